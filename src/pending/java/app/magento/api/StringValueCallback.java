package app.magento.api;

import callback.BaseCallback;

/**
 * Listener for single-string results, used by getStoreInfo.
 */
public interface StringValueCallback extends BaseCallback {
    void onValue(String value);
}
