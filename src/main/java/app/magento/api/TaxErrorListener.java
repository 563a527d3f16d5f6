/*
 * Callback interface that reports a tax failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface TaxErrorListener extends BaseCallback {
    void onError(String error);
}
