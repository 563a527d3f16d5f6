/*
 * Creates a travel plan through a multipart POST when invoked, and sends nothing before invoke or
 * run is called. run wraps name and description in a PlanCreateBody and sends it with the
 * passenger object to the api_travel_plan_list path, which takes no plan id.
 * SubmitTravelPlanResponseListener reports to the SuccessListener, and since it holds no API
 * reference, failures show no dialog.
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

final class SubmitTravelPlan extends Lambda implements Function0 {
    final PassengerObject passenger;
    final String description;
    final SuccessListener listener;
    final String name;
    final TravelPlanApiImpl travelPlanApi;

    SubmitTravelPlan(String name, String description, TravelPlanApiImpl travelPlanApiImpl, PassengerObject passengerObject, SuccessListener successListener) {
        super(0);
        this.name = name;
        this.description = description;
        this.travelPlanApi = travelPlanApiImpl;
        this.passenger = passengerObject;
        this.listener = successListener;
    }

    public final void run() {
        PlanCreateBody body = new PlanCreateBody(this.name, this.description);
        // A new HttpSender is built from the API's context on every run, so repeated invokes send
        // separate requests.
        new HttpSender(this.travelPlanApi.getContext()).sendRequest(ApiRequests.postMultipart$default(ApiRequests.INSTANCE, this.travelPlanApi.getContext().getString(R.string.api_travel_plan_list), body, 0, this.passenger, null, this.travelPlanApi.getContext(), false, 84, null), new SubmitTravelPlanResponseListener(this.listener), false, true, false);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
