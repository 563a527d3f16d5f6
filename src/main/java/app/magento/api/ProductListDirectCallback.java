package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
        // A body that cannot be parsed is reported to onFailure; otherwise the parsed list goes to onProductList.
        MagentoProductList productList;
        try {
            productList = new Gson().fromJson(response, MagentoProductList.class);
        } catch (JsonParseException e) {
            this.listener.onFailure("Invalid product list response");
            return;
        }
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
