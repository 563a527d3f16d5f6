/*
 * Callback interface that reports a newsletter failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface NewsletterErrorListener extends BaseCallback {
    void onError(String error);
}
