/*
 * A BaseCallback with one added method, onPlanPlaces, taking PlanPlacesData.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanPlacesData;

import callbacks.BaseCallback;

public interface PlanPlacesCallback extends BaseCallback {
    void onPlanPlaces(PlanPlacesData response);
}
