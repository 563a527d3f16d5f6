package com.mh.mobileapp.cyratro.ui.plan.view;

import android.content.Context;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanListActivity$f$a$a extends Lambda implements Function1 {
    final PlanListActivity activity;
    final TravelPlan plan;

    PlanListActivity$f$a$a(PlanListActivity activity, TravelPlan plan) {
        super(1);
        this.activity = activity;
        this.plan = plan;
    }

    /**
     * Called after the place is added. It opens the plan overview with the plan id and the full
     * plan list as JSON.
     */
    public final void onPlanAdded(AddPlanPlacesResponse addPlanPlacesResponse) {
        Intrinsics.checkNotNullParameter(addPlanPlacesResponse, "it");
        Context context = activity;
        PlanMainOverviewActivity.Companion companion = PlanMainOverviewActivity.Companion;
        String planId = plan.getId();
        String plansJson = new Gson().toJson(activity.getTravelPlanViewModel().getTravelPlans());
        Intrinsics.checkNotNullExpressionValue(plansJson, "Gson().toJson(travelPlan\u2026odel.travelPlanArrayList)");
        context.startActivity(companion.createIntent(context, planId, plansJson, false));
        activity.hideProgressBar();
        // Finishing means back from the overview does not return to this list.
        activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        onPlanAdded((AddPlanPlacesResponse) o);
        return Unit.INSTANCE;
    }
}
