/*
 * Passes a travel place list unchanged to the optional success function, and an error message to
 * the error function, which is invoked without a null check and so must be supplied.
 */
package app.callbacks;

import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelPlaceListCallback implements app.travelplan.api.TravelPlaceListCallback {
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super TravelPlaceList, Unit> $successCallback;

    TravelPlaceListCallback(Function1<? super TravelPlaceList, Unit> function1, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
    }

    /**
     * Completion notifications are ignored.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onTravelPlaceList(TravelPlaceList travelPlaceList) {
        Function1<? super TravelPlaceList, Unit> function1 = this.$successCallback;
        if (function1 != null) {
            function1.invoke(travelPlaceList);
        }
    }

    @Override
    public void onError(String error) {
        // A null message reaches the error function as an empty string.
        this.$errorCallback.invoke(error == null ? "" : error);
    }
}
