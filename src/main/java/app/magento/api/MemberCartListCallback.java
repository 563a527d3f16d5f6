/*
 * Hands the member cart list reply to a WishlistListener as the raw body through
 * onWishlistResponse, leaving parsing to the listener. Failures go to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

public final class MemberCartListCallback implements HttpSender.ResponseListener {

  final WishlistListener listener;

  MemberCartListCallback(WishlistListener wishlistListener) {
    listener = wishlistListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onWishlistResponse(response);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
