/*
 * A zero-argument Kotlin function that sends a PATCH request setting a plan section's name and
 * type. Nothing is sent until invoke or run is called. run wraps sectionName and sectionType in a
 * PlanSection inside a CreatePlanSectionBody, then sends it through a new HttpSender. A
 * PlanSectionPatchCallback relays the outcome to the given BaseModelCallback.
 */
package app.travelplan.api;

import app.api.ApiRequests;
import app.api.HttpSender;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CreatePlanSectionBody;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlanSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlanSectionPatchRequest extends Lambda implements Function0 {

    /**
     * All values are captured at construction and are only read when run executes.
     */
    final String sectionName;
    final String sectionType;
    final TravelPlanApiImpl api;
    final String planId;
    final String sectionId;
    final PassengerObject passenger;
    final BaseModelCallback callback;

    PlanSectionPatchRequest(
            String sectionName,
            String sectionType,
            TravelPlanApiImpl api,
            String planId,
            String sectionId,
            PassengerObject passenger,
            BaseModelCallback callback
    ) {
        // Arity zero matches Function0; invoke takes no arguments.
        super(0);
        this.sectionName = sectionName;
        this.sectionType = sectionType;
        this.api = api;
        this.planId = planId;
        this.sectionId = sectionId;
        this.passenger = passenger;
        this.callback = callback;
    }

    public final void run() {
        // A new body is built on every run, so invoking this object twice sends two separate
        // requests.
        CreatePlanSectionBody createPlanSectionBody = new CreatePlanSectionBody();
        createPlanSectionBody.setSection(new PlanSection(sectionName, sectionType));
        // The path comes from the api_patch_travel_plan_section resource, filled with planId first
        // and sectionId second. passenger is handed to patchJson along with the body.
        new HttpSender(api.getContext()).sendRequest(
                ApiRequests.patchJson$default(
                        ApiRequests.INSTANCE,
                        api.getContext(),
                        api.getContext().getString(R.string.api_patch_travel_plan_section, planId, sectionId),
                        createPlanSectionBody,
                        0,
                        passenger,
                        8,
                        null
                ),
                new PlanSectionPatchCallback(callback, api),
                false,
                true,
                false
        );
    }

    @Override
    public Object invoke() {
        // Results arrive only through the callback; invoke itself returns Unit.
        run();
        return Unit.INSTANCE;
    }
}
