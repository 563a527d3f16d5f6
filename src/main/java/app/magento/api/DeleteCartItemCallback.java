/*
 * Parses a cart-item deletion reply with Gson into MagentoDeleteCartItemResponse and delivers it
 * to the CartItemRemoveListener. Failures pass through to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoDeleteCartItemResponse;

public final class DeleteCartItemCallback implements HttpSender.ResponseListener {

  final CartItemRemoveListener listener;

  DeleteCartItemCallback(CartItemRemoveListener cartItemRemoveListener) {
    listener = cartItemRemoveListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    Gson gson = new Gson();
    // Parsing is not wrapped in a try. A malformed body throws out of onSuccess, so neither
    // onCartItemDeleted nor onFailure runs. A null body makes Gson return null, which is then
    // delivered as is.
    MagentoDeleteCartItemResponse json = gson.fromJson(response, MagentoDeleteCartItemResponse.class);

    CartItemRemoveListener cartItemRemoveListener = listener;
    cartItemRemoveListener.onCartItemDeleted(json);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
