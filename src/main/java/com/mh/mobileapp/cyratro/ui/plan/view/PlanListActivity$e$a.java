package com.mh.mobileapp.cyratro.ui.plan.view;

import android.content.Context;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DialogHelper;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after PassengerSessionGuard hands back a passenger for the create-plan button.
 */
final class PlanListActivity$e$a extends Lambda implements Function1 {
    final PlanListActivity activity;

    PlanListActivity$e$a(PlanListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onPassengerSelected(PassengerObject passengerObject) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        PlanListActivity planListActivity = activity;
        AnalyticsTracker.trackPageView$default(analyticsTracker, planListActivity, AppConfig.INSTANCE.getDefaultPageName(), AppConfig.INSTANCE.getSiteSubSection(),
                activity.getResources().getResourceEntryName(activity.getBinding().subtitleText.getId()), null, false, 0, null, false, null, activity.getLabels(), false, null, null,
                null, null, 0.0, 130032, null);
        // If the activity's plan parent already has a non-empty title, the replace dialog is shown
        // instead and no new plan is started.
        CharSequence title = activity.getPlanParent().getTitle();
        boolean hasTitle = title != null && title.length() != 0;
        if (hasTitle) {
            Context context = activity.getBinding().getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            DialogHelper.INSTANCE.showReplacePlanDialog(context, activity.getPlanParent());
            return;
        }
        PlanListActivity planListActivity2 = activity;
        // The slide-up opening is paired with a stay animation for this screen.
        planListActivity2.startActivity(CreatePlanActivity.Companion.createIntent(planListActivity2));
        activity.overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
    }

    @Override
    public Object invoke(Object o) {
        onPassengerSelected((PassengerObject) o);
        return Unit.INSTANCE;
    }
}
