/*
 * Callback interface that reports a banner failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface BannerErrorListener extends BaseCallback {
    void onError(String error);
}
