/*
 * Handles the HTTP result of a plan banner media upload. A success body is parsed with Gson into
 * PlanBannerMediaFileUploadResponse and passed to the callback. A failure may show the server's
 * message in a dialog, and the raw error text is then reported.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PlanBannerMediaFileUploadResponse;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class BannerUploadCallback implements HttpSender.ResponseListener {
    final TravelPlanApiImpl api;

    final PlanBannerUploadCallback callback;

    BannerUploadCallback(PlanBannerUploadCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    /**
     * The start event is not forwarded to the callback.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        // The parsed model reaches onBannerUploaded without a null check. Gson gives null for an
        // empty body.
        PlanBannerMediaFileUploadResponse json = new Gson().fromJson(
                response,
                PlanBannerMediaFileUploadResponse.class
        );
        callback.onBannerUploaded(json);
    }

    @Override
    public void onFailure(String errorMessage) {
        // Any exception from parsing or from the dialog is swallowed, so the onError call below
        // always runs.
        try {
            CyratroBaseModel parent = new Gson().fromJson(errorMessage, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(
                    DialogHelper.INSTANCE,
                    api.getContext(),
                    parent.getMessage(),
                    null,
                    "label_ok",
                    null,
                    null,
                    32,
                    null
            );
        } catch (Exception e) {
            // the dialog is optional; the error is still passed on below
        }
        callback.onError(errorMessage);
    }
}
