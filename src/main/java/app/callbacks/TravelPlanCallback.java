/*
 * Picks the single travel plan out of a list response and hands it to the optional lambda.
 * Responses without data, or without a plan, produce no call. Errors reach the error lambda as
 * text, with null made empty.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

import app.model.TravelPlanData;
import app.travelplan.api.TravelPlanListCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelPlanCallback implements TravelPlanListCallback {
   TravelPlanCallback(Function1<? super TravelPlan, Unit> travelPlanCallback, Function1<? super String, Unit> errorCallback) {
      this.travelPlanCallback = (Function1)travelPlanCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1 callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);
   }

   @Override
   public void onTravelPlanList(TravelPlanList travelPlanList) {
      TravelPlanData data = travelPlanList.getData();
      // The conditional guards against a null data object before asking it for the plan.
      if ((data != null ? data.getTravelPlan() : null) != null) {
         Function1 callback = this.travelPlanCallback;
         if (callback != null) {
            // getData is called again here; the check above is what keeps this from reading
            // through a null.
            callback.invoke(travelPlanList.getData().getTravelPlan());
         }
      }

   }

   @Override
   public void onStarted() {
   }

   final Function1<TravelPlan, Unit> travelPlanCallback;
   final Function1<String, Unit> errorCallback;
}
