/*
 * Callback interface that reports a review failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ReviewErrorListener extends BaseCallback {
    void onError(String error);
}
