/*
 * Forwards the address list reply to a WishlistErrorListener unparsed. The success body goes to
 * onError unchanged, a failure message goes to onFailure, and onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;

public final class RawAddressListCallback implements HttpSender.ResponseListener {

  final WishlistErrorListener listener;

  RawAddressListCallback(WishlistErrorListener wishlistErrorListener) {
    listener = wishlistErrorListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onError(response);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
