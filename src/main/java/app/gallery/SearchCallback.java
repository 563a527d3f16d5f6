package app.gallery;

import callbacks.BaseCallback;

/**
 * onResponse gets the raw search response JSON; receivers parse it themselves.
 */
public interface SearchCallback extends BaseCallback {
    void onResponse(String json);
}
