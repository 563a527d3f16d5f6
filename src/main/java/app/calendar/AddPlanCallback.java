/*
 * Starts the plan-wide calendar add: it turns the loading indicator on and asks the view model for
 * the plan. A successful load continues in PlanLoadedHandler, which fetches the plan's places,
 * while a failed load goes to PlanErrorHandler, which turns the indicator off.
 */
package app.calendar;

import android.content.Context;

import app.callbacks.TravelPlanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddPlanCallback extends Lambda implements Function0 {
   final Function1 $loadingUnit;
   final TravelPlanViewModel $travelPlanViewModel;
   final Context $context;
   final String $planId;
   final Function0 $successUnit;

   AddPlanCallback(Function1 loadingUnit, TravelPlanViewModel travelPlanViewModel, Context context, String planId, Function0 successUnit) {
      super(0);
      this.$loadingUnit = loadingUnit;
      this.$travelPlanViewModel = travelPlanViewModel;
      this.$context = context;
      this.$planId = planId;
      this.$successUnit = successUnit;
   }

   @Override
   public Object invoke() {
      // The indicator stays on across both loads and is cleared by PlaceEventsHandler,
      // PlanErrorHandler or PlaceErrorHandler.
      this.$loadingUnit.invoke(true);
      TravelPlanViewModel viewModel = this.$travelPlanViewModel;
      Context context = this.$context;
      String planId = this.$planId;
      viewModel.loadTravelPlan(context, planId, new PlanLoadedHandler(viewModel, context, planId, this.$loadingUnit, this.$successUnit), new PlanErrorHandler(this.$loadingUnit));
      return Unit.INSTANCE;
   }
}
