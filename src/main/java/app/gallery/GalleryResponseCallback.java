/*
 * Callback for uploadGalleryPhoto whose added method receives the resulting GalleryResponse.
 */
package app.gallery;

import callbacks.BaseCallback;

import com.mh.mobileapp.cyratro.data.model.GalleryResponse;

public interface GalleryResponseCallback extends BaseCallback {
    void onGalleryResponse(GalleryResponse response);
}
