/*
 * Forwards HTTP results to a ReviewErrorListener without parsing them. A successful body goes to
 * onError unchanged, a failure message goes to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

public final class AddressForwardingCallback implements HttpSender.ResponseListener {

  final ReviewErrorListener listener;

  AddressForwardingCallback(ReviewErrorListener reviewErrorListener) {
    listener = reviewErrorListener;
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
