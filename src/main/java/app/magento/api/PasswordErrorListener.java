/*
 * Callback interface that reports a password failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface PasswordErrorListener extends BaseCallback {
    void onError(String error);
}
