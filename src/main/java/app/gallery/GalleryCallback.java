/*
 * Callback for loadGallery whose added method receives the loaded Gallery.
 */
package app.gallery;

import callbacks.BaseCallback;

import com.mh.mobileapp.cyratro.data.model.Gallery;

public interface GalleryCallback extends BaseCallback {
    void onGallery(Gallery response);
}
