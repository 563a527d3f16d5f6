/*
 * Relays copy/move results to a CopyMoveListener. Start passes through. A success body becomes a
 * CopyMoveResponseModel for onCopyMoveResult, and a null parse result turns into a failure. An
 * HTTP failure tries to show the server's message in a dialog on the TravelPlanApiImpl context
 * before the raw error reaches onFailure.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CopyMoveResponseModel;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CopyMoveResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final CopyMoveListener listener;

    CopyMoveResponseListener(CopyMoveListener copyMoveListener, TravelPlanApiImpl travelPlanApi) {
        this.listener = copyMoveListener;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CopyMoveResponseModel parent = new Gson().fromJson(response, CopyMoveResponseModel.class);
        CopyMoveListener copyMoveListener = this.listener;
        // An empty body makes Gson return null, which is reported to onFailure instead of passing
        // null to onCopyMoveResult.
        if (parent == null) {
            // onFailure here receives the success body itself, the text Gson could not turn into a
            // model, and no dialog is shown for it.
            copyMoveListener.onFailure(response);
            return;
        }
        // This check always passes, because parent was tested just above.
        Intrinsics.checkNotNullExpressionValue(parent, "parent");
        copyMoveListener.onCopyMoveResult(parent);
    }

    @Override
    public void onStart() {
        this.listener.onStart();
    }

    @Override
    public void onFailure(String error) {
        try {
            CyratroBaseModel message = new Gson().fromJson(error, CyratroBaseModel.class);
            // Any exception from parsing or from a null model is caught, so the listener is told
            // of the failure in every case.
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), message.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.listener.onFailure(error);
    }
}
