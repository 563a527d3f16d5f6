/*
 * Maps a plain-text reply to a boolean for a ToggleListener, and also forwards onStart.
 */
package app.magento.api;

import app.api.HttpSender;

public final class BooleanCallback implements HttpSender.ResponseListener {

  final ToggleListener listener;

  BooleanCallback(ToggleListener toggleListener) {
    listener = toggleListener;
  }

  @Override
  public void onStart() {
    listener.onStart();
  }

  @Override
  public void onSuccess(String response) {
    // parseBoolean gives true only for the text true in any letter case. So TRUE gives true, while
    // 1, a quoted "true" or null give false.
    listener.onResult(Boolean.parseBoolean(response));
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
