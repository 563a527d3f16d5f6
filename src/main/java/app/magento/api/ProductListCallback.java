/*
 * Parses a product list reply with Gson into MagentoProductList for a ProductListListener.
 * Transport failures are forwarded unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;

public final class ProductListCallback implements HttpSender.ResponseListener {

  final ProductListListener listener;

  ProductListCallback(ProductListListener productListListener) {
    listener = productListListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
      // Any exception in this block is reported as onFailure carrying the raw response body. That
      // includes malformed JSON and an exception thrown by onProductList itself.
      try {
          Gson gson = new Gson();
          MagentoProductList magentoProductList = gson.fromJson(response, MagentoProductList.class);

          listener.onProductList(magentoProductList);
      } catch (Exception e) {
          listener.onFailure(response);
      }

  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
