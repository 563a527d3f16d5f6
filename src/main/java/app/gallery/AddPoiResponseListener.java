/*
 * Adapts HttpSender's three response events to an AddPoiCallback. A successful body goes to
 * onMessage unparsed, and failure messages and the start signal pass through unchanged.
 */
package app.gallery;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

public final class AddPoiResponseListener implements HttpSender.ResponseListener {

    final AddPoiCallback callback;


    AddPoiResponseListener(AddPoiCallback callback) {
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
        this.callback.onStart();
    }

}
