package app.travelplan.api;

import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.PlanCreateSectionResponse;

/**
 * Callback that adds delivery of a PlanCreateSectionResponse to the BaseCallback events.
 */
public interface PlanCreateSectionListener extends BaseCallback {
    void onPlanSectionCreated(PlanCreateSectionResponse response);
}
