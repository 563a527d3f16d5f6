/*
 * Turns HTTP outcomes into AddAttachmentCallback calls. On success, Gson parses the body into an
 * AddTravelDocumentAttachmentResponse, which is passed to onAttachmentAdded. On failure, the error
 * text is read as a CyratroBaseModel so that its message can appear in a dialog, and the raw text
 * then reaches onFailure. The start event is not forwarded.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddTravelDocumentAttachmentResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddAttachmentResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final AddAttachmentCallback callback;

    AddAttachmentResponseListener(AddAttachmentCallback callback, TravelPlanApiImpl travelPlanApi) {
        this.callback = callback;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AddTravelDocumentAttachmentResponse json = new Gson().fromJson(response, AddTravelDocumentAttachmentResponse.class);
        AddAttachmentCallback addAttachmentCallback = this.callback;
        // Gson returns null for an empty body, and this check then throws, so onAttachmentAdded
        // never receives null.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        addAttachmentCallback.onAttachmentAdded(json);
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
