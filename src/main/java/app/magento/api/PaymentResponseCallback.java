/*
 * Hands a payment reply to a PaymentListener as the raw body through onPaymentResponse, leaving
 * interpretation to the listener. Failures pass through to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

public final class PaymentResponseCallback implements HttpSender.ResponseListener {

  final PaymentListener listener;

  PaymentResponseCallback(PaymentListener paymentListener) {
    listener = paymentListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onPaymentResponse(response);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
