package app.deal;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroDeal;

import app.api.HttpSender;

/**
 * Parses the response with Gson and forwards it. onStart is not passed on to the listener.
 */
public final class DealDetailCallback implements HttpSender.ResponseListener {
    final DealDetailListener callback;

    DealDetailCallback(DealDetailListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Gson gson = new Gson();
        // Gson returns null for an empty body, and malformed JSON throws instead of reaching
        // onFailure.
        CyratroDeal deal = gson.fromJson(response, CyratroDeal.class);
        this.callback.onDealLoaded(deal);
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }

    @Override
    public void onStart() {

    }
}
