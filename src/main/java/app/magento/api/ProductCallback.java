package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a single MagentoProduct. Failures and parse errors both reach onFailure.
 */
public final class ProductCallback implements HttpSender.ResponseListener {
    final ProductListener listener;

    ProductCallback(ProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Also catches anything onProduct throws. onFailure then receives the response body, not the
        // exception text.
        try {
            MagentoProduct product = new Gson().fromJson(response, MagentoProduct.class);
            this.listener.onProduct(product);
        } catch (Exception exception) {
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
