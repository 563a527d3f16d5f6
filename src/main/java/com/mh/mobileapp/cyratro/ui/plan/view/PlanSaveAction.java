/*
 * Runs after an edited plan's itinerary is fetched, when the plan already has a calendar event
 * recorded. It asks the view model to build the route, then reads the place names and the
 * itinerary from the view model. It hands the itinerary and the plan's stored event id to
 * TravelCalendar, along with an ActivityBackAction that lets that call close the activity.
 */
package com.mh.mobileapp.cyratro.ui.plan.view;

import app.calendar.TravelCalendar;
import app.travelplan.item.ItineraryItem;

import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;

final class PlanSaveAction extends Lambda implements Function0 {
   final PlanDetailActivity activity;
   final HashMap<String, String> eventIds;
   final TravelPlan travelPlan;

   PlanSaveAction(PlanDetailActivity activity, HashMap<String, String> eventIds, TravelPlan travelPlan) {
      super(0);
      this.activity = activity;
      this.eventIds = eventIds;
      this.travelPlan = travelPlan;
   }

   public final void save() {
      ArrayList<String> labels = new ArrayList<>();
      this.activity.getTravelPlanViewModel().buildRoute(this.activity, null);
      if (!labels.isEmpty()) {
         labels.clear();
      }

      Iterator<ItineraryItem> iterator = this.activity.getTravelPlanViewModel().getPlaceItems().iterator();

      while(iterator.hasNext()) {
         String label = String.valueOf(iterator.next().getLocation().getName_en());
         labels.add(label);
      }

      TravelPlanItinerary itinerary = this.activity.getTravelPlanViewModel().getItinerary();
      // With no itinerary in the view model, nothing is sent to the calendar and this action does
      // not go back.
      if (itinerary != null) {
         PlanDetailActivity planActivity = this.activity;
         HashMap<String, String> map = this.eventIds;
         TravelPlan plan = this.travelPlan;
         TravelCalendar calendar = TravelCalendar.INSTANCE;
         String eventId = map.get(plan.getId());
         // A missing map entry becomes an empty event id rather than null.
         if (eventId == null) {
            eventId = "";
         }

         Intrinsics.checkNotNullExpressionValue(eventId, "map.get(plan.id) ?: \"\"");
         calendar.updateItineraryEvent(planActivity, eventId, itinerary, new ActivityBackAction(planActivity));
      }
   }

   // $FF: synthetic method
   @Override
   public Object invoke() {
      this.save();
      return Unit.INSTANCE;
   }
}
