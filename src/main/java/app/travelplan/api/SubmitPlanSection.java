/*
 * Creates a plan section through a multipart POST when invoked, and sends nothing before invoke or
 * run is called. run wraps a PlanSection built from sectionName in a CreatePlanSectionBody. The
 * path comes from formatting api_travel_plan_section with planId. The request also carries the
 * base API endpoint value and the profile read from AppPreferences, not a passenger object.
 * PlanCreateSectionResponseListener reports the reply to the PlanCreateSectionListener.
 */
package app.travelplan.api;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CreatePlanSectionBody;
import com.mh.cyratro.android.data.model.PlanSection;
import app.api.ApiRequests;
import app.api.HttpSender;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitPlanSection extends Lambda implements Function0 {
    final PlanCreateSectionListener listener;
    final String planId;
    final String sectionName;
    final TravelPlanApiImpl travelPlanApi;

    SubmitPlanSection(String sectionName, TravelPlanApiImpl travelPlanApiImpl, String planId, PlanCreateSectionListener planCreateSectionListener) {
        super(0);
        this.sectionName = sectionName;
        this.travelPlanApi = travelPlanApiImpl;
        this.planId = planId;
        this.listener = planCreateSectionListener;
    }

    public final void run() {
        CreatePlanSectionBody body = new CreatePlanSectionBody();
        // The body is built on each run, so sectionName is read only when the request is sent.
        body.setSection(new PlanSection(this.sectionName, null, 2, null));
        // The profile is read from AppPreferences at send time, so a profile change between
        // construction and invoke is picked up.
        new HttpSender(this.travelPlanApi.getContext()).sendRequest(ApiRequests.postMultipart$default(ApiRequests.INSTANCE, this.travelPlanApi.getContext().getString(R.string.api_travel_plan_section, new Object[]{this.planId}), body, CyratroConstants.ApiEndpoint.BASE_API.getValue(), AppPreferences.INSTANCE.getProfile(this.travelPlanApi.getContext()), null, this.travelPlanApi.getContext(), false, 80, null), new PlanCreateSectionResponseListener(this.listener, this.travelPlanApi), false, true, false);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
