/*
 * Relays the result of a plan section patch to a BaseModelCallback. Start is forwarded, a success
 * body becomes CyratroBaseModel, and a failure tries a message dialog before onError.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class PlanSectionPatchCallback implements HttpSender.ResponseListener {

    final BaseModelCallback callback;
    final TravelPlanApiImpl api;

    PlanSectionPatchCallback(BaseModelCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        // The model is passed on without a null check, so an empty body reaches onBaseModel as
        // null.
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        callback.onBaseModel(parent);
    }

    @Override
    public void onFailure(String errorMessage) {
        try {
            // The failure text is parsed to read its message. Any exception from parsing, a null
            // model or the dialog is caught below, so onError runs regardless.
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
