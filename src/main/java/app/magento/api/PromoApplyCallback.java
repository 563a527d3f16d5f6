/*
 * Passes a promo coupon reply to a ProfileUpdateListener as the raw body through
 * onProfileUpdateResponse. Failures go to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

public final class PromoApplyCallback implements HttpSender.ResponseListener {

  final ProfileUpdateListener listener;

  PromoApplyCallback(ProfileUpdateListener profileUpdateListener) {
    listener = profileUpdateListener;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String response) {
    listener.onProfileUpdateResponse(response);
  }

  @Override
  public void onFailure(String error) {
    listener.onFailure(error);
  }
}
