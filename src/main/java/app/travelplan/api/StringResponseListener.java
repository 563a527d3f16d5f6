/*
 * Passes the unparsed success body to a StringResultListener, leaving interpretation to the
 * caller. Start passes through. A failure tries to show the server's message in a dialog on the
 * TravelPlanApiImpl context, then forwards the raw error text.
 */
package app.travelplan.api;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import app.api.HttpSender;
import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StringResponseListener implements HttpSender.ResponseListener {
    final TravelPlanApiImpl travelPlanApi;
    final StringResultListener listener;

    StringResponseListener(StringResultListener stringResultListener, TravelPlanApiImpl travelPlanApi) {
        this.listener = stringResultListener;
        this.travelPlanApi = travelPlanApi;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Any non-null body, including an empty string, goes to onResult as is.
        this.listener.onResult(response);
    }

    @Override
    public void onStart() {
        this.listener.onStart();
    }

    @Override
    public void onFailure(String error) {
        try {
            // A parse exception, or a null model from empty text, is caught here, so onFailure
            // below always runs.
            CyratroBaseModel message = new Gson().fromJson(error, CyratroBaseModel.class);
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this.travelPlanApi.getContext(), message.getMessage(), null, "label_ok", null, null, 32, null);
        } catch (Exception e) {
        }
        this.listener.onFailure(error);
    }
}
