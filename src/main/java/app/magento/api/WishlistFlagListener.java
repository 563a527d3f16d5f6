/*
 * Receives a single boolean wishlist flag; failures come through BaseCallback.
 */
package app.magento.api;

import callbacks.BaseCallback;

public interface WishlistFlagListener extends BaseCallback {
    void onWishlistFlag(boolean flag);
}
