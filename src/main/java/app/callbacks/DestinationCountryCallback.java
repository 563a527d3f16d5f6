/*
 * Passes the country data of a destination country response to a success function and error text
 * to an error function; onStart does nothing.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.DestinationCountryData;
import com.mh.cyratro.android.data.model.DestinationCountryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The implemented interface has the same simple name, hence its fully qualified form.
 */
public final class DestinationCountryCallback implements app.travelplan.api.DestinationCountryCallback {
   final Function1<DestinationCountryData, Unit> successCallback;
   final Function1<String, Unit> errorCallback;

   DestinationCountryCallback(Function1<? super DestinationCountryData, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onDestinationCountry(DestinationCountryResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // A reply without data calls nothing, so the caller hears neither success nor error from
      // this object.
      if (response.getData() != null) {
         Function1<DestinationCountryData, Unit> callback = this.successCallback;
         if (callback != null) {
            callback.invoke(response.getData());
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
