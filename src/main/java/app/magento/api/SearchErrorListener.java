/*
 * Callback interface that reports a search failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface SearchErrorListener extends BaseCallback {
    void onError(String error);
}
