/*
 * Receives a parsed MagentoHideCategoryProductList reply; failures come through the inherited
 * BaseCallback path.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoHideCategoryProductList;

public interface HideCategoryListener extends BaseCallback {
    void onHideCategoryProducts(@NonNull MagentoHideCategoryProductList response);
}
