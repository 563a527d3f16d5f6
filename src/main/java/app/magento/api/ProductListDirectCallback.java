package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a MagentoProductList and reports it. Sender failures go to onFailure.
 */
public final class ProductListDirectCallback implements HttpSender.ResponseListener {
    final ProductCatalogListener listener;

    ProductListDirectCallback(ProductCatalogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // No try block here. The parsed list is passed directly to onProductList.
        MagentoProductList productList = new Gson().fromJson(response, MagentoProductList.class);
        this.listener.onProductList(productList);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
