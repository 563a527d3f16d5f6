/*
 * Bridges a plan-update result to lambdas. Any returned base model runs the optional success
 * action without being read. An error passes its text, with null replaced by an empty string, to
 * the error lambda, which is invoked unchecked and so must be provided.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelUpdateCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanRemoveCallback implements BaseModelUpdateCallback {
   PlanRemoveCallback(Function0<Unit> successAction, Function1<? super String, Unit> errorCallback) {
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
   }

   @Override
   public void onBaseModel(CyratroBaseModel response) {
      // Nothing is read from the response, so any server message on success is dropped.
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

   }

   @Override
   public void onStarted() {
   }

   final Function0<Unit> successAction;
   final Function1<String, Unit> errorCallback;
}
