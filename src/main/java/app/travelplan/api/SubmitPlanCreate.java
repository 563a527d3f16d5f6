/*
 * Sends a plan's name and description as a JSON PATCH when invoked, and sends nothing before
 * invoke or run is called. run builds a PlanCreateBody and formats the api_patch_travel_plan_list
 * resource with planId to get the path. HttpSender then sends the request with the passenger
 * object. SubmitPlanCreateResponseListener turns the reply into SuccessListener calls, and each
 * call sends a new request.
 */
package app.travelplan.api;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.PlanCreateBody;
import app.api.ApiRequests;
import app.api.HttpSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitPlanCreate extends Lambda implements Function0 {
    final PassengerObject passenger;
    final String description;
    final SuccessListener listener;
    final String name;
    final String planId;
    final TravelPlanApiImpl travelPlanApi;

    SubmitPlanCreate(String name, String description, TravelPlanApiImpl travelPlanApiImpl, String planId, PassengerObject passengerObject, SuccessListener successListener) {
        super(0);
        this.name = name;
        this.description = description;
        this.travelPlanApi = travelPlanApiImpl;
        this.planId = planId;
        this.passenger = passengerObject;
        this.listener = successListener;
    }

    public final void run() {
        PlanCreateBody body = new PlanCreateBody(this.name, this.description);
        // Here the context comes first among the arguments, whereas the POST call in
        // SubmitItinerary takes the path first.
        new HttpSender(this.travelPlanApi.getContext()).sendRequest(ApiRequests.patchJson$default(ApiRequests.INSTANCE, this.travelPlanApi.getContext(), this.travelPlanApi.getContext().getString(R.string.api_patch_travel_plan_list, new Object[]{this.planId}), body, 0, this.passenger, 8, null), new SubmitPlanCreateResponseListener(this.listener, this.travelPlanApi), false, true, false);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
