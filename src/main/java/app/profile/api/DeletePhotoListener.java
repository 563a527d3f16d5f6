/*
 * Relays HttpSender events for the photo-delete request to a DeletePhotoCallback: the start is
 * passed on, any success body is ignored and only signals completion, and the failure message is
 * forwarded as an error.
 */
package app.profile.api;

import kotlin.jvm.internal.Intrinsics;

import app.api.HttpSender;
import app.magento.api.DeletePhotoCallback;

public final class DeletePhotoListener implements HttpSender.ResponseListener {

    final DeletePhotoCallback callback;

    DeletePhotoListener(final DeletePhotoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.callback.onSuccess();
    }

    @Override
    public void onFailure(String responseMessage) {
        this.callback.onError(responseMessage);
    }
}
