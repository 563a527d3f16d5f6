/*
 * Reports the outcome of posting a checklist category. The whole response goes to a success
 * function. An error goes to an error function, and its body is then checked for the plan-limit
 * code, which opens the plan-limit dialog on the stored context.
 */
package app.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CheckListCategoryPostResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.CheckListCategoryPostCallback;
import app.util.DialogHelper;
import app.util.CyratroConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckListCategoryCallback implements CheckListCategoryPostCallback {
   final Function1<CheckListCategoryPostResponse, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
   final Context context;

   /**
    * Only the success function is null-checked; the error function is invoked directly and must be
    * non-null.
    */
   CheckListCategoryCallback(Function1<? super CheckListCategoryPostResponse, Unit> successCallback, Function1<? super String, Unit> errorCallback, Context context) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
      this.context = context;
   }

   @Override
   public void onCheckListCategoryPosted(CheckListCategoryPostResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Function1<CheckListCategoryPostResponse, Unit> callback = this.successCallback;
      if (callback != null) {
         callback.invoke(response);
      }

   }

   @Override
   public void onError(String error) {
      this.errorCallback.invoke(error != null ? error : "");

      // the error body may report the plan limit; a body that does not parse is ignored
      try {
         // A null error makes fromJson return null, and text that is not JSON makes Gson throw;
         // either way the empty catch swallows it and no dialog is shown.
         int errorCode = (new Gson()).fromJson(error, CyratroBaseModel.class).getErrorCode();
         if (errorCode == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
            DialogHelper.INSTANCE.showMaxPlanDialog(this.context);
         }
      } catch (Exception ignored) {
      }

   }

   @Override
   public void onStart() {
   }
}
