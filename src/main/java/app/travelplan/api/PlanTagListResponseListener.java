/*
 * Parses plan-tag-list responses into PlanTagListData for a PlanTagListCallback. Start and failure
 * events pass through unchanged, and no dialog is shown.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanTagListData;
import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class PlanTagListResponseListener implements HttpSender.ResponseListener {
    final PlanTagListCallback callback;

    PlanTagListResponseListener(PlanTagListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PlanTagListData parent = new Gson().fromJson(response, PlanTagListData.class);
        PlanTagListCallback planTagListCallback = this.callback;
        // Unlike the category and expense listeners, a null parse result is not turned into
        // onFailure; this check throws instead.
        Intrinsics.checkNotNullExpressionValue(parent, "parent");
        planTagListCallback.onPlanTagList(parent);
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }

    @Override
    public void onFailure(String error) {
        this.callback.onFailure(error);
    }
}
