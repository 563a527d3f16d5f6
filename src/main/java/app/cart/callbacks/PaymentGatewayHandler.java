/*
 * Forwards the payment gateway configuration from the listener to the success callback, and
 * failure messages to the error callback.
 */
package app.cart.callbacks;

import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import app.magento.api.PaymentGatewayListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for payment gateway configuration results.
 */
public final class PaymentGatewayHandler implements PaymentGatewayListener {
    final Function1<PaymentGatewayResponse, Unit> onSuccess;
    final Function1<String, Unit> onError;

    PaymentGatewayHandler(Function1<? super PaymentGatewayResponse, Unit> onSuccess,
                                  Function1<? super String, Unit> onError) {
        this.onSuccess = (Function1<PaymentGatewayResponse, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onPaymentGateway(PaymentGatewayResponse response) {
        // A null response throws here, so onSuccess only ever sees a non-null value.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke(response);
    }

    @Override
    public void onFailure(String error) {
        // Both guards matter: the error callback is optional, and a null message is dropped rather
        // than replaced by an empty string, so in either case no error reaches the caller.
        if (error != null && onError != null) {
            this.onError.invoke(error);
        }
    }
}
