package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanTagListData;

import app.base.BaseCallback;

/**
 * Same signature as PlanTagListCallback and PlanTagListCallbackW.
 */
public interface PlanTagListCallbackX extends BaseCallback {
    void onPlanTagList(PlanTagListData response);
}
