/*
 * Receives the guest payment gateway reply from the sender and reports it to one
 * PaymentGatewayResultListener, either as a parsed response or as a failure message. onStart does
 * nothing.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the body as a PaymentGatewayResponse. Failure messages from the sender go to onFailure
 * unchanged.
 */
public final class GuestPaymentGatewayCallback implements HttpSender.ResponseListener {
    final PaymentGatewayResultListener listener;

    GuestPaymentGatewayCallback(PaymentGatewayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // No try surrounds the parse, so a JSON syntax exception leaves onSuccess to the sender
        // rather than reaching onFailure. An empty body gives null, which is passed on to
        // onPaymentGateway.
        PaymentGatewayResponse paymentGatewayResponse = new Gson().fromJson(response, PaymentGatewayResponse.class);
        this.listener.onPaymentGateway(paymentGatewayResponse);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
