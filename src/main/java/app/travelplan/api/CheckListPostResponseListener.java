/*
 * Reports the outcome of a checklist post to a CheckListPostCallback. Start passes straight
 * through. A success body is parsed into a CheckListPostResponse, and a null result becomes a
 * failure instead. An HTTP failure first tries to show the server's message in a dialog on the
 * TravelPlanApiImpl context, then forwards the raw error.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CheckListPostResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CheckListPostResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;

    final CheckListPostCallback listener;

    CheckListPostResponseListener(CheckListPostCallback checkListPostCallback, TravelPlanApiImpl travelPlanApi) {
        this.listener = checkListPostCallback;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CheckListPostResponse parent = new Gson().fromJson(response, CheckListPostResponse.class);
        CheckListPostCallback  checkListPostCallback = this.listener;
        if (parent != null) {
            checkListPostCallback.onCheckListPosted(parent);
        }
        else {
            // An empty success body gives null from Gson, which is reported as a failure with an
            // empty string and without any dialog.
            this.listener.onFailure("");
        }
    }

    @Override
    public void onStart() {
        this.listener.onStart();
    }

    @Override
    public void onFailure(String error) {
        try {
            // If the error text cannot be parsed, or parses to null, the exception is swallowed
            // and only the callback below is told.
            CyratroBaseModel errorModel = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), errorModel.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.listener.onFailure(error);
    }
}
