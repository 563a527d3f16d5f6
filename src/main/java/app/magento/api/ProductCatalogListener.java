/*
 * Callback interface delivering a MagentoProductList; same method signature as
 * ProductListListener.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;

public interface ProductCatalogListener extends BaseCallback {
    void onProductList(MagentoProductList result);
}
