/*
 * Implements an interface with the same simple name from another package, which is why the
 * implements clause spells out the full name. onCheckout forwards the response object to
 * successCallback, and onFailure forwards a non-null message to failureCallback.
 */
package app.cart.callbacks;

import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CheckoutResponseListener implements app.magento.api.CheckoutResponseListener {
    final Function1<MagentoCheckoutResponse, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    CheckoutResponseListener(Function1<? super MagentoCheckoutResponse, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<MagentoCheckoutResponse, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null message is dropped, and failureCallback is not called at all.
        if (message != null) {
            this.failureCallback.invoke(message);
        }
    }
        @Override
        public void onCheckout(MagentoCheckoutResponse magentoCheckoutResponse) {
            // Throws before successCallback runs if the response object is null.
            Intrinsics.checkNotNullParameter((Object)magentoCheckoutResponse, "response");
            this.successCallback.invoke(magentoCheckoutResponse);
        }
}
