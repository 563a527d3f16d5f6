/*
 * Receives the promo details reply from the sender and reports it to one PromoDetailsListener.
 * onStart is a no-op.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoPromoDetails;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as MagentoPromoDetails and forwards it. Sender failures go to onFailure unchanged.
 */
public final class PromoDetailsCallback implements HttpSender.ResponseListener {
    final PromoDetailsListener listener;

    PromoDetailsCallback(PromoDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // No try surrounds the parse, so a JSON syntax exception leaves onSuccess to the sender.
        // An empty body gives null, which is passed to onPromoDetails.
        MagentoPromoDetails promoJson = new Gson().fromJson(response, MagentoPromoDetails.class);
        this.listener.onPromoDetails(promoJson);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
