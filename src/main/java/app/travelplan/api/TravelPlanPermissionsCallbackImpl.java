/*
 * Parses travel plan permissions from an HTTP success body with Gson. It saves them to
 * AppPreferences under the api's context, then passes them to the TravelPlanPermissionsCallback.
 * Start and failure events are forwarded unchanged.
 */
package app.travelplan.api;

import app.api.HttpSender;
import app.util.AppPreferences;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.TravelPlanPermissions;

public final class TravelPlanPermissionsCallbackImpl implements HttpSender.ResponseListener {
    final TravelPlanPermissionsCallback callback;
    final TravelPlanApiImpl api;

    TravelPlanPermissionsCallbackImpl(TravelPlanPermissionsCallback callback, TravelPlanApiImpl api) {
        this.callback = callback;
        this.api = api;
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onSuccess(String response) {
        TravelPlanPermissions result = new Gson().fromJson(response, TravelPlanPermissions.class);
        if (result != null) {
            // Saving happens before the callback, so code run from onTravelPlanPermissions already
            // sees the stored permissions. A null parse stores nothing and goes to onError.
            AppPreferences.INSTANCE.setTravelPlanPermissions(this.api.getContext(), result);
            this.callback.onTravelPlanPermissions(result);
            return;
        }
        this.callback.onError("");
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onFailure(String errorMessage) {
        this.callback.onError(errorMessage);
    }

    @Override // app.api.HttpSender.ResponseListener
    public void onStart() {
        this.callback.onStart();
    }
}
