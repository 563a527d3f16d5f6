/*
 * Drives the progress bar around a remove-from-plan request and reports its outcome. onStarted
 * shows the bar. Success hides it, shows a message, then runs the optional action. An error passes
 * its text to the error lambda, which must be provided, and hides the bar. The context must be a
 * BaseToolbarActivity for all three calls.
 */
package app.callbacks;

import android.content.Context;

import app.travelplan.api.SuccessListener;
import app.ui.common.BaseToolbarActivity;
import app.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveFromPlanCallback implements SuccessListener {
   RemoveFromPlanCallback(Context context, Function0<Unit> successAction, Function1<? super String, Unit> errorCallback) {
      this.context = context;
      this.successAction = successAction;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1 callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);
      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onStarted() {
      ((BaseToolbarActivity)this.context).showProgressBar();
   }

   @Override
   public void onSuccess() {
      ((BaseToolbarActivity)this.context).hideProgressBar();
      // The message is shown after the bar is hidden and before the success action runs.
      DialogHelper.showMessage$default(DialogHelper.INSTANCE, this.context, "removed_to_travel_plan", (String)null, 4, (Object)null);
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

   }

   final Context context;
   final Function0<Unit> successAction;
   final Function1<String, Unit> errorCallback;
}
