/*
 * Receives a product catalog reply from the sender and reports it to one ProductCatalogListener,
 * either as a parsed list or as a failure. onStart does nothing.
 */
package app.magento.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a MagentoProductList. Transport failures and parse errors both end in
 * onFailure.
 */
public final class ProductCatalogCallback implements HttpSender.ResponseListener {
    final ProductCatalogListener listener;

    ProductCatalogCallback(ProductCatalogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The try also covers onProductList, so an exception thrown by the listener is reported as
        // a failure too.
        try {
            MagentoProductList productList = new Gson().fromJson(response, MagentoProductList.class);
            this.listener.onProductList(productList);
        } catch (Exception exception) {
            // onFailure gets the raw body, not the exception message, so the listener cannot tell
            // a parse error from its own exception here.
            this.listener.onFailure(response);
        }
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
