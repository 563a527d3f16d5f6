/*
 * Forwards a travel place list to a success function when it holds a places collection, and error
 * text to an error function; onStart does nothing.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;

import app.travelplan.api.TravelPlaceListCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TravelPlacesCallback implements TravelPlaceListCallback {
   final Function1<TravelPlaceList, Unit> successCallback;
   final Function1<String, Unit> errorCallback;

   /**
    * The success function may be null, but the error function is called without a check and must
    * be supplied.
    */
   TravelPlacesCallback(Function1<? super TravelPlaceList, Unit> successCallback, Function1<? super String, Unit> errorCallback) {
      this.successCallback = (Function1)successCallback;
      this.errorCallback = (Function1)errorCallback;
   }

   @Override
   public void onError(String error) {
      Function1<String, Unit> callback = this.errorCallback;
      if (error == null) {
         error = "";
      }

      callback.invoke(error);
   }

   @Override
   public void onTravelPlaceList(TravelPlaceList travelPlanList) {
      Intrinsics.checkNotNullParameter(travelPlanList, "travelPlanList");
      PlanPlaces data = travelPlanList.getData();
      // Both the data and its places must be non-null; an empty places collection still counts and
      // is passed on.
      if ((data != null ? data.getPlaces() : null) != null) {
         Function1<TravelPlaceList, Unit> callback = this.successCallback;
         if (callback != null) {
            callback.invoke(travelPlanList);
         }
      }

   }

   @Override
   public void onStart() {
   }
}
