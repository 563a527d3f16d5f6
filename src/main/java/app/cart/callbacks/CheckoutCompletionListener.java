/*
 * Implements CheckoutResultListener by handing the checkout response object from onCheckout
 * straight to successCallback and the message from onFailure to failureCallback. No text is parsed
 * here, because the response already arrives as an object.
 */
package app.cart.callbacks;

import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.CheckoutResultListener;

public final class CheckoutCompletionListener implements CheckoutResultListener {
    final Function1<MagentoCheckoutResponse, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    CheckoutCompletionListener(Function1<? super MagentoCheckoutResponse, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<MagentoCheckoutResponse, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // Unlike most listeners in this package, a null message is passed on as is rather than
        // replaced by "".
        this.failureCallback.invoke(message);
    }
        @Override
        public void onCheckout(MagentoCheckoutResponse magentoCheckoutResponse) {
            // Throws on a null response, so successCallback always receives an object.
            Intrinsics.checkNotNullParameter((Object)magentoCheckoutResponse, "response");
            this.successCallback.invoke(magentoCheckoutResponse);
        }
}
