/*
 * Callback interface that reports an invoice failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface InvoiceErrorListener extends BaseCallback {
    void onError(String error);
}
