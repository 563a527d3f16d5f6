/*
 * A BaseCallback adding onPlacesAdded, which receives an AddPlanPlacesResponse from its caller.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;

import callbacks.BaseCallback;

public interface LoadPlanPlacesCallback extends BaseCallback {
    void onPlacesAdded(AddPlanPlacesResponse response);
}
