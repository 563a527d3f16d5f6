/*
 * Callback interface that reports a product failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface ProductErrorListener extends BaseCallback {
    void onError(String error);
}
