/*
 * Delivers a plan tag list to the optional success lambda only when the response carries data.
 * Error text goes to the optional error lambda, with null turned into empty.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanTagListData;

import app.travelplan.api.PlanTagListCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanTagsCallback implements PlanTagListCallback {
   PlanTagsCallback(Function1<? super PlanTagListData, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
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

   }

   @Override
   public void onPlanTagList(PlanTagListData response) {
      // A response whose data is null produces no callback at all, so the caller hears neither
      // success nor error.
      if (response.getData() != null) {
         Function1 callback = this.successCallback;
         if (callback != null) {
            callback.invoke(response);
         }
      }

   }

   @Override
   public void onStarted() {
   }

   final Function1<PlanTagListData, Unit> successCallback;
   final Function1<String, Unit> errorCallback;
}
