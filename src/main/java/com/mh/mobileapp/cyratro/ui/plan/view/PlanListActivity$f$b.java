package com.mh.mobileapp.cyratro.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanListActivity$f$b extends Lambda implements Function1 {
    final PlanListActivity activity;

    PlanListActivity$f$b(PlanListActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * If loading the sections fails, no place is added. Only the progress bar is hidden and the
     * error text is ignored.
     */
    public final void onFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        activity.hideProgressBar();
    }

    @Override
    public Object invoke(Object o) {
        onFailure((String) o);
        return Unit.INSTANCE;
    }
}
