/*
 * Parses the gallery list reply with Gson into a Gallery and hands it to a GalleryCallback.
 * Failure messages are forwarded, and the start event is not passed on.
 */
package app.gallery;

import app.api.HttpSender;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.Gallery;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryListResponseListener implements HttpSender.ResponseListener {

   final GalleryCallback callback;

    GalleryListResponseListener(GalleryCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A body that does not parse as Gallery JSON makes Gson throw here, inside the HttpSender
        // callback.
        Gallery getListResponse = new Gson().fromJson(response, Gallery.class);
        this.callback.onGallery(getListResponse);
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
