/*
 * Runs after the plan sections load: it stores the first place section's id as the target section,
 * then starts the nearby search at the plan's coordinates.
 */
package com.mh.cyratro.android.ui.plan.view;

import com.mh.cyratro.android.data.model.PlaceSection;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SectionAndLocationAction extends Lambda implements Function0 {
   final AddPlaceActivity activity;
   final TravelPlan plan;

   SectionAndLocationAction(AddPlaceActivity activity, TravelPlan plan) {
      super(0);
      this.activity = activity;
      this.plan = plan;
   }

   public final void run() {
      AddPlaceActivity target;
      String id;
      // With no place sections the id becomes "", which the add click treats as missing and
      // answers by creating a section before submitting.
      if(!this.activity.getTravelPlanViewModel().getPlaceSections().isEmpty()) {
         target = this.activity;
         id = target.getTravelPlanViewModel().getPlaceSections().get(0).getId();
      } else {
         target = this.activity;
         id = "";
      }

      AddPlaceActivity.setSectionId(target, id);
      AddPlaceActivity searchActivity = this.activity;
      TravelPlan travelPlan = this.plan;
      // Each coordinate falls back to 0.0 on its own when the plan or its location extension is
      // null; a null plan with no sections gives section id "" and a search around (0.0, 0.0).
      double lng = 0.0D;
      TravelPlanLocation location;
      double lat;
      if(travelPlan != null && (location = travelPlan.getLocationExtension()) != null) {
         lat = location.getLat();
      } else {
         lat = 0.0D;
      }

      TravelPlan otherPlan = this.plan;
      if(otherPlan != null) {
         TravelPlanLocation otherLocation = otherPlan.getLocationExtension();
         if(otherLocation != null) {
            lng = otherLocation.getLng();
         }
      }

      AddPlaceActivity.searchNearbyDealsStatic(searchActivity, lat, lng);
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
