package app.gallery;

import callbacks.BaseCallback;

/**
 * Shared by unflagGalleryItem and reportItem; success carries no payload.
 */
public interface FlagCallback extends BaseCallback {
    void onSuccess();
}
