/*
 * Parses a checkout reply with Gson into MagentoCheckoutResponse and delivers it to a
 * CheckoutResponseListener. Transport failures are forwarded to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;

public final class GuestCheckoutCallback implements HttpSender.ResponseListener {

  final CheckoutResponseListener listener;

  GuestCheckoutCallback(CheckoutResponseListener checkoutResponseListener) {
    listener = checkoutResponseListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {

    Gson gson = new Gson();

    // Parsing is unguarded. A malformed body throws a JsonSyntaxException out of onSuccess, so
    // neither onCheckout nor onFailure is called.
    MagentoCheckoutResponse magentoCheckoutResponse = gson.fromJson(response, MagentoCheckoutResponse.class);

    CheckoutResponseListener checkoutResponseListener = listener;
    checkoutResponseListener.onCheckout(magentoCheckoutResponse);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
