/*
 * Standalone listener, not a BaseCallback, with three methods: a start signal, a TravelPlanList
 * result and a TravelPlanError.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.TravelPlanError;
import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

public interface TravelPlanListener {
    void onStarted();
    void onTravelPlanList(TravelPlanList result);
    void onTravelPlanError(TravelPlanError result);
}
