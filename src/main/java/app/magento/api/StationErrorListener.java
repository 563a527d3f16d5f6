/*
 * Callback interface that reports a station failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface StationErrorListener extends BaseCallback {
    void onError(String error);
}
