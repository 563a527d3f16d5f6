/*
 * Delivers the travel document list fetched for one plan through PlanRepository's
 * fetchTravelDocumentList.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.TravelDocumentListResponseModel;

import callbacks.BaseCallback;

public interface TravelDocumentListCallback extends BaseCallback {
    void onTravelDocumentList(TravelDocumentListResponseModel response);
}
