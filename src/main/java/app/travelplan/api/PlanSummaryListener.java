package app.travelplan.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.TravelPlanError;
import com.mh.mobileapp.cyratro.data.model.TravelPlanList;

/**
 * Parses one plan's reply: a success body as TravelPlanList, an error body as TravelPlanError.
 * An error body that does not parse is passed on as null.
 */
public final class PlanSummaryListener implements HttpSender.ResponseListener {
    final TravelPlanListener callback;

    PlanSummaryListener(TravelPlanListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        this.callback.onTravelPlanList(new Gson().fromJson(response, TravelPlanList.class));
    }

    @Override
    public void onFailure(String errorMessage) {
        TravelPlanError error;
        try {
            error = new Gson().fromJson(errorMessage, TravelPlanError.class);
        } catch (Exception e) {
            error = null;
        }
        this.callback.onTravelPlanError(error);
    }

    @Override
    public void onStart() {
        this.callback.onStarted();
    }
}
