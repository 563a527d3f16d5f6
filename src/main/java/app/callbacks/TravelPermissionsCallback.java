/*
 * Reports the result of a travel plan permissions request. The optional success action runs
 * without receiving the permissions object. Errors pass their text, with null turned into empty,
 * to the optional error lambda. Both paths then hide the progress bar by casting the context to
 * BaseToolbarActivity, while onStarted shows nothing.
 */
package app.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.TravelPlanPermissions;

import app.travelplan.api.TravelPlanPermissionsCallback;
import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TravelPermissionsCallback implements TravelPlanPermissionsCallback {
   TravelPermissionsCallback(Function0<Unit> successAction, Context context, Function1<? super String, Unit> errorCallback) {
      this.successAction = successAction;
      this.context = context;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1 callback = this.errorCallback;
      if (callback != null) {
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onTravelPlanPermissions(TravelPlanPermissions travelPlanPermissions) {
      // The permissions themselves are not stored or forwarded here.
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

      ((BaseToolbarActivity)this.context).hideProgressBar();
   }

   @Override
   public void onStarted() {
   }

   final Function0<Unit> successAction;
   final Context context;
   final Function1<String, Unit> errorCallback;
}
