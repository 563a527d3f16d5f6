/*
 * Callback interface delivering a MagentoDeleteCartItemResponse; its method signature matches
 * CartItemDeleteListener exactly.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoDeleteCartItemResponse;

public interface CartItemRemoveListener extends BaseCallback {
    void onCartItemDeleted(MagentoDeleteCartItemResponse result);
}
