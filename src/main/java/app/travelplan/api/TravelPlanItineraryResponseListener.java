/*
 * Turns the HTTP events of an itinerary request into TravelPlanItineraryListener calls. onStart is
 * forwarded, a body parsed by Gson goes to onItinerary, and a failure's raw text goes to onError.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;

/**
 * Parses the itinerary reply of a plan as TravelPlanItinerary.
 */
public final class TravelPlanItineraryResponseListener implements HttpSender.ResponseListener {
    final TravelPlanItineraryListener callback;

    TravelPlanItineraryResponseListener(TravelPlanItineraryListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        TravelPlanItinerary result = new Gson().fromJson(response, TravelPlanItinerary.class);
        // An empty body parses to null. That case is reported through onError with an empty
        // message instead of being delivered as an itinerary, and the return keeps the two from
        // both firing.
        if (result != null) {
            this.callback.onItinerary(result);
            return;
        }
        this.callback.onError("");
    }

    @Override
    public void onFailure(String errorMessage) {
        this.callback.onError(errorMessage);
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }
}
