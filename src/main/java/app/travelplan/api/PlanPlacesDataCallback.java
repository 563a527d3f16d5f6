/*
 * Parses a plan places response with Gson into PlanPlacesData and passes it to the
 * PlanPlacesCallback, or reports an error.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanPlacesData;

public final class PlanPlacesDataCallback implements HttpSender.ResponseListener {
    final PlanPlacesCallback callback;

    PlanPlacesDataCallback(PlanPlacesCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        PlanPlacesData result = new Gson().fromJson(response, PlanPlacesData.class);
        // An empty body makes Gson return null. That case goes to onError, and the early return
        // ensures only one of the two calls fires.
        if (result != null) {
            this.callback.onPlanPlaces(result);
            return;
        }
        this.callback.onError("");
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
