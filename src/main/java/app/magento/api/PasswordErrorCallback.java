/*
 * Forwards HTTP results to a PasswordErrorListener unparsed. The success body goes to onError as
 * is, a failure message goes to onFailure, and onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;

public final class PasswordErrorCallback implements HttpSender.ResponseListener {

  final PasswordErrorListener listener;

  PasswordErrorCallback(PasswordErrorListener passwordErrorListener) {
    listener = passwordErrorListener;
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
