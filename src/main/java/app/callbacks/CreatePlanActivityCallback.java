/*
 * Drives the progress bar of the hosting screen around a plan activity request: onStart shows it,
 * and onSuccess or onError hides it. Success runs an optional action. An error is passed to an
 * error function and, when its body carries the plan-limit code, the plan-limit dialog is shown.
 * The context must be a BaseToolbarActivity for these casts.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.SuccessListener;
import app.ui.common.BaseToolbarActivity;
import app.util.DialogHelper;
import app.util.CyratroConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreatePlanActivityCallback implements SuccessListener {
   final Context context;
   final Function0<Unit> successAction;
   final Function1<String, Unit> errorCallback;

   CreatePlanActivityCallback(Context context, Function0<Unit> successAction, Function1<? super String, Unit> errorCallback) {
      this.context = context;
      this.successAction = successAction;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      // The caller's error function runs before the progress bar is hidden and before any dialog
      // appears.
      this.errorCallback.invoke(error != null ? error : "");
      ((BaseToolbarActivity)this.context).hideProgressBar();

      // the error body may report the plan limit
      try {
         int errorCode = (new Gson()).fromJson(error, CyratroBaseModel.class).getErrorCode();
         if (errorCode == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
            DialogHelper.INSTANCE.showMaxPlanDialog(this.context);
         }
      } catch (Exception e) {
         // A body that does not parse is only logged; getCause may be null, which then logs as the
         // text "null".
         Log.e("Tw", "Create Plan :" + e.getCause());
      }

   }

   @Override
   public void onStart() {
      ((BaseToolbarActivity)this.context).showProgressBar();
   }

   @Override
   public void onSuccess() {
      ((BaseToolbarActivity)this.context).hideProgressBar();
      // The action is optional and skipped when null; the progress bar is already hidden by the
      // time it runs.
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

   }
}
