package app.gallery;

import callbacks.BaseCallback;

/**
 * Used by confirmGalleryUpload; success carries no data beyond the signal.
 */
public interface IdListCallback extends BaseCallback {
    void onSuccess();
}
