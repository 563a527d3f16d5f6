/*
 * Receives the sender's outcome for the add-to-cart call made by CartItemAddRequest and passes it
 * to one CouponListener. onStart is a no-op.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the add-to-cart response body unparsed to onCouponResponse. Failure messages go to
 * onFailure.
 */
public final class CartItemAddCallback implements HttpSender.ResponseListener {
    final CouponListener listener;

    CartItemAddCallback(CouponListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // Throws at once if the body is null, so onCouponResponse never receives null.
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onCouponResponse(response);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
