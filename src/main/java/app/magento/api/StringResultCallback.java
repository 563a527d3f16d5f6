package app.magento.api;

import callbacks.BaseCallback;

/**
 * Listener for calls whose whole result is one string, such as fetchRecentSearches.
 */
public interface StringResultCallback extends BaseCallback {
    void onResult(String response);
}
