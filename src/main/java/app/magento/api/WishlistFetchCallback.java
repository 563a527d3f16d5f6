/*
 * Forwards the wishlist reply to a ShipmentErrorListener unparsed. The success body goes to
 * onError as is, a failure message goes to onFailure, and onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;

public final class WishlistFetchCallback implements HttpSender.ResponseListener {

  final ShipmentErrorListener listener;

  WishlistFetchCallback(ShipmentErrorListener shipmentErrorListener) {
    listener = shipmentErrorListener;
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
