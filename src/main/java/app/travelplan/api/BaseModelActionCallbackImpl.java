/*
 * Relays one HTTP exchange to a BaseModelCallback. The start event is forwarded. A success body is
 * parsed into CyratroBaseModel for onBaseModel. A failure body is shown in a dialog before
 * onError.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class BaseModelActionCallbackImpl implements HttpSender.ResponseListener {
    final TravelPlanApiImpl api;

    final BaseModelCallback callback;

    BaseModelActionCallbackImpl(BaseModelCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        // The model is passed on unchecked; an empty body gives null from Gson.
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        callback.onBaseModel(parent);
    }

    @Override
    public void onFailure(String errorMessage) {
        try {
            // The error text is parsed only to read its message. If parsing fails or yields null,
            // the dialog step throws and is skipped, but onError still runs.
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
