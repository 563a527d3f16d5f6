/*
 * Forwards the payment-method reply to a ShippingErrorListener unparsed. The success body goes to
 * onError unchanged, a failure message goes to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

public final class PaymentMethodCallback implements HttpSender.ResponseListener {

  final ShippingErrorListener listener;

  PaymentMethodCallback(ShippingErrorListener shippingErrorListener) {
    listener = shippingErrorListener;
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
