/*
 * Forwards HttpSender events for the gallery confirm call to an IdListCallback. The success body
 * is null-checked and then dropped, because the callback's onSuccess takes no arguments.
 */
package app.gallery;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmResponseListener implements HttpSender.ResponseListener {
    final IdListCallback callback;

    ConfirmResponseListener(IdListCallback callback) {
        super();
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
