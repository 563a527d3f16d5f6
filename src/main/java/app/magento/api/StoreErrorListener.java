/*
 * Callback interface that reports a store failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface StoreErrorListener extends BaseCallback {
    void onError(String error);
}
