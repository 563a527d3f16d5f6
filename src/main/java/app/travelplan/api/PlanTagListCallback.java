/*
 * A BaseCallback adding onPlanTagList, which receives a PlanTagListData response.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanTagListData;

import callbacks.BaseCallback;

public interface PlanTagListCallback extends BaseCallback {
    void onPlanTagList(PlanTagListData response);
}
