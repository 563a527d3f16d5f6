/*
 * Callback interface that delivers a single MagentoProduct result to implementers.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;

public interface ProductListener extends BaseCallback {
    void onProduct(MagentoProduct result);
}
