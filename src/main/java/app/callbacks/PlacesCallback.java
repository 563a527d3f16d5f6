/*
 * Unwraps the places list from a plan-places response and passes it to the optional success
 * function. Errors pass their message to the error function, which must be non-null.
 */
package app.callbacks;

import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.cyratro.android.data.model.PlanPlacesData;

import app.travelplan.api.PlanPlacesCallback;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacesCallback implements PlanPlacesCallback {
    final Function1<? super String, Unit> $errorCallback;
    final Function1<? super ArrayList<Places>, Unit> $successCallback;

    PlacesCallback(Function1<? super ArrayList<Places>, Unit> function1, Function1<? super String, Unit> function12) {
        this.$successCallback = function1;
        this.$errorCallback = function12;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPlanPlaces(PlanPlacesData planPlacesData) {
        PlanPlaces data = planPlacesData.getData();
        ArrayList<Places> places = data != null ? data.getPlaces() : null;
        // Success fires only for a non-null list; when the wrapper or its list is missing, neither
        // function runs. An empty list still counts as a result.
        if (places != null) {
            Function1<? super ArrayList<Places>, Unit> function1 = this.$successCallback;
            if (function1 != null) {
                function1.invoke(places);
            }
        }
    }

    @Override
    public void onError(String error) {
        // Null messages become empty strings.
        this.$errorCallback.invoke(error == null ? "" : error);
    }
}
