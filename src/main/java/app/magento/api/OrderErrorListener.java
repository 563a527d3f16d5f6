/*
 * Callback interface that reports an order failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface OrderErrorListener extends BaseCallback {
    void onError(String error);
}
