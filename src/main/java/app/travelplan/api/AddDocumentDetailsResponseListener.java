/*
 * Delivers the result of a document-details request to an AddDocumentDetailsCallback. A success
 * body is parsed into an AddTravelDocumentDetailsResponse for onDocumentDetailsAdded. Failure text
 * is parsed as a CyratroBaseModel so its message can be shown in a dialog before the raw text goes
 * to onFailure. onStart does nothing.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddTravelDocumentDetailsResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddDocumentDetailsResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final AddDocumentDetailsCallback callback;

    AddDocumentDetailsResponseListener(AddDocumentDetailsCallback callback, TravelPlanApiImpl travelPlanApi) {
        this.callback = callback;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AddTravelDocumentDetailsResponse json = new Gson().fromJson(response, AddTravelDocumentDetailsResponse.class);
        AddDocumentDetailsCallback addDocumentDetailsCallback = this.callback;
        // Throws when Gson returns null, as it does for an empty body.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        addDocumentDetailsCallback.onDocumentDetailsAdded(json);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String error) {
        // If the error text is not JSON, or is empty so that Gson yields null and getMessage
        // throws, the catch drops the dialog, but the callback below is still notified.
        try {
            CyratroBaseModel errorModel = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), errorModel.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.callback.onFailure(error);
    }
}
