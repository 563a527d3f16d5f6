package app.cart.callbacks;

import app.magento.api.RegisterErrorListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bridges the set-payment-information call to two string callbacks: onError carries the response
 * body to successCallback, onFailure the message to failureCallback.
 */
public final class PaymentInformationHandler implements RegisterErrorListener {
    final Function1<String, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    PaymentInformationHandler(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<String, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }

    @Override
    public void onError(String response) {
        this.successCallback.invoke(response == null ? "" : response);
    }

    @Override
    public void onFailure(String message) {
        this.failureCallback.invoke(message == null ? "" : message);
    }
}
