/*
 * Forwards the merchant-check reply to an IdCallback as the unparsed body string through
 * onMessage. Failures pass through, and the start event is not forwarded.
 */
package app.gallery;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantCheckListener implements HttpSender.ResponseListener {

   final IdCallback callback;

    MerchantCheckListener(IdCallback callback) {

        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.callback.onMessage(response);
    }

    @Override
    public void onFailure(String message) {
        this.callback.onFailure(message);
    }

    @Override
    public void onStart() {
        // nothing to do
    }


}
