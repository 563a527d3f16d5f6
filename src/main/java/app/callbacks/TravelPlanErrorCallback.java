/*
 * Receives a single travel plan, but failures arrive as a structured TravelPlanError rather than
 * as text. A response holding a plan passes it to the optional plan lambda. A non-null error
 * object goes to the error lambda, and a null error is ignored.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanError;
import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

import app.model.TravelPlanData;
import app.travelplan.api.TravelPlanListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelPlanErrorCallback implements TravelPlanListener {
   TravelPlanErrorCallback(Function1<? super TravelPlan, Unit> travelPlanCallback, Function1<? super TravelPlanError, Unit> errorCallback) {
      this.travelPlanCallback = (Function1)travelPlanCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onTravelPlanList(TravelPlanList travelPlanList) {
      TravelPlanData data = travelPlanList.getData();
      if ((data != null ? data.getTravelPlan() : null) != null) {
         Function1 callback = this.travelPlanCallback;
         if (callback != null) {
            callback.invoke(travelPlanList.getData().getTravelPlan());
         }
      }

   }

   @Override
   public void onTravelPlanError(TravelPlanError error) {
      // Only the error is checked for null, not the lambda, so the lambda itself must be non-null.
      if (error != null) {
         this.errorCallback.invoke(error);
      }

   }

   @Override
   public void onStarted() {
   }

   final Function1<TravelPlan, Unit> travelPlanCallback;
   final Function1<TravelPlanError, Unit> errorCallback;
}
