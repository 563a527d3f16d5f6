/*
 * Passes HTTP results to a RegisterErrorListener unparsed. The success body goes to onError as is,
 * a failure message goes to onFailure, and onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;

public final class CouponForwardingCallback implements HttpSender.ResponseListener {

  final RegisterErrorListener listener;

  CouponForwardingCallback(RegisterErrorListener listener) {
    this.listener = listener;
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
