/*
 * Forwards an HTTP exchange to a LoadPlanPlacesCallback. A success body is parsed with Gson as
 * AddPlanPlacesResponse.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;

public final class DeletePassengerListener implements HttpSender.ResponseListener {

    final LoadPlanPlacesCallback callback;

    DeletePassengerListener(LoadPlanPlacesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        // The parsed object goes to onPlacesAdded with no null check, so an empty body delivers
        // null.
        callback.onPlacesAdded(new Gson().fromJson(response, AddPlanPlacesResponse.class));
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onError(errorMessage);
    }
}
