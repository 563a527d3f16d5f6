package app.magento.api;

import app.api.HttpSender;

public final class AddressListCallback2 implements HttpSender.ResponseListener {

  final WishlistErrorListener listener;

  AddressListCallback2(WishlistErrorListener wishlistErrorListener) {
    listener = wishlistErrorListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    // The success body is forwarded unparsed; failures pass through with their original text.
    listener.onError(response);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
