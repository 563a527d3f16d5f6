/*
 * Passes the message text of a base-model response to a success function. An error goes to an
 * error function, and if its body parses to the plan-limit code, the plan-limit dialog is shown on
 * the stored context.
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
import kotlin.jvm.internal.Intrinsics;

public final class CyratroMessageCallback implements BaseModelCallback {
   final Function1<String, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
   final Context context;

   /**
    * Only the success function is null-checked; the error function must be non-null.
    */
   CyratroMessageCallback(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> errorCallback, Context context) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
      this.context = context;
   }

   @Override
   public void onError(String error) {
      this.errorCallback.invoke(error != null ? error : "");

      // the error body may report the plan limit; a body that does not parse is ignored
      try {
         // Parsing a null error returns null from fromJson, and the NullPointerException falls
         // into the empty catch, as does a body that is not JSON.
         int errorCode = (new Gson()).fromJson(error, CyratroBaseModel.class).getErrorCode();
         if (errorCode == CyratroConstants.PlanErrorCode.PLAN_LIMIT.getValue()) {
            DialogHelper.INSTANCE.showMaxPlanDialog(this.context);
         }
      } catch (Exception ignored) {
      }

   }

   @Override
   public void onBaseModel(CyratroBaseModel response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Function1<String, Unit> callback = this.successCallback;
      if (callback != null) {
         callback.invoke(response.getMessage());
      }

   }

   @Override
   public void onStart() {
   }
}
