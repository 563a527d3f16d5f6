/*
 * Posts an itinerary body for a plan when invoked, and sends nothing before invoke or run is
 * called. run wraps name and description in a PlanItineraryBody and builds the path by formatting
 * the api_travel_plan_itinerary string resource with planId. HttpSender then sends the JSON
 * request with the passenger object attached. A SubmitItineraryResponseListener reports the
 * outcome to the SuccessListener, and each call sends a new request.
 */
package app.travelplan.api;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.PlanItineraryBody;
import app.api.ApiRequests;
import app.api.HttpSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitItinerary extends Lambda implements Function0 {
    final PassengerObject passenger;
    final String description;
    final SuccessListener listener;
    final String name;
    final String planId;
    final TravelPlanApiImpl travelPlanApi;

    SubmitItinerary(String name, String description, TravelPlanApiImpl travelPlanApiImpl, String planId, PassengerObject passengerObject, SuccessListener successListener) {
        super(0);
        this.name = name;
        this.description = description;
        this.travelPlanApi = travelPlanApiImpl;
        this.planId = planId;
        this.passenger = passengerObject;
        this.listener = successListener;
    }

    public final void run() {
        PlanItineraryBody body = new PlanItineraryBody(this.name, this.description);
        // getString substitutes planId into the resource as its only format argument, and a new
        // HttpSender is built from the API's context on every call.
        new HttpSender(this.travelPlanApi.getContext()).sendRequest(ApiRequests.postJson$default(ApiRequests.INSTANCE, this.travelPlanApi.getContext().getString(R.string.api_travel_plan_itinerary, new Object[]{this.planId}), body, 0, this.passenger, this.travelPlanApi.getContext(), 4, null), new SubmitItineraryResponseListener(this.listener, this.travelPlanApi), false, true, false);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
