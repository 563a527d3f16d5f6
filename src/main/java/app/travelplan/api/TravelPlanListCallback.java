/*
 * A BaseCallback adding onTravelPlanList, which receives a TravelPlanList result object.
 */
package app.travelplan.api;

import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

import callbacks.BaseCallback;

public interface TravelPlanListCallback extends BaseCallback {
    void onTravelPlanList(TravelPlanList result);
}
