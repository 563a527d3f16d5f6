/*
 * Relays a trip mate invitation request to a BaseModelCallback. Start is forwarded and a success
 * body is parsed into CyratroBaseModel. On failure a dialog is attempted with localized text from
 * FontManager, then the raw error text is reported.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.calendar.FontManager;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class TripmateInvitationCallback implements HttpSender.ResponseListener {

    final BaseModelCallback callback;
    final TravelPlanApiImpl api;

    TripmateInvitationCallback(BaseModelCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {
        // The model is handed on unchecked, so an empty body reaches onBaseModel as null.
        CyratroBaseModel parent = new Gson().fromJson(response, CyratroBaseModel.class);
        callback.onBaseModel(parent);
    }

    @Override
    public void onFailure(String errorMessage) {
        try {
            // The dialog gets the localized cyratro_tripmate_invitation string, the parsed server
            // message and a localized label_ok string. Any exception from parsing, a null model or
            // lookup is caught below, so onError still runs.
            CyratroBaseModel parent = new Gson().fromJson(errorMessage, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(
                    DialogHelper.INSTANCE,
                    api.getContext(),
                    FontManager.INSTANCE.getLocalizedString(api.getContext(), "cyratro_tripmate_invitation"),
                    parent.getMessage(),
                    FontManager.INSTANCE.getLocalizedString(api.getContext(), "label_ok"),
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
