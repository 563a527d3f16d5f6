package app.magento.api;

import callbacks.BaseCallback;

/**
 * Listener for single-string results, used by fetchCurrency.
 */
public interface StringValueCallback extends BaseCallback {
    void onValue(String value);
}
