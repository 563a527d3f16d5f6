/*
 * Implements PaymentGatewayResultListener. onPaymentGateway forwards the non-null gateway response
 * object to successCallback, and onFailure forwards its message to failureCallback.
 */
package app.cart.callbacks;

import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.PaymentGatewayResultListener;

public final class PaymentGatewayListener implements PaymentGatewayResultListener {
    final Function1<PaymentGatewayResponse, Unit> successCallback;
    /**
     * May be null, because onFailure tests it before invoking. successCallback is invoked without
     * such a test.
     */
    final Function1<String, Unit> failureCallback;

    PaymentGatewayListener(Function1<? super PaymentGatewayResponse, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<PaymentGatewayResponse, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null message or a null callback both end the call with nothing reported.
        if (message != null) {
            Function1<String, Unit> callback = this.failureCallback;
            if (callback != null) {
                callback.invoke(message);
            }
        }
    }
        @Override
        public void onPaymentGateway(PaymentGatewayResponse paymentGatewayResponse) {
            // Throws on a null response before successCallback runs.
            Intrinsics.checkNotNullParameter((Object)paymentGatewayResponse, "response");
            this.successCallback.invoke(paymentGatewayResponse);
        }
}
