/*
 * Reports attachment results: PlanRepository's addAttachment and deleteAttachment both answer
 * through this interface, so one handler type serves both.
 */
package app.travelplan.api;

import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentResponse;

import callbacks.BaseCallback;

public interface AddAttachmentCallback extends BaseCallback {
    void onAttachmentAdded(AddTravelDocumentAttachmentResponse response);
}
