/*
 * Forwards a plan tag list response whole to a success function when it carries data, and error
 * text to an error function; onStart does nothing.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanTagListData;

import app.travelplan.api.PlanTagListCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanTagListByCodeCallback implements PlanTagListCallback {
   final Function1<PlanTagListData, Unit> successCallback;
   final Function1<String, Unit> errorCallback;

   /**
    * Both functions may be null and each is checked before use.
    */
   PlanTagListByCodeCallback(Function1<? super PlanTagListData, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1<String, Unit> callback = this.errorCallback;
      if (callback != null) {
         // A null error reaches the caller as an empty string.
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

   }

   @Override
   public void onPlanTagList(PlanTagListData response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // Only the presence of data is checked; the full response, not its data, is passed on.
      if (response.getData() != null) {
         Function1<PlanTagListData, Unit> callback = this.successCallback;
         if (callback != null) {
            callback.invoke(response);
         }
      }

   }

   @Override
   public void onStart() {
   }
}
