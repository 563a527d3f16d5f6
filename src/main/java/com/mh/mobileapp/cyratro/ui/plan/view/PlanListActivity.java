/*
 * Lists the user's travel plans and, when a plan is tapped, adds the current deal's place to that
 * plan and then opens the plan overview. Launch options arrive as intent extras written by
 * Companion.createIntent, with the deal carried as Gson JSON and parsed back in onCreate. onCreate
 * builds the binding, view model, list and create button, and every onResume asks the view model
 * to load plans, which calls back into refreshPlanList or showEmptyState. Tapping a plan starts a
 * callback chain: load sections, add the place, then open the overview and finish; each failing
 * step only hides the progress bar.
 */
package com.mh.mobileapp.cyratro.ui.plan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlainItemAdapter;
import app.calendar.FontManager;
import app.calendar.TravelCalendar;
import app.callbacks.TravelPlanViewModel;
import app.databinding.ArticleListBinding2;
import factory.ViewModelFactory;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import app.travelplan.item.TravelPlanItemHolder;
import app.ui.common.BaseToolbarActivity;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DialogHelper;
import app.util.PassengerSessionGuard;
import app.util.UiHelper;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse;
import com.mh.cyratro.android.data.model.Location;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.CyratroPlanParent;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanItinerary;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

public final class PlanListActivity extends BaseToolbarActivity {

    /**
     * Holds the intent factory and the extra-key accessors that callers use to launch this screen.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These four extra keys are written by Companion.createIntent and read back in onCreate, so
     * both sides must keep using the same constants.
     */
    private static final String TITLE_EXTRA = "KEY_TITLE";
    private static final String DEAL_EXTRA = "KEY_DEAL";
    private static final String CHOOSE_PLAN_EXTRA = "KEY_CHOOSE_PLAN";
    private static final String FROM_PAGE_NAME_EXTRA = "KEY_FROM_PAGE_NAME";
    /**
     * Assigned in onCreate through setBinding; getBinding throws if it is read before that.
     */
    public ArticleListBinding2 binding;

