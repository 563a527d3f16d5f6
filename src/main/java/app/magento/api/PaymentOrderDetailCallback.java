/*
 * Forwards the payment order detail reply to a StationErrorListener unparsed. The success body
 * goes to onError as is, a failure message goes to onFailure, and onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;

public final class PaymentOrderDetailCallback implements HttpSender.ResponseListener {

  final StationErrorListener listener;

  PaymentOrderDetailCallback(StationErrorListener stationErrorListener) {
    listener = stationErrorListener;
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
