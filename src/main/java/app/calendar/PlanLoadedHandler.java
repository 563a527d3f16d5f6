/*
 * Success callback for the plan load started by AddPlanCallback: it takes the loaded travel plan
 * and asks the view model for the same plan's place list. The plan, context, plan id, loading
 * function and success function are passed on to PlaceEventsHandler, which writes the events. A
 * failed place load goes to PlaceErrorHandler.
 */
package app.calendar;

import android.content.Context;

import app.callbacks.TravelPlanViewModel;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlanLoadedHandler extends Lambda implements Function1 {
   final TravelPlanViewModel $travelPlanViewModel;
   final Context $context;
   final String $planId;
   final Function1 $loadingUnit;
   final Function0 $successUnit;

   PlanLoadedHandler(TravelPlanViewModel travelPlanViewModel, Context context, String planId, Function1 loadingUnit, Function0 successUnit) {
      super(1);
      this.$travelPlanViewModel = travelPlanViewModel;
      this.$context = context;
      this.$planId = planId;
      this.$loadingUnit = loadingUnit;
      this.$successUnit = successUnit;
   }

   /**
    * The plan may be null; PlaceEventsHandler then uses empty start, end and title values, so both
    * dates fall back to the current time.
    */
   public final void invoke(TravelPlan plan) {
      TravelPlanViewModel viewModel = this.$travelPlanViewModel;
      Context context = this.$context;
      String planId = this.$planId;
      viewModel.loadTravelPlaceList(context, planId, new PlaceEventsHandler(this.$loadingUnit, plan, context, planId, this.$successUnit), new PlaceErrorHandler(this.$loadingUnit));
   }

   @Override
   public Object invoke(Object result) {
      invoke((TravelPlan)result);
      return Unit.INSTANCE;
   }
}
