package com.mh.mobileapp.cyratro.ui.plan.view;

import com.mh.cyratro.android.data.model.Location;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PlanListActivity$f$a extends Lambda implements Function0 {
    final PlanListActivity activity;
    final Ref.ObjectRef<String> sectionRef;
    final TravelPlan plan;

    PlanListActivity$f$a(PlanListActivity activity, Ref.ObjectRef<String> sectionRef, TravelPlan plan) {
        super(0);
        this.activity = activity;
        this.sectionRef = sectionRef;
        this.plan = plan;
    }

    /**
     * Sends one place for the chosen plan. Its section is the id of the first loaded section, when
     * there is one.
     */
    public final void addPlacesToPlan() {
        if (!(activity.getTravelPlanViewModel().getPlaceSections().isEmpty() || activity.getTravelPlanViewModel().getPlaceSections().get(0).getId() == null)) {
            sectionRef.element = String.valueOf(activity.getTravelPlanViewModel().getPlaceSections().get(0).getId());
        }

        PlanPlaces planPlaces = new PlanPlaces();

        Places placesItem = new Places();
        placesItem.setLocation(new Location());
        Location location = placesItem.getLocation();
        if (location != null) {
            Deal deal = activity.getDeal();
            // Without a deal, the location id and type are sent as null.
            location.setId(deal != null ? deal.getMerchant_shop_id() : null);
        }
        Location location2 = placesItem.getLocation();
        if (location2 != null) {
            Deal deal2 = activity.getDeal();
            location2.setType(deal2 != null ? deal2.getType() : null);
        }
        // If no section with an id was loaded, this stays the empty value set in PlanListActivity.
        placesItem.setSectionId(sectionRef.element);

        planPlaces.getPlaces().add(placesItem);
        activity.getTravelPlanViewModel().addPlanPlaces(activity, plan.getId(), planPlaces,
                new PlanListActivity$f$a$a(activity, plan), new PlanListActivity$f$a$b(activity));
    }

    @Override
    public Object invoke() {
        addPlacesToPlan();
        return Unit.INSTANCE;
    }
}
