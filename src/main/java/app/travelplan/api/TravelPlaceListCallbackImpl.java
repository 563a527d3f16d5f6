/*
 * Parses a travel place list response with Gson into TravelPlaceList and passes it to the
 * TravelPlaceListCallback, or reports an error.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;

public final class TravelPlaceListCallbackImpl implements HttpSender.ResponseListener {
    final TravelPlaceListCallback callback;

    TravelPlaceListCallbackImpl(TravelPlaceListCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        TravelPlaceList result = new Gson().fromJson(response, TravelPlaceList.class);
        // Gson gives null for an empty body. That case is sent to onError instead of
        // onTravelPlaceList, and the return stops both from firing for one response.
        if (result != null) {
            this.callback.onTravelPlaceList(result);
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
