/*
 * Callback interface that reports a profile failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ProfileErrorListener extends BaseCallback {
    void onError(String error);
}
