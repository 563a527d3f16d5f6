/*
 * Passes HTTP results to a CartErrorListener unparsed. The success body goes to onError unchanged,
 * a failure message goes to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

public final class GenericResponseCallback implements HttpSender.ResponseListener {

  final CartErrorListener listener;

  GenericResponseCallback(CartErrorListener cartErrorListener) {
    listener = cartErrorListener;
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
