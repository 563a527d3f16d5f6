/*
 * Callback interface that reports an address failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface AddressErrorListener extends BaseCallback {
    void onError(String error);
}
