package plan.ui;

import app.databinding.NewPlanBindingImpl;

import android.view.View;

import com.mh.cyratro.android.data.model.PlanTagData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanTagPageCallback
        extends Lambda
        implements Function1 {
    final int index;
    final PlanTagData planTagData;
    final PlanNewFragment fragment;

    PlanTagPageCallback(int index, PlanTagData planTagData, PlanNewFragment fragment) {
        super(1);
        this.index = index;
        this.planTagData = planTagData;
        this.fragment = fragment;
    }

    /**
     * Uses the same last-index rule as TagPlansCallback, so the progress bar is hidden whichever
     * of the two callbacks given to fetchPlansByTag runs for the last named tag. Example: with 3
     * named tags, only index 2 hides it.
     */
    public final void onComplete(String it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        if (this.index == PlanNewFragment.lastNamedTagIndex(this.planTagData)) {
            NewPlanBindingImpl swipeRefreshListBinding = PlanNewFragment.getBinding(this.fragment);
            if (swipeRefreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                swipeRefreshListBinding = null;
            }
            View view = swipeRefreshListBinding.includedLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue((Object)view, "binding.layoutProgressBar.root");
            this.fragment.hide(view);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.onComplete((String)p1);
        return Unit.INSTANCE;
    }
}
