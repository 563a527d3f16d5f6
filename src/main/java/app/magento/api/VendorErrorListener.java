/*
 * Callback interface that reports a vendor failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface VendorErrorListener extends BaseCallback {
    void onError(String error);
}
