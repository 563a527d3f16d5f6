/*
 * Callback interface that reports a payment failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface PaymentErrorListener extends BaseCallback {
    void onError(String error);
}
