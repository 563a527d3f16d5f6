/*
 * Passes a reorder reply to a MessageListener as the raw body through onMessage. On failure it
 * writes the error to the Android log before forwarding it.
 */
package app.magento.api;

import android.util.Log;
import app.api.HttpSender;

public final class ReorderResponseCallback implements HttpSender.ResponseListener {

  final MessageListener listener;

  ReorderResponseCallback(MessageListener messageListener) {
    listener = messageListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onMessage(response);
  }

  @Override
  public void onFailure(String error) {
    // String.valueOf makes a null error appear in the log as the text null.
    Log.e("reorder", String.valueOf(error));
    listener.onFailure(error);
  }
}
