/*
 * Forwards HTTP events to a PlanTagCallback, parsing a success body with Gson into PlanTagData.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanTagData;

public final class PlanTagDataCallback implements HttpSender.ResponseListener {
    final PlanTagCallback callback;

    PlanTagDataCallback(PlanTagCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        // The parsed model is not null-checked, so an empty body delivers null to onPlanTag.
        PlanTagData parent = new Gson().fromJson(response, PlanTagData.class);
        this.callback.onPlanTag(parent);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        // Failure text is passed on unchanged, without a dialog.
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
