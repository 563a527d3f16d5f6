package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;

/**
 * handle the result of the checkout.
 */
public final class CheckoutCallback implements HttpSender.ResponseListener {

    final CheckoutResultListener listener;

    CheckoutCallback(CheckoutResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {

        // Gson returns null for an empty body, so onCheckout may receive null. Malformed JSON
        // is reported to the listener through onFailure.
        MagentoCheckoutResponse magentoResponse;
        try {
            magentoResponse = new Gson().fromJson(response, MagentoCheckoutResponse.class);
        } catch (JsonParseException e) {
            listener.onFailure(response);
            return;
        }

        listener.onCheckout(magentoResponse);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
