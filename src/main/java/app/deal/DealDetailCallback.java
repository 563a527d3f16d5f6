/*
 * Turns the raw HTTP response for a deal lookup into DealDetailListener calls: a body parsed into
 * a CyratroDeal goes to onDealLoaded, and transport or parse failures go to onFailure.
 */
package app.deal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mh.mobileapp.cyratro.data.model.CyratroDeal;

import app.api.HttpSender;

public final class DealDetailCallback implements HttpSender.ResponseListener {
    final DealDetailListener callback;

    DealDetailCallback(DealDetailListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Gson gson = new Gson();
        // Gson returns null for an empty body and throws on malformed JSON; both are reported
        // through onFailure.
        CyratroDeal deal;
        try {
            deal = gson.fromJson(response, CyratroDeal.class);
        } catch (JsonParseException e) {
            // String.valueOf turns a missing exception message into the text "null" instead of
            // passing null.
            this.callback.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        if (deal == null) {
            this.callback.onFailure("Empty response");
            return;
        }
        this.callback.onDealLoaded(deal);
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }

    /**
     * The start event is not forwarded to the listener on this path.
     */
    @Override
    public void onStart() {

    }
}
