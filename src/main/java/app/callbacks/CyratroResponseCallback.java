/*
 * Signals a successful base-model response by running an argument-free action that ignores the
 * response content, and passes errors as text to an error function; onStart does nothing.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.travelplan.api.BaseModelFetchCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CyratroResponseCallback implements BaseModelFetchCallback {
   final Function0<Unit> successAction;
   final Function1<String, Unit> errorCallback;

   /**
    * Both the action and the error function may be null; each is checked before it is run.
    */
   CyratroResponseCallback(Function0<Unit> successAction, Function1<? super String, Unit> errorCallback) {
      this.successAction = successAction;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onBaseModel(CyratroBaseModel response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Function0<Unit> action = this.successAction;
      if (action != null) {
         action.invoke();
      }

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
   public void onStart() {
   }
}
