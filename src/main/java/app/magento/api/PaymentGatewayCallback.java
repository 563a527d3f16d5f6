/*
 * Parses a successful response into PaymentGatewayResponse with Gson and hands it to a
 * PaymentGatewayListener. Failures are forwarded as is, including a null message.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentGatewayCallback implements HttpSender.ResponseListener {
    final PaymentGatewayListener listener;

    PaymentGatewayCallback(final PaymentGatewayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON makes Gson throw out of onSuccess, while an empty body gives null.
        PaymentGatewayResponse json = new Gson().fromJson(response, PaymentGatewayResponse.class);
        PaymentGatewayListener paymentGateway = listener;
        // A null parse result throws here, so onPaymentGateway never receives null.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        paymentGateway.onPaymentGateway(json);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
