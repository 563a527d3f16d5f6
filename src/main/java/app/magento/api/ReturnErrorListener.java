/*
 * Callback interface that reports a return failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ReturnErrorListener extends BaseCallback {
    void onError(String error);
}
