/*
 * Turns an HTTP reply into account details for an AccountInfoListener. onSuccess parses the body
 * with Gson into MagentoAccountInfo and hands it on, and transport failures go straight to
 * onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoAccountInfo;

public final class AccountInfoCallback implements HttpSender.ResponseListener {

  final AccountInfoListener listener;

  AccountInfoCallback(AccountInfoListener listener) {
    this.listener = listener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    // Any exception in this block is reported through onFailure with the raw response body. That
    // includes a parse error and an exception thrown by onAccountInfo itself.
    try {
      AccountInfoListener accountInfoListener = listener;

      Gson gson = new Gson();

      MagentoAccountInfo fromJson = gson.fromJson(response, MagentoAccountInfo.class);

      accountInfoListener.onAccountInfo(fromJson);
    } catch (Exception e) {
      listener.onFailure(response);
    }
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
