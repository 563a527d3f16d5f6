/*
 * Parses a section-creation response with Gson into PlanCreateSectionResponse and hands it to the
 * PlanCreateSectionListener. Start and failure events are forwarded unchanged.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanCreateSectionResponse;

public final class CreateSectionCallback implements HttpSender.ResponseListener {

    final PlanCreateSectionListener callback;

    CreateSectionCallback(PlanCreateSectionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        PlanCreateSectionResponse parent = new Gson().fromJson(
                response,
                PlanCreateSectionResponse.class
        );
        // A null parse, as from an empty body, is reported through onError rather than
        // onPlanSectionCreated.
        if (parent != null) {
            callback.onPlanSectionCreated(parent);
        } else {
            callback.onError("");
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onError(errorMessage);
    }
}
