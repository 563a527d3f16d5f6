/*
 * Reports travel document detail results: adding, updating and deleting a document in
 * PlanRepository all answer through this interface.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsResponse;

import callbacks.BaseCallback;

public interface AddDocumentDetailsCallback extends BaseCallback {
    void onDocumentDetailsAdded(AddTravelDocumentDetailsResponse response);
}
