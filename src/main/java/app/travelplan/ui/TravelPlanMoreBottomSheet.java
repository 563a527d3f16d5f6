/*
 * A Material bottom sheet offering actions on one travel plan: open its overview screen, delete it
 * after a confirmation dialog, or just close. onCreateView inflates the layout, stores it with
 * setBinding, then calls bindLabels for icons and localized text and bindOptionClicks for
 * permission-based visibility and click handlers; both read through getBinding, so setBinding must
 * come first. The plan, view model and delete-success function are fixed at construction and read
 * by the click handlers and by DeleteConfirmAction and DeleteSuccessCallback through the public
 * getters. A delete goes from the confirm dialog to DeleteConfirmAction, which passes a
 * DeleteSuccessCallback to the view model.
 */
package app.travelplan.ui;

import app.callbacks.TravelPlanViewModel;
import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import app.databinding.OptionsBindingImpl;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DialogHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TravelPlanMoreBottomSheet extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView through setBinding; reading it earlier through getBinding throws.
     */
    public OptionsBindingImpl binding;

    /**
     * Emptied by onDestroyView after its super call; nothing shown here adds entries.
     */
    public Map<Integer, View> viewCache;

    /**
     * Its visibility and user role feed both permission checks, its id goes to the overview launch
     * and the delete call, and its name goes into the confirm message.
     */
    private final TravelPlan plan;

    /**
     * Run by DeleteSuccessCallback just before it dismisses the sheet; newInstance requires it
     * non-null, while the no-argument constructor stores null.
     */
    private final Function0<Unit> deleteSuccessUnit;

    /**
     * Supplies the plan list that is serialized to JSON for the overview screen and receives
     * deleteTravelPlan from DeleteConfirmAction.
     */
    private final TravelPlanViewModel travelPlanViewModel;

    /**
     * Two AppConfig values captured once at construction and passed as the same argument to both
     * analytics calls.
     */
    private final String[] menuLabels;

    public static final Companion Companion = new Companion(null);

    /**
     * Takes the view model first and the plan second, the reverse of newInstance, which takes the
     * plan first.
     */
    public TravelPlanMoreBottomSheet(TravelPlanViewModel travelPlanViewModel, TravelPlan travelPlan, Function0<Unit> actionCallback) {
        this.viewCache = new LinkedHashMap();
        this.travelPlanViewModel = travelPlanViewModel;
        this.plan = travelPlan;
        this.deleteSuccessUnit = actionCallback;
        this.menuLabels = new String[]{AppConfig.INSTANCE.getSectionOne(), AppConfig.INSTANCE.getSectionTwo()};
    }

    /**
     * For the fragment manager, which re-creates a showing sheet this way after a rotation or a
     * process restore. The plan's view model and callback are gone then, so onCreate closes it.
     */
    public TravelPlanMoreBottomSheet() {
        this(null, new TravelPlan(), null);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final String[] getMenuLabels() {
        return this.menuLabels;
    }

    /**
     * When onCreateView has not yet run, throwUninitializedPropertyAccessException throws, so the
     * trailing return null is never reached.
     */
    public final OptionsBindingImpl getBinding() {
        OptionsBindingImpl fragmentHomepageMoreBinding = this.binding;
        if (fragmentHomepageMoreBinding != null) {
            return fragmentHomepageMoreBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate so the theme is in place before the dialog and its view are built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (bundle != null) {
            dismiss();
        }
    }

    public final Function0<Unit> getDeleteSuccessUnit() {
        return this.deleteSuccessUnit;
    }

    public final TravelPlan getPlan() {
        return this.plan;
    }

    public final TravelPlanViewModel getTravelPlanViewModel() {
        return this.travelPlanViewModel;
    }

    /**
     * Does nothing when getContext returns null, leaving the layout's own icons and text. textOne is not
     * labelled here; it is wired as the close action.
     */
    public final void bindLabels() {
        Context context = getContext();
        if (context != null) {
            getBinding().iconOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_editpink));
            getBinding().iconTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_deletepink));
            getBinding().textFour.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_travel_plan_settings"));
            getBinding().textTwo.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_edit_travel_plan_details"));
            getBinding().textThree.setText(FontManager.INSTANCE.getLocalizedString(context, "cyratro_delete_this_trip"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the dialog fragment adds the returned root
        // itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_homepage_more, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…e_more, container, false)");
        setBinding((OptionsBindingImpl) viewDataBinding);
        // Labels are set before clicks are wired, and both rely on the binding stored one line
        // above.
        bindLabels();
        bindOptionClicks();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setBinding(OptionsBindingImpl fragmentHomepageMoreBinding) {
        Intrinsics.checkNotNullParameter(fragmentHomepageMoreBinding, "<set-?>");
        this.binding = fragmentHomepageMoreBinding;
    }

    /**
     * Returns before wiring anything when getContext is null. In that case no option has a click handler
     * and visibility stays as inflated.
     */
    public final void bindOptionClicks() {
        if (getContext() == null) {
            return;
        }
        // textOne's only action is to close the sheet through onDismissClick.
        getBinding().textOne.setOnClickListener(view -> {
            onDismissClick(TravelPlanMoreBottomSheet.this, view);
        });
        RelativeLayout relativeLayout = getBinding().cardOne;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.layoutOption1");
        // Permission code 6 decides cardOne's visibility; when the plan has no user, null is
        // passed as the role.
        boolean hasPermission = PlanPermissions.INSTANCE.hasPermission(requireContext(), 6, this.plan.getVisibility(), this.plan.getUser() != null ? this.plan.getUser().getRole() : null);
        // GONE, so a denied option takes no space.
        relativeLayout.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
        RelativeLayout relativeLayout2 = getBinding().cardTwo;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.layoutOption2");
        // Same check with permission code 1, deciding cardTwo's visibility.
        boolean hasPermission2 = PlanPermissions.INSTANCE.hasPermission(requireContext(), 1, this.plan.getVisibility(), this.plan.getUser() != null ? this.plan.getUser().getRole() : null);
        relativeLayout2.setVisibility(hasPermission2 ? View.VISIBLE : View.GONE);
        RelativeLayout relativeLayout3 = getBinding().cardOne;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.layoutOption1");
        // The handler is attached even when the card is GONE; it only has an effect when the card
        // is shown.
        ViewUtilsKt.setOnSafeClickDefault(relativeLayout3, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Re-checked at click time. Without a context, tracking and the launch are
                // skipped, but dismiss still runs.
                if (TravelPlanMoreBottomSheet.this.getContext() != null) {
                    TravelPlanMoreBottomSheet travelPlanMoreBottomSheet = TravelPlanMoreBottomSheet.this;
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                    Context context = travelPlanMoreBottomSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String pageName = AppConfig.INSTANCE.getPageName();
                    String siteSection = AppConfig.INSTANCE.getSiteSection();
                    // The entry name of cardOne's view id is sent to analytics as the clicked
                    // element.
                    String resourceName = travelPlanMoreBottomSheet.getBinding().cardOne.getRootView().getContext().getResources().getResourceEntryName(travelPlanMoreBottomSheet.getBinding().cardOne.getId());
                    // 130032 is the mask of arguments left to their defaults
                    AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageName, siteSection, resourceName, null, false, 0, null, false, null, travelPlanMoreBottomSheet.getMenuLabels(), false, null, null, null, null, 0.0d, 130032, null);
                    // Opens the overview screen with this plan's id and the view model's whole
                    // plan list serialized to JSON, passing false as the last argument.
                    travelPlanMoreBottomSheet.requireContext().startActivity(PlanMainOverviewActivity.Companion.createIntent(travelPlanMoreBottomSheet.requireContext(), travelPlanMoreBottomSheet.getPlan().getId(), new Gson().toJson(travelPlanMoreBottomSheet.getTravelPlanViewModel().getTravelPlans()), false));
                }
                TravelPlanMoreBottomSheet.this.dismiss();
            }
        });
        RelativeLayout relativeLayout4 = getBinding().cardTwo;
        Intrinsics.checkNotNullExpressionValue(relativeLayout4, "binding.layoutOption2");
        ViewUtilsKt.setOnSafeClickDefault(relativeLayout4, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Tracking runs first and uses requireContext, so this handler needs the sheet
                // attached; it passes getPageType where cardOne passes getSiteSection.
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Context context = TravelPlanMoreBottomSheet.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String pageName = AppConfig.INSTANCE.getPageName();
                String pageType = AppConfig.INSTANCE.getPageType();
                String resourceName = TravelPlanMoreBottomSheet.this.getBinding().getRoot().getContext().getResources().getResourceEntryName(TravelPlanMoreBottomSheet.this.getBinding().cardTwo.getId());
                AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageName, pageType, resourceName, null, false, 0, null, false, null, TravelPlanMoreBottomSheet.this.getMenuLabels(), false, null, null, null, null, 0.0d, 130032, null);
                // Read again after tracking; when null, no dialog is shown and the sheet stays
                // open.
                Context hostContext = TravelPlanMoreBottomSheet.this.getContext();
                if (hostContext == null) {
                    return;
                }
                TravelPlanMoreBottomSheet travelPlanMoreBottomSheet = TravelPlanMoreBottomSheet.this;
                FontManager fontManager = FontManager.INSTANCE;
                Context requiredContext = travelPlanMoreBottomSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
                // The plan name is wrapped in double quotes and used as the template's only
                // argument; a plan named Rome yields "Rome" in the message.
                String message = String.format(fontManager.getLocalizedString(requiredContext, "cyratro_are_you_sure_your_want_to_delete"), Arrays.copyOf(new Object[]{"\"" + travelPlanMoreBottomSheet.getPlan().getName() + "\""}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                // The sheet is not closed here; only a successful delete, through
                // DeleteSuccessCallback, calls dismiss. The confirm label key is
                // cyratro_yes_i_want_to.
                DialogHelper.showSimpleDialog$default(DialogHelper.INSTANCE, hostContext, message, null, "cyratro_yes_i_want_to", null, new DeleteConfirmAction(travelPlanMoreBottomSheet, hostContext), 16, null);
            }
        });
    }

    /**
     * Closes the sheet for a textOne click; the clicked view is not used.
     */
    private static final void onDismissClick(TravelPlanMoreBottomSheet travelPlanMoreBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(travelPlanMoreBottomSheet, "this$0");
        travelPlanMoreBottomSheet.dismiss();
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the cache is emptied.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Rejects a null for any of the three arguments before construction, which the constructor
         * itself does not check, and reorders them to the constructor's view-model-first order.
         */
        public static TravelPlanMoreBottomSheet newInstance(TravelPlan travelPlan, TravelPlanViewModel travelPlanViewModel, Function0<Unit> actionCallback) {
            Intrinsics.checkNotNullParameter(travelPlan, "plan");
            Intrinsics.checkNotNullParameter(travelPlanViewModel, "travelPlanViewModel");
            Intrinsics.checkNotNullParameter(actionCallback, "deleteSuccessUnit");
            return new TravelPlanMoreBottomSheet(travelPlanViewModel, travelPlan, actionCallback);
        }
    }
}
