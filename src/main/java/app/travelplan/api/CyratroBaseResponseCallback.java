/*
 * Receives start, success and failure from HttpSender and relays each one to the
 * BaseModelCallback. On failure it first tries a dialog under the api's context.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Passes HTTP events to a BaseModelCallback. Both success and error bodies are parsed as
 * CyratroBaseModel.
 */
public final class CyratroBaseResponseCallback implements HttpSender.ResponseListener {

    final BaseModelCallback callback;
    final TravelPlanApiImpl api;

    CyratroBaseResponseCallback(BaseModelCallback callback, TravelPlanApiImpl api) {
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
        // No null check is made: a body Gson maps to null is still handed to onBaseModel.
        callback.onBaseModel(parent);
    }

    @Override
    public void onFailure(String errorMessage) {
        try {
            // The failure text is parsed only to get its message for the dialog. A parse error, or
            // a null model that makes getMessage throw, is caught below, so onError always runs
            // afterwards.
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
