/*
 * Forwards each phase of an HTTP request to a BaseModelCallback. onStart passes straight through,
 * and a success body becomes a CyratroBaseModel for onBaseModel. A failure first tries to show the
 * server's message in a dialog on the TravelPlanApiImpl context, then hands the raw error to
 * onFailure.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses success bodies with the same CyratroBaseModel type that onFailure uses for error text.
 */
public final class BaseModelResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final BaseModelCallback callback;

    BaseModelResponseListener(BaseModelCallback baseModelCallback, TravelPlanApiImpl travelPlanApi) {
        this.callback = baseModelCallback;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        BaseModelCallback baseModelCallback = this.callback;
        // An empty success body makes Gson return null, and this check then throws instead of
        // passing null to onBaseModel.
        Intrinsics.checkNotNullExpressionValue(parent, "parent");
        baseModelCallback.onBaseModel(parent);
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }

    @Override
    public void onFailure(String error) {
        try {
            // Unreadable error text, or a null model from empty text, throws inside this block and
            // is swallowed, so onFailure below still runs.
            CyratroBaseModel message = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), message.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.callback.onFailure(error);
    }
}
