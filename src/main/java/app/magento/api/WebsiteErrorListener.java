/*
 * Callback interface that reports a website failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface WebsiteErrorListener extends BaseCallback {
    void onError(String error);
}
