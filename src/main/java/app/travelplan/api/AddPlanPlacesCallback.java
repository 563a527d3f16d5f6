/*
 * Delivers the response of adding places to a plan, as used by PlanRepository's addPlacesToPlan.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;

import callbacks.BaseCallback;

public interface AddPlanPlacesCallback extends BaseCallback {
    void onPlacesAdded(AddPlanPlacesResponse response);
}
