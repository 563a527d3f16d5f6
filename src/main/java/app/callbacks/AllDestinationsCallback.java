/*
 * Passes the destination data of a response to a success function and any error text to an error
 * function; onStart does nothing.
 */
package app.callbacks;

import android.util.Log;

import com.mh.cyratro.android.data.model.DestinationData;
import com.mh.cyratro.android.data.model.DestinationResponse;

import app.travelplan.api.DestinationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AllDestinationsCallback implements DestinationCallback {
   final Function1<DestinationData, Unit> successCallback;
   final Function1<String, Unit> errorCallback;

   /**
    * Both functions may be null and are checked before use.
    */
   AllDestinationsCallback(Function1<? super DestinationData, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onDestination(DestinationResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // Only a reply with non-null data reaches the success function; otherwise nothing is called.
      if (response.getData() != null) {
         Function1<DestinationData, Unit> callback = this.successCallback;
         if (callback != null) {
            callback.invoke(response.getData());
         }
      }

   }

   @Override
   public void onError(String error) {
      // String.valueOf logs a null error as the text "null" before it is replaced by an empty
      // string for the caller.
      Log.d("by destination", String.valueOf(error));
      Function1<String, Unit> callback = this.errorCallback;
      if (callback != null) {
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
