/*
 * Delivers the result of an add-places request to an AddPlanPlacesCallback. A success body is
 * parsed into an AddPlanPlacesResponse and passed to onPlacesAdded. Every failure reaches
 * onFailure with the raw error text, and no start event is forwarded.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddPlanPlacesResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final AddPlanPlacesCallback callback;

    AddPlanPlacesResponseListener(AddPlanPlacesCallback callback, TravelPlanApiImpl travelPlanApi) {
        this.callback = callback;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AddPlanPlacesResponse json = new Gson().fromJson(response, AddPlanPlacesResponse.class);
        AddPlanPlacesCallback addPlanPlacesCallback = this.callback;
        // Throws when Gson returns null, as for an empty body.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        addPlanPlacesCallback.onPlacesAdded(json);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String error) {
        try {
            CyratroBaseModel model = new Gson().fromJson(error, CyratroBaseModel.class);
        } catch (Exception e) {
            // Reached only when Gson throws on the error text, for example text that is not JSON.
            // A generic error dialog is then shown on the API's context, and the callback below is
            // still told of the failure.
            DialogHelper.showErrorDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), null, 2, null);
        }
        this.callback.onFailure(error);
    }
}
