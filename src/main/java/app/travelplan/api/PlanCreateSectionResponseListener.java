/*
 * Reports section-creation responses to a PlanCreateSectionListener. A success body is parsed into
 * a PlanCreateSectionResponse for onPlanSectionCreated. A failure tries to show the server's
 * message in a dialog on the TravelPlanApiImpl context before the raw error reaches onFailure.
 * Unlike most listeners here, onStart forwards nothing.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanCreateSectionResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PlanCreateSectionResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final PlanCreateSectionListener listener;

    PlanCreateSectionResponseListener(PlanCreateSectionListener planCreateSectionListener, TravelPlanApiImpl travelPlanApi) {
        this.listener = planCreateSectionListener;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PlanCreateSectionResponse json = new Gson().fromJson(response, PlanCreateSectionResponse.class);
        PlanCreateSectionListener planCreateSectionListener = this.listener;
        // Gson yields null for an empty body, and this check then throws rather than passing null
        // on.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        planCreateSectionListener.onPlanSectionCreated(json);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String error) {
        try {
            // Unreadable or empty error text makes parsing or getMessage throw, and the catch
            // drops the dialog while still notifying the listener below.
            CyratroBaseModel message = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), message.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.listener.onFailure(error);
    }
}
