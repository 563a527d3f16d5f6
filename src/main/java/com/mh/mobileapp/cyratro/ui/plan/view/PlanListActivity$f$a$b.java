package com.mh.mobileapp.cyratro.ui.plan.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanListActivity$f$a$b extends Lambda implements Function1 {
    final PlanListActivity activity;

    PlanListActivity$f$a$b(PlanListActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * On a failed add, only the progress bar is cleared. The error text is ignored and the list
     * remains.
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
