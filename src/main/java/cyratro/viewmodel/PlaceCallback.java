/*
 * Turns a place-details response into a call on one of two Kotlin functions. The body is parsed
 * with Gson into GoogleMapApiList and its result goes to successUnit, while a failed request or a
 * missing result calls failUnit.
 */
package cyratro.viewmodel;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.GoogleMapApi;
import com.mh.mobileapp.cyratro.data.model.GoogleMapApiList;

import app.deals.api.DetailCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceCallback implements DetailCallback {
   final Function1<GoogleMapApi, Unit> successUnit;
   final Function0<Unit> failUnit;

   /**
    * successUnit may be null. failUnit is called without a null check, so it must not be null.
    */
   PlaceCallback(Function1<? super GoogleMapApi, Unit> successUnit, Function0<Unit> failUnit) {
      this.successUnit = (Function1)successUnit;
      this.failUnit = failUnit;
   }

   public void onSuccess(String response) {
      Intrinsics.checkNotNullParameter(response, "response");
      GoogleMapApiList googleMapApiList = new Gson().fromJson(response, GoogleMapApiList.class);
      GoogleMapApi result = googleMapApiList.getResult();
      // A response with no result invokes failUnit; a null successUnit invokes neither callback.
      if (result == null) {
         this.failUnit.invoke();
         return;
      }

      if (this.successUnit == null)
         return;

      this.successUnit.invoke(result);
   }

   /**
    * The failure reason is discarded.
    */
   public void onFailure(String reason) {
      this.failUnit.invoke();
   }
}
