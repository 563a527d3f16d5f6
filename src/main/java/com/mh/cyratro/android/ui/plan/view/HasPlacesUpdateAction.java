/*
 * Called by each AddPlaceItem after the picks change; it marks the screen as having places when
 * the location view model's deal list is non-empty, then restyles the add button.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HasPlacesUpdateAction extends Lambda implements Function0 {
   final AddPlaceActivity activity;

   HasPlacesUpdateAction(AddPlaceActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void run() {
      // Reads the same deal list that submitPlaces later sends, so the button state matches what
      // would be submitted.
      this.activity.setHasPlaces(this.activity.getLocationViewModel().getDeals().size() >= 1);
      AddPlaceActivity.refreshAddButtonStatic(this.activity);
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
