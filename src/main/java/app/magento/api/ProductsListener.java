/*
 * Callback interface that delivers several products together as an ArrayList of MagentoProduct.
 */
package app.magento.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;

import java.util.ArrayList;

public interface ProductsListener extends BaseCallback {
    void onProducts(ArrayList<MagentoProduct> result);
}
