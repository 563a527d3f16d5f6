/*
 * Reports a wishlist deletion to a WishlistFlagListener. Any successful reply, whatever its body,
 * becomes onWishlistFlag(true), a failure goes to onFailure, and false is never sent from here.
 */
package app.magento.api;

import app.api.HttpSender;

public final class WishlistDeleteCallback implements HttpSender.ResponseListener {

  final WishlistFlagListener listener;

  WishlistDeleteCallback(WishlistFlagListener wishlistFlagListener) {
    listener = wishlistFlagListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onWishlistFlag(true);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
