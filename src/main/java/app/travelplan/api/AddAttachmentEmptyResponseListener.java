/*
 * Connects an HTTP request whose success body is not needed to an AddAttachmentCallback. Success
 * hands the callback a newly constructed AddTravelDocumentAttachmentResponse instead of parsing
 * the server's reply. Failure first tries to show the server's error message in a dialog on the
 * TravelPlanApiImpl's context, then always passes the raw error text to the callback.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddAttachmentEmptyResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final AddAttachmentCallback callback;

    AddAttachmentEmptyResponseListener(AddAttachmentCallback callback, TravelPlanApiImpl travelPlanApi) {
        this.callback = callback;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The response text is ignored, so any non-null body, including an empty one, counts as
        // success.
        this.callback.onAttachmentAdded(new AddTravelDocumentAttachmentResponse());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String error) {
        try {
            CyratroBaseModel errorModel = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), errorModel.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.callback.onFailure(error);
    }
}
