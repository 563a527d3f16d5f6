/*
 * Parses travel-place responses with Gson into a TravelPlaceList for a TravelPlaceListCallback.
 * Start and failure events pass through unchanged, and no dialog is shown.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class TravelPlaceListResponseListener implements HttpSender.ResponseListener {
    final TravelPlaceListCallback callback;

    TravelPlaceListResponseListener(TravelPlaceListCallback travelPlaceListCallback) {
        this.callback = travelPlaceListCallback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        TravelPlaceList json = new Gson().fromJson(response, TravelPlaceList.class);
        if (json != null) {
            this.callback.onTravelPlaceList(json);
        } else {
            // Gson yields null for an empty body, so that case is reported as a failure with an
            // empty string instead of a null list.
            this.callback.onFailure("");
        }
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }
}
