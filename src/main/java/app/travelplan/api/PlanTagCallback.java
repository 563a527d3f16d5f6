/*
 * Extends BaseCallback with onPlanTag, which receives a PlanTagData response.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.PlanTagData;

import callbacks.BaseCallback;

public interface PlanTagCallback extends BaseCallback {
    void onPlanTag(PlanTagData response);
}
