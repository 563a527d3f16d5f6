/*
 * Forwards a destination city response whole to a success function when it carries data, and error
 * text to an error function; onStart does nothing.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.DestinationCityResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The implemented interface has the same simple name, hence its fully qualified form.
 */
public final class DestinationCityCallback implements app.travelplan.api.DestinationCityCallback {
   final Function1<DestinationCityResponse, Unit> successCallback;
   final Function1<String, Unit> errorCallback;

   DestinationCityCallback(Function1<? super DestinationCityResponse, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onDestinationCity(DestinationCityResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // The data is only checked for presence; the function gets the full response, not the data.
      if (response.getData() != null) {
         Function1<DestinationCityResponse, Unit> callback = this.successCallback;
         if (callback != null) {
            callback.invoke(response);
         }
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
