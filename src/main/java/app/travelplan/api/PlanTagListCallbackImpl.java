/*
 * Relays an HTTP exchange to a PlanTagListCallback, turning a success body into PlanTagListData
 * with Gson.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanTagListData;

public final class PlanTagListCallbackImpl implements HttpSender.ResponseListener {
    final PlanTagListCallback callback;

    PlanTagListCallbackImpl(PlanTagListCallback callback) {
        this.callback = callback;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        // No null check is made, so Gson's null result for an empty body reaches onPlanTagList.
        PlanTagListData parent = new Gson().fromJson(response, PlanTagListData.class);
        this.callback.onPlanTagList(parent);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        // The raw error text goes straight to the callback; no dialog is shown.
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
