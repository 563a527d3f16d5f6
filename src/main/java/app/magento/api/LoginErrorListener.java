/*
 * Callback interface that reports a login failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface LoginErrorListener extends BaseCallback {
    void onError(String error);
}
