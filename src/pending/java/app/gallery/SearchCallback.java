package app.gallery;

import app.callback.BaseCallback;

/**
 * onResult gets the raw search response JSON; receivers parse it themselves.
 */
public interface SearchCallback extends BaseCallback {
    void onResult(String json);
}
