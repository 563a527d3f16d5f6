/*
 * Callback interface that reports a cart failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface CartErrorListener extends BaseCallback {
    void onError(String error);
}
