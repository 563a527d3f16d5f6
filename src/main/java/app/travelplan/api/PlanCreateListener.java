package app.travelplan.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.PlanCreateResponse;

/**
 * Callback that adds delivery of a PlanCreateResponse to the BaseCallback events.
 */
public interface PlanCreateListener extends BaseCallback {
    void onPlanCreated(PlanCreateResponse response);
}
