/*
 * Callback interface that reports a registration failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface RegisterErrorListener extends BaseCallback {
    void onError(String error);
}
