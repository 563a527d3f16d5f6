/*
 * Callback interface that reports a category failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface CategoryErrorListener extends BaseCallback {
    void onError(String error);
}
