/*
 * Forwards HTTP results to an OrderErrorListener unparsed. The success body goes to onError as is,
 * a failure message goes to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

public final class OrderErrorCallback implements HttpSender.ResponseListener {

  final OrderErrorListener listener;

  OrderErrorCallback(OrderErrorListener orderErrorListener) {
    listener = orderErrorListener;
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
