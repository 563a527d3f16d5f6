/*
 * Forwards plan-creation outcomes to a PlanCreateListener. onStart passes through. Success bodies
 * become a PlanCreateResponse for onPlanCreated. Failures first attempt a dialog with the server's
 * message on the TravelPlanApiImpl context and then always pass the unparsed error text to
 * onFailure.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanCreateResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PlanCreateResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final PlanCreateListener listener;

    PlanCreateResponseListener(PlanCreateListener planCreateListener, TravelPlanApiImpl travelPlanApi) {
        this.listener = planCreateListener;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PlanCreateResponse parent = new Gson().fromJson(response, PlanCreateResponse.class);
        PlanCreateListener planCreateListener = this.listener;
        // Throws instead of calling the listener when Gson returned null, as it does for an empty
        // body.
        Intrinsics.checkNotNullExpressionValue(parent, "parent");
        planCreateListener.onPlanCreated(parent);
    }

    @Override
    public void onStart() {
        this.listener.onStart();
    }

    @Override
    public void onFailure(String error) {
        try {
            // A parse error, or a null model from empty text, is caught here, so the listener
            // below is notified even when no dialog appears.
            CyratroBaseModel errorModel = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), errorModel.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.listener.onFailure(error);
    }
}
