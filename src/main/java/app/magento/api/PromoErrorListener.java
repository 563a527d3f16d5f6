/*
 * Callback interface that reports a promo failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface PromoErrorListener extends BaseCallback {
    void onError(String error);
}
