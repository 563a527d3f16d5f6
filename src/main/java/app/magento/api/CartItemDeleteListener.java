/*
 * Callback interface delivering a MagentoDeleteCartItemResponse; its method signature matches
 * CartItemRemoveListener exactly.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoDeleteCartItemResponse;

public interface CartItemDeleteListener extends BaseCallback {
    void onCartItemDeleted(MagentoDeleteCartItemResponse result);
}
