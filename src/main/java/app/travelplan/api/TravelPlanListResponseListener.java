/*
 * Turns the HTTP events of a plan request into TravelPlanListCallback calls. onStart is forwarded,
 * a Gson-parsed body goes to onTravelPlanList, and a failure's raw text reaches onError unchanged.
 */
package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

/**
 * Parses a plan reply (one plan under "plan" or a list under "plans") as TravelPlanList.
 */
public final class TravelPlanListResponseListener implements HttpSender.ResponseListener {
    final TravelPlanListCallback callback;

    TravelPlanListResponseListener(TravelPlanListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        TravelPlanList result = new Gson().fromJson(response, TravelPlanList.class);
        // A null parse result, as from an empty body, ends in onError with an empty string. The
        // return keeps a parsed list from also reaching onError.
        if (result != null) {
            this.callback.onTravelPlanList(result);
            return;
        }
        this.callback.onError("");
    }

    @Override
    public void onFailure(String errorMessage) {
        this.callback.onError(errorMessage);
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }
}
