/*
 * Relays a plan tag list response to the optional success lambda as is, even when its data is
 * null. Errors are logged at debug level under the "by status" tag and then forwarded.
 */
package app.callbacks;

import android.util.Log;

import com.mh.cyratro.android.data.model.PlanTagListData;

import app.travelplan.api.PlanTagListCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanTagsStatusCallback implements PlanTagListCallback {
   PlanTagsStatusCallback(Function1<? super PlanTagListData, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      // String.valueOf logs a null error as the text "null", while the lambda below receives an
      // empty string instead.
      Log.d("by status", String.valueOf(error));
      Function1 callback = this.errorCallback;
      if (callback != null) {
         if (error == null) {
            error = "";
         }

         callback.invoke(error);
      }

   }

   @Override
   public void onPlanTagList(PlanTagListData response) {
      // There is no check on the response data, so the receiver must cope with a null data field.
      Function1 callback = this.successCallback;
      if (callback != null) {
         callback.invoke(response);
      }

   }

   @Override
   public void onStarted() {
   }

   final Function1<PlanTagListData, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
}
