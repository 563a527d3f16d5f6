/*
 * Receives the id of the newly created section, stores it on the activity and only then submits
 * the picks, since submitPlaces stamps each place with that id.
 */
package com.mh.cyratro.android.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SectionNameCallback extends Lambda implements Function1 {
   final AddPlaceActivity activity;

   SectionNameCallback(AddPlaceActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(String it) {
      AddPlaceActivity.setSectionId(this.activity, it);
      AddPlaceActivity.submitPlacesStatic(this.activity);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }
}
