/*
 * Callback interface that reports a reorder failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ReorderErrorListener extends BaseCallback {
    void onError(String error);
}
