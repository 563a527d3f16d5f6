/*
 * Same shape as PlanTagListCallback: BaseCallback plus onPlanTagList taking PlanTagListData.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanTagListData;

import callbacks.BaseCallback;

public interface PlanTagListCallbackW extends BaseCallback {
    void onPlanTagList(PlanTagListData response);
}
