/*
 * Relays HttpSender events from the report post to a FlagCallback. The success body is
 * null-checked and discarded, while failure messages and the start signal pass through unchanged.
 */
package app.gallery;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPostResponseListener implements HttpSender.ResponseListener {

    final FlagCallback callback;

    FlagPostResponseListener(FlagCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.callback.onSuccess();
    }

    @Override
    public void onFailure(String message) {
        this.callback.onFailure(message);
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }


}
