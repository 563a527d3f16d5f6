/*
 * Connects an HTTP request to a BaseModelCallback. Start is forwarded, success bodies become
 * CyratroBaseModel for onBaseModel, and failures try to show the parsed message in a dialog before
 * onError.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class BaseModelResultCallback implements HttpSender.ResponseListener {

    final BaseModelCallback callback;
    final TravelPlanApiImpl api;

    BaseModelResultCallback(BaseModelCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        // No null check is made, so an empty body reaches onBaseModel as null.
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        callback.onBaseModel(parent);
    }

    @Override
    public void onFailure(String errorMessage) {
        try {
            // Parsing or showing the dialog may throw. The catch below ensures the raw error text
            // still reaches onError in every case.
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
