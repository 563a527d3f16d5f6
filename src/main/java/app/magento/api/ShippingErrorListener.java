/*
 * Callback interface that reports a shipping failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ShippingErrorListener extends BaseCallback {
    void onError(String error);
}
