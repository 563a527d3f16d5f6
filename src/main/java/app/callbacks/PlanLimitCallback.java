/*
 * Passes base-model results on as strings, and adds the maximum-plan dialog when an error body
 * reports the plan-limit code. The error lambda receives the raw text, with null becoming empty,
 * before the body is parsed, so the dialog appears only after the caller's error handling has run.
 * Successful results hand the model's message to the optional success lambda.
 */
package app.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelCallback;
import app.util.DialogHelper;
import app.util.CyratroConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanLimitCallback implements BaseModelCallback {
   PlanLimitCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback, Context context) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
      // Kept only for the dialog; no progress bar is shown or hidden here.
      this.context = context;
   }

   @Override
   public void onError(String error) {
      Function1 callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);

      // an error body with the plan-limit code also shows the plan-limit dialog
      try {
         CyratroBaseModel res = new Gson().fromJson(error, CyratroBaseModel.class);
         // Errors that are not JSON, or that carry another code, show nothing beyond what the
         // error lambda did.
         if (res.getErrorCode() == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
            DialogHelper.INSTANCE.showMaxPlanDialog(this.context);
         }
      } catch (Exception e) {
      }

   }

   @Override
   public void onBaseModel(CyratroBaseModel response) {
      Function1 callback = this.successCallback;
      if (callback != null) {
         callback.invoke(response.getMessage());
      }

   }

   @Override
   public void onStarted() {
   }

   final Function1<String, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
   final Context context;
}
