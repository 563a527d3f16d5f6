/*
 * Callback interface that reports a checkout failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface CheckoutErrorListener extends BaseCallback {
    void onError(String error);
}
