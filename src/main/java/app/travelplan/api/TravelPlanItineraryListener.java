package app.travelplan.api;

import callbacks.BaseCallback;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;

/**
 * Receives a travel plan itinerary. Start and error events are inherited from BaseCallback.
 */
public interface TravelPlanItineraryListener extends BaseCallback {
    void onItinerary(TravelPlanItinerary itinerary);
}
