package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanPlacesData;

import app.base.BaseCallback;

/**
 * Delivers PlanPlacesData; remaining members come from BaseCallback.
 */
public interface PlanPlacesCallback extends BaseCallback {
    void onPlanPlaces(PlanPlacesData response);
}
