/*
 * Passes HTTP events to a DestinationCountryCallback. A success body is turned into
 * DestinationCountryResponse by Gson.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.DestinationCountryResponse;

public final class DestinationCountryCallbackImpl implements HttpSender.ResponseListener {
    final DestinationCountryCallback callback;

    DestinationCountryCallbackImpl(DestinationCountryCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        // Gson returns null for an empty body, and that null is delivered to onDestinationCountry
        // unchecked.
        DestinationCountryResponse parent = new Gson().fromJson(response, DestinationCountryResponse.class);
        this.callback.onDestinationCountry(parent);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        // The error text reaches the callback unchanged, without any dialog.
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
