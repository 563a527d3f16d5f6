/*
 * Parses a trip mate list response with Gson into TripMateList and hands it to the
 * TripMateListCallback, or reports an error.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.TripMateList;

public final class TripMateListCallbackImpl implements HttpSender.ResponseListener {
    final TripMateListCallback callback;

    TripMateListCallbackImpl(TripMateListCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        TripMateList result = new Gson().fromJson(response, TripMateList.class);
        // An empty body yields null from Gson, which is routed to onError. The return keeps
        // onTripMateList and onError from both firing.
        if (result != null) {
            this.callback.onTripMateList(result);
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
