/*
 * Callback interface that reports a contact failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ContactErrorListener extends BaseCallback {
    void onError(String error);
}
