/*
 * Parses a successful response into MagentoStationResponse and hands it to a StationListener,
 * reporting an empty body as a failure. A null failure message reaches the listener as an empty
 * string.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class MagentoStationCallback implements HttpSender.ResponseListener {
    final StationListener listener;

    MagentoStationCallback(final StationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON throws out of onSuccess. Only an empty body, which Gson reads as null,
        // takes the else branch, where it is reported with an empty message.
        MagentoStationResponse stationResponse = new Gson().fromJson(response, MagentoStationResponse.class);
        if (stationResponse != null) {
            listener.onStation(stationResponse);
        } else {
            listener.onFailure("");
        }
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message == null ? "" : message);
    }

    @Override
    public void onStart() {}
}
