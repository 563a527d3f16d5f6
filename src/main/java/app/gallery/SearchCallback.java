package app.gallery;

import callbacks.BaseCallback;

/**
 * onResult gets the raw search response JSON; receivers parse it themselves.
 */
public interface SearchCallback extends BaseCallback {
    void onResult(String json);
}
