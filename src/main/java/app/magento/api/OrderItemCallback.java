/*
 * Parses an order reply with Gson into MagentoOrderItem and delivers it through onOrderItem.
 * Transport failures are forwarded to onFailure unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;

public final class OrderItemCallback implements HttpSender.ResponseListener {

  final OrderItemListener listener;

  OrderItemCallback(OrderItemListener orderItemListener) {
    listener = orderItemListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    Gson gson = new Gson();

    // Parsing is unguarded. Malformed JSON throws out of onSuccess, so onOrderItem is not called
    // and no failure is reported.
    MagentoOrderItem magentoOrderItem = gson.fromJson(response, MagentoOrderItem.class);

    OrderItemListener orderItemListener = listener;
    orderItemListener.onOrderItem(magentoOrderItem);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
