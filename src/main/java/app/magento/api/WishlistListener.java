/*
 * Receives a wishlist reply as an unparsed string; failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface WishlistListener extends BaseCallback {

    void onWishlistResponse(@NonNull String response);
}
