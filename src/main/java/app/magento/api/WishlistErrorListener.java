/*
 * Callback interface that reports a wishlist failure as a String message.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface WishlistErrorListener extends BaseCallback {
    void onError(String error);
}
