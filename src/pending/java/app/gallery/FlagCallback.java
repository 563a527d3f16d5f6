package app.gallery;

import callback.BaseCallback;

/**
 * Shared by flagUser and reportItem; success carries no payload.
 */
public interface FlagCallback extends BaseCallback {
    void onSuccess();
}
