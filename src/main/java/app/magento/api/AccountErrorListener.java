/*
 * Callback interface that reports an account failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface AccountErrorListener extends BaseCallback {
    void onError(String error);
}
