/*
 * Forwards HTTP events to a DestinationCityCallback. A success body is parsed with Gson into
 * DestinationCityResponse.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.DestinationCityResponse;

public final class DestinationCityCallbackImpl implements HttpSender.ResponseListener {
    final DestinationCityCallback callback;

    DestinationCityCallbackImpl(DestinationCityCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        // The parsed result is not null-checked, so an empty body reaches onDestinationCity as
        // null.
        DestinationCityResponse parent = new Gson().fromJson(response, DestinationCityResponse.class);
        this.callback.onDestinationCity(parent);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        // The raw error text is passed on and no dialog is shown.
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
