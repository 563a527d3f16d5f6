/*
 * Relays an HTTP exchange to a DestinationCallback, parsing a success body into
 * DestinationResponse with Gson.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.DestinationResponse;

public final class DestinationResponseCallback implements HttpSender.ResponseListener {
    final DestinationCallback callback;

    DestinationResponseCallback(DestinationCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        // The result is not null-checked before onDestination, so an empty body delivers null.
        DestinationResponse parent = new Gson().fromJson(response, DestinationResponse.class);
        this.callback.onDestination(parent);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        // Failures are passed on as raw text; no dialog is shown here.
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