    /**
     * Adapter that holds one TravelPlanItemHolder per plan; refreshPlanList clears and refills it,
     * and a permission grant only redraws it.
     */
    private PlainItemAdapter disposables = new PlainItemAdapter();
    /**
     * True when the screen was opened to pick a plan; it is passed to each item holder and picks
     * the exit animation in onBackPressed.
     */
    private boolean choosePlan;
    /**
     * Null when no deal extra was sent; its shop id and type fill the location of the place that
     * AddDealPlaceToPlan adds.
     */
    private Deal deal;
    /**
     * Null when the extra is absent, in which case selectPlan reports the default page name
     * instead.
     */
    private String pageName;
    /**
     * Sent with every analytics page view this screen records.
     */
    private final String[] labels = new String[]{AppConfig.INSTANCE.getFirstLabel(), AppConfig.INSTANCE.getSecondLabel()};
    public TravelPlanViewModel travelPlanViewModel;
    /**
     * Starts as a new instance; CreatePlanForPassenger reads its title to choose between the
     * replace dialog and the create screen.
     */
    private CyratroPlanParent planParent = new CyratroPlanParent();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-down exit animation is used only in choose-plan mode; otherwise the default
        // transition stays.
        if (this.choosePlan) {
            overridePendingTransition(R.anim.activity_stay, R.anim.activity_bottom_down);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before setupRecyclerView and setupCreateButton, because both
        // read views through getBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_plan_list);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_plan_list)");
        setBinding((ArticleListBinding2) contentView);
        setStatusBarColor2("cyratroButton");
        String stringExtra = getIntent().getStringExtra(TITLE_EXTRA);
        if (stringExtra != null) {
            String title = stringExtra;
            // The close icon is used only when the title key equals
            // "cyratro_itinerary_add_location"; any other title gets the left chevron. With no
            // title extra, no toolbar setup runs at all.
            BaseToolbarActivity.setupToolBar$default(this, title, null, null, Intrinsics.areEqual(title, "cyratro_itinerary_add_location") ? R.drawable.icon_close_white : R.drawable.icon_leftchev_white, null, 22, null);
        }
        this.choosePlan = getIntent().getBooleanExtra(CHOOSE_PLAN_EXTRA, false);
        // When the extra is missing, parsedDeal keeps the null from dealJson, so deal ends up null
        // rather than an empty Deal.
        String dealJson = getIntent().getStringExtra(DEAL_EXTRA);
        Object parsedDeal = dealJson;
        if (dealJson != null) {
            Gson gson = new Gson();
            String json = dealJson;

            // Gson throws on malformed JSON, so a bad deal extra stops onCreate here.
            parsedDeal = gson.fromJson(json, Deal.class);
        }
        this.deal = (Deal) parsedDeal;
        this.pageName = getIntent().getStringExtra(FROM_PAGE_NAME_EXTRA);
        showProgressBar();
        // The view model must exist before onResume, which always follows onCreate, calls
        // getTravelPlanViewModel.
        initViewModel();
        setupRecyclerView();
        setupCreateButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check skips a cancelled request with empty results before grantResults[0] is
        // read; any other request code is ignored.
        if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 205) {
            TravelPlanItinerary itinerary = getTravelPlanViewModel().getItinerary();
            // With no itinerary held by the view model, the grant has no visible effect.
            if (itinerary != null) {
                final class RefreshAfterAdd extends Lambda implements Function0 {
                    RefreshAfterAdd() {
                        super(0);
                    }

                    public final void refresh() {
                        PlanListActivity.this.getDisposables().refresh();
                    }

                    @Override
                    public Object invoke() {
                        refresh();
                        return Unit.INSTANCE;
                    }
                }
                // After the itinerary is confirmed, the callback only redraws the existing rows;
                // it does not reload the plans.
                TravelCalendar.confirmAddItinerary(this, itinerary, null, new RefreshAfterAdd());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final class RefreshPlanListAction extends Lambda implements Function0 {
            RefreshPlanListAction() {
                super(0);
            }

            public final void refresh() {
                PlanListActivity.this.refreshPlanList();
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }
        final class ShowEmptyOnError extends Lambda implements Function1 {
            ShowEmptyOnError() {
                super(1);
            }

            public final void onError(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PlanListActivity.this.showEmptyState();
            }

            @Override
            public Object invoke(Object o) {
                onError((String) o);
                return Unit.INSTANCE;
            }
        }
        // Plans reload on every resume, so a plan made on the create screen appears on return; on
        // failure the error text is ignored and the empty state is shown.
        getTravelPlanViewModel().loadPlanTravelList(this, new RefreshPlanListAction(), new ShowEmptyOnError());
    }

    public final void setBinding(ArticleListBinding2 articleListBinding) {
        // A null binding is rejected here, so getBinding never returns a stale null after setup.
        Intrinsics.checkNotNullParameter(articleListBinding, "<set-?>");
        this.binding = articleListBinding;
    }

    public final void setupCreateButton() {
        // subtitleText acts as the create-plan button.
        TextView textView = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.subtitleText");
        final class CreatePlanClick extends Lambda implements Function1 {
            CreatePlanClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PassengerSessionGuard passengerSessionGuard = PassengerSessionGuard.INSTANCE;
                PlanListActivity activity = PlanListActivity.this;
                // The create flow continues only through the passenger callback in
                // CreatePlanForPassenger.
                PassengerSessionGuard.checkLoginState$default(passengerSessionGuard, activity, false, false, null, false, null,
                        new CreatePlanForPassenger(activity), 62, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        // The click handler runs through the safe-click helper rather than a plain listener.
        ViewUtilsKt.setOnSafeClickDefault(textView, new CreatePlanClick());
    }

    public final void setupRecyclerView() {
        UiHelper uiHelper = UiHelper.INSTANCE;
        RecyclerView recyclerView = getBinding().recyclerList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerPlan");
        // The adapter is bound once here; later refreshPlanList calls fill that same instance, so
        // the list needs no rebinding.
        uiHelper.setupRecyclerView(this, recyclerView, this.disposables);
    }

    public final void initViewModel() {
        // ViewModelProviders keeps one view model per activity across configuration changes; the
        // factory is given only a PlanRepository backed by TravelPlanApiImpl, and the other
        // arguments are null.
        setTravelPlanViewModel(ViewModelProviders.of(this,
                new ViewModelFactory(null, null, null, null, null, null, null,
                        new PlanRepository(new TravelPlanApiImpl(this)), null, null, null, null, 3967, null))
                .get(TravelPlanViewModel.class));
    }

    public final void refreshPlanList() {
        // Clearing first keeps repeated refreshes, from onResume or a row's RefreshAction, from
        // duplicating rows.
        this.disposables.clear();
        // The double negation means "no plans": the empty state is shown and the result code is
        // not set.
        if (!(!getTravelPlanViewModel().getTravelPlans().isEmpty())) {
            showEmptyState();
            return;
        }
        TextView textView = getBinding().titleText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The plan count is placed into the localized format with "/20" after it; with 3 plans the
        // argument is "3/20".
        String format = String.format(FontManager.INSTANCE.getLocalizedString(this, "cyratro_travel_plans_created"), Arrays.copyOf(new Object[]{getTravelPlanViewModel().getTravelPlans().size() + "/20"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        // Each plan gets its own holder carrying two callbacks: one that adds the deal to that
        // plan and one that rebuilds the whole list.
        Iterator<TravelPlan> it = getTravelPlanViewModel().getTravelPlans().iterator();
        while (it.hasNext()) {
            TravelPlan travelPlan = it.next();
            Intrinsics.checkNotNullExpressionValue(travelPlan, "plan");
            final class PlanItemAction extends Lambda implements Function0 {
                PlanItemAction() {
                    super(0);
                }

                /**
                 * The progress bar shown here is hidden only by a failure callback or after the
                 * place is added.
                 */
                public final void selectPlan() {
                    PlanListActivity.this.showProgressBar();
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                    PlanListActivity activity = PlanListActivity.this;
                    String fromPage = activity.getPageName();
                    // When no page name came with the intent, the default page name is reported in
                    // its place.
                    AnalyticsTracker.trackPageView$default(analyticsTracker, activity,
                            fromPage == null ? AppConfig.INSTANCE.getDefaultPageName() : fromPage,
                            AppConfig.INSTANCE.getAddToPlanSection(), null, null, false, 0, null, false, null,
                            PlanListActivity.this.getLabels(), false, null, null, null, null, 0.0, 130040, null);
                    // This starts empty. It is set only if the first loaded section has an id (see
                    // AddDealPlaceToPlan).
                    Ref.ObjectRef<String> sectionRef = new Ref.ObjectRef<>();
                    sectionRef.element = "";
                    TravelPlanViewModel viewModel = PlanListActivity.this.getTravelPlanViewModel();
                    Context context = PlanListActivity.this.getBinding().getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    // Sections for the tapped plan are loaded first, because AddDealPlaceToPlan
                    // reads the first section id from the view model on success.
                    viewModel.loadPlanSections(context, travelPlan.getId(),
                            new AddDealPlaceToPlan(PlanListActivity.this, sectionRef, travelPlan),
                            new HideProgressOnSectionsFailure(PlanListActivity.this));
                }

                @Override
                public Object invoke() {
                    selectPlan();
                    return Unit.INSTANCE;
                }
            }
            final class RefreshAction extends Lambda implements Function0 {
                RefreshAction() {
                    super(0);
                }

                public final void refresh() {
                    PlanListActivity.this.refreshPlanList();
                }

                @Override
                public Object invoke() {
                    refresh();
                    return Unit.INSTANCE;
                }
            }
            // The holder receives choosePlan and the deal, so its look and behaviour follow how
            // the screen was launched.
            this.disposables.add(new TravelPlanItemHolder(travelPlan,
                    getTravelPlanViewModel(),
                    this.choosePlan,
                    null,
                    this.deal,
                    0,
                    new PlanItemAction(),
                    new RefreshAction()));
        }

        // A single refresh after all rows are added redraws the list once.
        this.disposables.refresh();
        // It is set only when at least one plan was listed.
        setResult(Activity.RESULT_OK);
        // These visibilities are the exact reverse of showEmptyState, so a later refresh can
        // switch between the two states either way.
        getBinding().recyclerList.setVisibility(View.VISIBLE);
        getBinding().titleText.setVisibility(View.VISIBLE);
        getBinding().countText.setVisibility(View.GONE);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        PlanListActivity planListActivity = this;
        // This page view reports the elapsed seconds, whereas the plan-selection view in
        // selectPlan reports zero.
        AnalyticsTracker.trackPageView$default(analyticsTracker, planListActivity, AppConfig.INSTANCE.getDefaultPageName(), null, null, null, false, 0, null, false, null,
                labels, false, null, null, null, null, getElapsedSeconds(), 64508, null);
    }

    public final String[] getLabels() {
        return this.labels;
    }

    public final ArticleListBinding2 getBinding() {
        // Reading the binding before onCreate throws UninitializedPropertyAccessException, so the
        // null return is never reached.
        ArticleListBinding2 articleListBinding = this.binding;
        if (articleListBinding != null) {
            return articleListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setTravelPlanViewModel(TravelPlanViewModel travelPlanViewModel) {
        Intrinsics.checkNotNullParameter(travelPlanViewModel, "<set-?>");
        this.travelPlanViewModel = travelPlanViewModel;
    }

    public final PlainItemAdapter getDisposables() {
        return this.disposables;
    }

    public final Deal getDeal() {
        return this.deal;
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final CyratroPlanParent getPlanParent() {
        return this.planParent;
    }

    /**
     * The static key getters back the Companion accessors, so both reach the same constants.
     */
    public static final String getTitleKey() {
        return TITLE_EXTRA;
    }

    public static final String getDealKey() {
        return DEAL_EXTRA;
    }

    public static final String getChoosePlanKey() {
        return CHOOSE_PLAN_EXTRA;
    }

    public static final String getFromPageNameKey() {
        return FROM_PAGE_NAME_EXTRA;
    }

    /**
     * Only a no-argument instance is built, through the marker constructor, and it is stored in
     * the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Each set bit in mask makes the matching argument take its default value.
        public static Intent createIntent$default(Companion companion, Context context, Deal deal, boolean choosePlan,
                String fromPageName, String title, int mask, Object marker) {
            // Example: mask 0x18 keeps the given deal and choosePlan but passes a null
            // fromPageName and the title "label_my_travel_plan"; mask 0x1E replaces all four
            // optional arguments.
            return companion.createIntent(context, (mask & 2) != 0 ? null : deal, (mask & 4) != 0 ? false : choosePlan,
                    (mask & 8) != 0 ? null : fromPageName, (mask & 0x10) != 0 ? "label_my_travel_plan" : title);
        }

        public final String getChoosePlanKey() {
            return PlanListActivity.getChoosePlanKey();
        }

        public final String getDealKey() {
            return PlanListActivity.getDealKey();
        }

        public final String getFromPageNameKey() {
            return PlanListActivity.getFromPageNameKey();
        }

        public final String getTitleKey() {
            return PlanListActivity.getTitleKey();
        }

        public final Intent createIntent(Context context, Deal deal, boolean choosePlan, String fromPageName, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A null title throws here, so every intent built by this method carries a title
            // extra, and onCreate therefore always sets up the toolbar.
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, PlanListActivity.class);
            intent.putExtra(getTitleKey(), title);
            // choosePlan is always written; the deal and page name are added only when non-null,
            // so onCreate reads them back as null.
            intent.putExtra(getChoosePlanKey(), choosePlan);
            if (deal != null) {
                // The deal travels as Gson JSON and is parsed back into a Deal in onCreate.
                intent.putExtra(getDealKey(), new Gson().toJson(deal));
            }
            if (fromPageName != null) {
                intent.putExtra(getFromPageNameKey(), fromPageName);
            }
            return intent;
        }
    }

    /**
     * Used both when the plan load fails and when it returns no plans; it shows the count text and
     * hides the list and title.
     */
    public final void showEmptyState() {
        getBinding().countText.setVisibility(View.VISIBLE);
        getBinding().recyclerList.setVisibility(View.GONE);
        getBinding().titleText.setVisibility(View.GONE);
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getDefaultPageName(), null, null, null, false, 0, null, false, null, labels,
                false, null, null, null, null, getElapsedSeconds(), 64508, null);
    }

    public final TravelPlanViewModel getTravelPlanViewModel() {
        // Like getBinding, this throws if read before initViewModel, so the null return is never
        // reached.
        TravelPlanViewModel travelPlanViewModel = this.travelPlanViewModel;
        if (travelPlanViewModel != null) {
            return travelPlanViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
        return null;
    }

    /**
     * Runs only after the login check hands over a passenger; the passenger argument itself is not
     * read.
     */
    static final class CreatePlanForPassenger extends Lambda implements Function1 {
        final PlanListActivity activity;

        CreatePlanForPassenger(PlanListActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void onPassengerSelected(PassengerObject passengerObject) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            PlanListActivity planListActivity = activity;
            // The resource entry name of subtitleText is sent with the page view as the name of
            // the clicked element.
            AnalyticsTracker.trackPageView$default(analyticsTracker, planListActivity, AppConfig.INSTANCE.getDefaultPageName(), AppConfig.INSTANCE.getSiteSubSection(),
                    activity.getResources().getResourceEntryName(activity.getBinding().subtitleText.getId()), null, false, 0, null, false, null, activity.getLabels(), false, null, null,
                    null, null, 0.0, 130032, null);
            CharSequence title = activity.getPlanParent().getTitle();
            // Both null and an empty title count as no title.
            boolean hasTitle = title != null && title.length() != 0;
            // With a titled plan parent, the replace dialog is shown instead and the create screen
            // does not open.
            if (hasTitle) {
                Context context = activity.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                DialogHelper.INSTANCE.showReplacePlanDialog(context, activity.getPlanParent());
                return;
            }
            PlanListActivity planListActivity2 = activity;
            planListActivity2.startActivity(CreatePlanActivity.Companion.createIntent(planListActivity2));
            // The create screen slides up while this screen stays in place beneath it.
            activity.overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay);
        }

        @Override
        public Object invoke(Object o) {
            onPassengerSelected((PassengerObject) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success step after plan sections load: builds one place from the deal and sends it to the
     * selected plan.
     */
    static final class AddDealPlaceToPlan extends Lambda implements Function0 {
        final PlanListActivity activity;
        final Ref.ObjectRef<String> sectionRef;
        final TravelPlan plan;

        AddDealPlaceToPlan(PlanListActivity activity, Ref.ObjectRef<String> sectionRef, TravelPlan plan) {
            super(0);
            this.activity = activity;
            this.sectionRef = sectionRef;
            this.plan = plan;
        }

        public final void addPlacesToPlan() {
            // The first section's id is used only when the section list is not empty and that id
            // is non-null; otherwise sectionRef keeps its starting value.
            if (!(activity.getTravelPlanViewModel().getPlaceSections().isEmpty() || activity.getTravelPlanViewModel().getPlaceSections().get(0).getId() == null)) {
                sectionRef.element = String.valueOf(activity.getTravelPlanViewModel().getPlaceSections().get(0).getId());
            }

            // The request carries exactly one Places entry, holding the deal's location and the
            // chosen section.
            PlanPlaces planPlaces = new PlanPlaces();

            Places placesItem = new Places();
            placesItem.setLocation(new Location());
            Location location = placesItem.getLocation();
            if (location != null) {
                Deal deal = activity.getDeal();
                // With no deal, the location id and type stay null, and the request is still sent.
                location.setId(deal != null ? deal.getMerchant_shop_id() : null);
            }
            Location location2 = placesItem.getLocation();
            if (location2 != null) {
                Deal deal2 = activity.getDeal();
                location2.setType(deal2 != null ? deal2.getType() : null);
            }
            placesItem.setSectionId(sectionRef.element);

            planPlaces.getPlaces().add(placesItem);
            // Success opens the plan overview and failure only hides the progress bar, so the
            // screen stays open for another try.
            activity.getTravelPlanViewModel().addPlanPlaces(activity, plan.getId(), planPlaces,
                    new OpenPlanOverviewOnAdded(activity, plan), new HideProgressOnAddFailure(activity));
        }

        @Override
        public Object invoke() {
            addPlacesToPlan();
            return Unit.INSTANCE;
        }
    }

    static final class OpenPlanOverviewOnAdded extends Lambda implements Function1 {
        final PlanListActivity activity;
        final TravelPlan plan;

        OpenPlanOverviewOnAdded(PlanListActivity activity, TravelPlan plan) {
            super(1);
            this.activity = activity;
            this.plan = plan;
        }

        /**
         * The response body is not read; success alone triggers the overview.
         */
        public final void onPlanAdded(AddPlanPlacesResponse addPlanPlacesResponse) {
            Intrinsics.checkNotNullParameter(addPlanPlacesResponse, "it");
            Context context = activity;
            PlanMainOverviewActivity.Companion companion = PlanMainOverviewActivity.Companion;
            String planId = plan.getId();
            // The overview receives the selected plan's id plus every loaded plan serialized as
            // JSON.
            String plansJson = new Gson().toJson(activity.getTravelPlanViewModel().getTravelPlans());
            Intrinsics.checkNotNullExpressionValue(plansJson, "Gson().toJson(travelPlan\u2026odel.travelPlanArrayList)");
            context.startActivity(companion.createIntent(context, planId, plansJson, false));
            activity.hideProgressBar();
            // Finishing removes this list, so Back from the overview skips past it.
            activity.finish();
        }

        @Override
        public Object invoke(Object o) {
            onPlanAdded((AddPlanPlacesResponse) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * On failure the error text is ignored; hiding the progress bar is the only effect, and the
     * list stays usable.
     */
    static final class HideProgressOnAddFailure extends Lambda implements Function1 {
        final PlanListActivity activity;

        HideProgressOnAddFailure(PlanListActivity activity) {
            super(1);
            this.activity = activity;
        }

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

    /**
     * If the sections fail to load, no place is added; the only effect is that the progress bar is
     * hidden.
     */
    static final class HideProgressOnSectionsFailure extends Lambda implements Function1 {
        final PlanListActivity activity;

        HideProgressOnSectionsFailure(PlanListActivity activity) {
            super(1);
            this.activity = activity;
        }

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
}
