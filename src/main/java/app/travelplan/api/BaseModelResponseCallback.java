/*
 * Passes HTTP events to a BaseModelCallback. A success body is parsed into CyratroBaseModel. On
 * failure the code tries to show the server message in a dialog under the api's context, then
 * reports the raw error text.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class BaseModelResponseCallback implements HttpSender.ResponseListener {
    final TravelPlanApiImpl api;

    final BaseModelCallback callback;

    BaseModelResponseCallback(BaseModelCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        // The parsed model is handed on unchecked, so a null parse reaches onBaseModel as null.
        callback.onBaseModel(parent);
    }

    @Override
    public void onFailure(String errorMessage) {
        try {
            // A failure body that Gson cannot map, or that maps to null, makes this block throw.
            // The dialog is then skipped, while onError below is still called.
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
