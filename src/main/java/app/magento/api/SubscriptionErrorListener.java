/*
 * Callback interface that reports a subscription failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface SubscriptionErrorListener extends BaseCallback {
    void onError(String error);
}
