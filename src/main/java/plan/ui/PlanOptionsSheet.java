/*
 * Bottom sheet that offers edit and delete actions for one travel plan and reports the choice to
 * an ActionListener. Factory.newInstance or the two-argument constructor supplies the plan and
 * listener. onCreateView inflates the layout, stores the binding and calls setupViews, which shows
 * the delete row only when PlanPermissions allows it for the plan's visibility and user role. A
 * click on either row calls the matching listener method and then dismisses the sheet, and
 * onCreate records an analytics page view.
 */
package plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsConfig;
import app.calendar.PlanPermissions;
import app.databinding.CoordinatorBinding;
import app.util.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlanOptionsSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read through getBinding, which throws until then.
     */
    public CoordinatorBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Static holder that exposes newInstance, in the shape of a Kotlin companion object.
     */
    public static final Factory Factory = new Factory(null);

    /**
     * Null only when the sheet was created by the no-argument constructor.
     */
    private TravelPlan plan;
    private ActionListener listener;

    public void clearViewCache(){
        viewCache.clear();
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreateView has not
     * run yet.
     */
    public final CoordinatorBinding getBinding() {
        CoordinatorBinding coordinatorBinding = this.binding;
        if (coordinatorBinding != null) {
            return coordinatorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Both arguments are checked and rejected when null.
     */
    public PlanOptionsSheet(
        TravelPlan plan,
        ActionListener listener
    ) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.plan = plan;
        this.listener = listener;
    }

    /**
     * For the fragment manager, which re-creates a showing sheet this way after a rotation or a
     * process restore. The plan and listener are gone then, so onCreate closes it.
     */
    public PlanOptionsSheet() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the custom theme styles the bottom sheet.
        setStyle(0, com.mh.cyratro.android.R.style.CustomBottomSheetDialogTheme);
        // dismiss does not end this method, so the page view below is still tracked for a restored
        // sheet.
        if (bundle != null) {
            dismiss();
        }

        // Tracking is skipped when the fragment has no context.
        Context context = getContext();
        if (context != null) {
            // 130044 marks the arguments that keep their default values
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, "plan_detail_manage_section", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0d, 130044, null);
        }
    }

    /**
     * Must run after setBinding, because every getBinding call here throws otherwise; onCreateView
     * calls it right after inflating.
     */
    public final void setupViews() {
        View textView = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDelSection");
        PlanPermissions planPermissions = PlanPermissions.INSTANCE;
        
        Context context = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

        // A missing plan or user gives null visibility and role, which are passed to the
        // permission check unchanged.
        TravelPlan travelPlan = plan;
        String planType = travelPlan != null ? travelPlan.getVisibility() : null;

        travelPlan = plan;
        TravelPlanUser travelPlanUser = travelPlan != null ? travelPlan.getUser() : null;
        String userRole = travelPlanUser != null ? travelPlanUser.getRole() : null;
        if (planPermissions.hasPermission(context, 2, planType, userRole))
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);

        // Each click calls the listener first and dismiss second. The listener therefore always runs,
        // even though dismiss follows at once.
        getBinding().titleText.setOnClickListener(view -> onDeleteClick(this, view));
        getBinding().bodyText.setOnClickListener(view -> onEditClick(this, view));        
    }

    /**
     * Delete row handler: passes the click to the listener, then closes the sheet.
     */
    private static final void onDeleteClick(PlanOptionsSheet planOptionsSheet, View view) {
        Intrinsics.checkNotNullParameter(planOptionsSheet, "this$0");
        planOptionsSheet.listener.onDelete();
        planOptionsSheet.dismiss();
    }

    private static final void onEditClick(PlanOptionsSheet planOptionsSheet, View view) {
        Intrinsics.checkNotNullParameter(planOptionsSheet, "this$0");
        planOptionsSheet.listener.onEdit();
        planOptionsSheet.dismiss();
    }

    /**
     * Rejects null; onCreateView is the only caller shown.
     */
    public final void setBinding(CoordinatorBinding coordinatorBinding) {
        Intrinsics.checkNotNullParameter(coordinatorBinding, "<set-?>");
        this.binding = coordinatorBinding;
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding g3 = DataBindingUtil.inflate(layoutInflater, com.mh.cyratro.android.R.layout.fragment_bottom_overview_option, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(g3, "inflate(\n               \u2026      false\n            )");
        setBinding((CoordinatorBinding) g3);
        setupViews();
        return getBinding().getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The private no-argument constructor is paired with a public one that takes a
     * DefaultConstructorMarker and only delegates to it; the static Factory field is built through
     * the public one.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks both arguments for null before it constructs the sheet.
         */
        public final PlanOptionsSheet newInstance(TravelPlan travelPlan, ActionListener actionListener) {
            Intrinsics.checkNotNullParameter(travelPlan, "plan");
            Intrinsics.checkNotNullParameter(actionListener, "listener");
            return new PlanOptionsSheet(travelPlan, actionListener);
        }
    }


    /**
     * The titleText row invokes onDelete and the bodyText row invokes onEdit, each once per click
     * and before dismiss.
     */
    public interface ActionListener {
        void onEdit();
        void onDelete();
    }
}
