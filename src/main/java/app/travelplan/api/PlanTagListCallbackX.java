/*
 * Extends BaseCallback with onPlanTagList taking PlanTagListData, matching PlanTagListCallbackW's
 * signature.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanTagListData;

import callbacks.BaseCallback;

public interface PlanTagListCallbackX extends BaseCallback {
    void onPlanTagList(PlanTagListData response);
}
