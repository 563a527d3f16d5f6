/*
 * Adapts an AddPoiCallback to two Kotlin function values: a message response is passed on to the
 * success function, and a failure runs the failure function.
 */
package cyratro.viewmodel;

import app.gallery.AddPoiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddPoiResultCallback implements AddPoiCallback {
   final Function1<String, Unit> successUnit;
   final Function0<Unit> failure;

   AddPoiResultCallback(Function1<? super String, Unit> successUnit, Function0<Unit> failure) {
      this.successUnit = (Function1)successUnit;
      this.failure = failure;
   }

   public void onMessage(String response) {
      Intrinsics.checkNotNullParameter(response, "response");
      this.successUnit.invoke(response);
   }

   /**
    * The reason string is dropped, because the failure function takes no argument.
    */
   public void onFailure(String reason) {
      this.failure.invoke();
   }

   public void onComplete() {
   }
}
