package app.magento.api;

import app.api.HttpSender;

/**
 * This is the callback that handles the response of the
 * server wishlist addition by product id and quantity.
 */
public final class WishlistAddCallback implements HttpSender.ResponseListener {

    /**
     * Receives both outcomes of the add request. It is used without a null check, so it must be
     * non-null.
     */
    final AccountErrorListener listener;

    WishlistAddCallback(AccountErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(String response) {
        listener.onError(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
