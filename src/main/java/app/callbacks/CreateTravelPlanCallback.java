/*
 * Extracts the id of a newly created plan and passes it as a string to a success function. Errors
 * go to an error function, and an error body carrying the plan-limit code also opens the
 * plan-limit dialog on the stored context. onStart does nothing.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.Plan;
import com.mh.cyratro.android.data.model.PlanCreateResponse;
import com.mh.cyratro.android.data.model.PlanData;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.PlanCreateListener;
import app.util.DialogHelper;
import app.util.CyratroConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTravelPlanCallback implements PlanCreateListener {
   final Function1<String, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
   final Context context;

   /**
    * The error function is used without a null check, so it must be supplied; the success function
    * may be null.
    */
   CreateTravelPlanCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback, Context context) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
      this.context = context;
   }

   @Override
   public void onError(String error) {
      this.errorCallback.invoke(error != null ? error : "");

      // the error body may report the plan limit
      try {
         // A null error gives a null model from fromJson, and the resulting NullPointerException
         // is caught and logged like a parse failure.
         int errorCode = (new Gson()).fromJson(error, CyratroBaseModel.class).getErrorCode();
         if (errorCode == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
            DialogHelper.INSTANCE.showMaxPlanDialog(this.context);
         }
      } catch (Exception e) {
         Log.e("Tw", "Create Plan :" + e.getCause());
      }

   }

   @Override
   public void onPlanCreated(PlanCreateResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      String id = null;
      String planId = null;
      PlanData data = response.getData();
      Plan plan;
      if (data != null) {
         plan = data.getPlan();
      } else {
         plan = null;
      }

      if (plan != null) {
         planId = plan.getId();
      }

      // Success is reported only when the response holds data, a plan and a plan id; otherwise
      // nothing is called.
      if (planId != null) {
         Function1<String, Unit> callback = this.successCallback;
         if (callback != null) {
            // The id is read again through the same chain; String.valueOf would pass the text
            // "null" if this second read yielded null.
            PlanData currentData = response.getData();
            if (currentData != null) {
               Plan currentPlan = currentData.getPlan();
               if (currentPlan != null) {
                  id = currentPlan.getId();
               }
            }

            callback.invoke(String.valueOf(id));
         }
      }

   }

   @Override
   public void onStart() {
   }
}
