/*
 * Reports a follow-stores call to a NewsletterListener. Any successful reply, whatever its body,
 * becomes onNewsletterFlag(true), a failure goes to onFailure, and false is never sent from here.
 */
package app.magento.api;

import app.api.HttpSender;

public final class FollowStoresCallback implements HttpSender.ResponseListener {

  final NewsletterListener listener;

  FollowStoresCallback(NewsletterListener mailingListListener) {
    listener = mailingListListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onNewsletterFlag(true);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
