/*
 * Shows a paged list of past travel plans and lets a plan be deleted by swiping its row.
 * onCreateView inflates the binding, onViewCreated builds the view model and a one-section Groupie
 * adapter, and each onResume or pull-to-refresh reloads the first page through fetchPlans. Each
 * page is appended to the plans list and to the section in the same order, so a row's adapter
 * position is also its index into plans, and the swipe helper depends on that. fetchPlans and its
 * callbacks share the firstPageRequest counter, which lets a newer first-page load discard older
 * responses.
 */
package plan.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TravelPlanViewModel;
import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import swipe.PlanCallback;
import app.checkout.view.SwipeButtonCallback;
import app.databinding.RefreshListBinding2;
import spacing.SpacingItem;
import adapter.LoadMoreItem;
import app.plan.items.PlanEmptyStateItem;
import app.plan.items.UpcomingPlanItem;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import app.util.DialogHelper;
import factory.ViewModelFactory;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.data.model.PlanTagList;
import com.mh.cyratro.android.data.model.PlanTagListData;
import com.mh.cyratro.android.data.model.ProfileItineraryUser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.toolbar.ToolbarFragment;

import kotlin.Unit;

public final class PastPlansFragment extends ToolbarFragment {

    /**
     * Holds only the section; created in setupAdapter and set on the recycler view there.
     */
    private GroupieAdapter adapter;
    private Section section;
    /**
     * Every plan loaded since the last first-page fetch, in display order; it is cleared together
     * with section so that index i keeps matching adapter position i.
     */
    private ArrayList<ItineraryPlan> plans = new ArrayList();
    /**
     * Incremented once per first-page fetch; each success callback captures the value current when
     * its request started and drops its result if the value has changed since.
     */
    private int firstPageRequest;
    /**
     * Set in setupViewModel; fetchPlans and the delete flow both use it, so setupViewModel must
     * run before anything fetches.
     */
    private TravelPlanViewModel viewModel;
    private RefreshListBinding2 binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Loads one page of past plans. A null url means the first page and resets the list; otherwise
     * url is the full query for a later page, built from the previous response's keys.
     */
    private final void fetchPlans(String url) {
        String str;
        if (url == null) {
            str = "status=past";
        } else {
            str = url;
        }
        // Example: onResume fetches and moves the counter from 0 to 1; a load-more page reuses 1;
        // a pull-to-refresh makes it 2, so a page still answering under 1 is ignored when it
        // arrives.
        final int request = url == null ? ++this.firstPageRequest : this.firstPageRequest;
        Function1<PlanTagListData, Unit> success;
        Function1<String, Unit> failure;
        // Clearing happens before the request is sent, so the list is empty while the first page
        // loads; the check below throws if setupAdapter has not yet created the section.
        if (url == null) {
            this.plans.clear();
            Section planSection = this.section;
            if (planSection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("section");
                planSection = null;
            }
            planSection.clear();
        }
        TravelPlanViewModel travelPlanViewModel = this.viewModel;
        if (travelPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            travelPlanViewModel = null;
        }
        // requireContext throws if the fragment is not attached when the fetch starts.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        success = planTagListData -> {
            Intrinsics.checkNotNullParameter(planTagListData, "it");
            // ignore results that arrive after the fragment has left its host or after a newer
            // first-page load has started
            if (getContext() != null && !isDetached() && request == this.firstPageRequest) {
                Section currentSection = this.section;
                if (currentSection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("section");
                    currentSection = null;
                }
                // Removes the footer, such as the LoadMoreItem that asked for this page, before
                // rows are appended, so a footer set below stays last.
                currentSection.removeFooter();
                if (planTagListData.getData() != null) {
                    PlanTagList data = planTagListData.getData();
                    if (data != null) {
                        // Plans are added to the list before their rows are built, so both grow in
                        // step.
                        this.plans.addAll(data.getPlans());
                        if (!data.getPlans().isEmpty()) {
                            currentSection.removeFooter();
                            for (ItineraryPlan plan : data.getPlans()) {
                                TravelPlanViewModel planViewModel = this.viewModel;
                                if (planViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
                                    planViewModel = null;
                                }
                                currentSection.add(new UpcomingPlanItem(plan, false, this, planViewModel));
                            }
                        } else if (this.plans.isEmpty()) {
                            currentSection.add(new PlanEmptyStateItem(true));
                        }
                        // Both keys must be present to offer another page. For example, keys "p1"
                        // and "r7" produce the query
                        // "status=past&maxPageSize=10&nextPartitionKey=p1&nextRowKey=r7".
                        if (data.getPartitionKey() != null && data.getRowKey() != null) {
                            // more pages are available: the footer loads the next one
                            currentSection.setFooter(new LoadMoreItem(() -> {
                                // The url is non-null, so this call appends instead of resetting
                                // and keeps the current counter value.
                                fetchPlans("status=past&maxPageSize=10&nextPartitionKey=" + data.getPartitionKey()
                                        + "&nextRowKey=" + data.getRowKey());
                                return Unit.INSTANCE;
                            }));
                        } else {
                            // Without both keys there is no further page, and a spacer of the
                            // height_map_60dp dimension replaces the load-more footer.
                            // requireContext is reached here only after getContext was checked to
                            // be non-null.
                            int dimensionPixelOffset = requireContext().getResources()
                                    .getDimensionPixelOffset(R.dimen.height_map_60dp);
                            currentSection.setFooter(new SpacingItem(dimensionPixelOffset));
                        }
                    }
                }
                RefreshListBinding2 refreshListBinding2 = this.binding;
                if (refreshListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    refreshListBinding2 = null;
                }
                // Hides the included view that onViewCreated and onResume show before loading;
                // this happens even when the response carried no data.
                View root = refreshListBinding2.includedToolbar.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutProgressBar.root");
                hide(root);
            }
            return Unit.INSTANCE;
        };
        // On failure the loading view is hidden and the list is left as it is; the message is not
        // shown.
        failure = message -> {
            Intrinsics.checkNotNullParameter(message, "it");
            RefreshListBinding2 refreshListBinding2 = this.binding;
            if (refreshListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                refreshListBinding2 = null;
            }
            View root = refreshListBinding2.includedToolbar.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.layoutProgressBar.root");
            hide(root);
            return Unit.INSTANCE;
        };
        // The view model gets the query string and the two callbacks; results reach this fragment
        // only through them.
        travelPlanViewModel.fetchTripsByStatus(requireContext,str, success, failure);
    }

    /**
     * Pull-to-refresh handler. It starts a first-page reload and then stops the spinner at once,
     * so the spinner does not wait for the response.
     */
    private static final void onRefresh(PastPlansFragment pastPlansFragment) {
        Intrinsics.checkNotNullParameter(pastPlansFragment, "this$0");
        pastPlansFragment.refreshPlans();
        RefreshListBinding2 refreshListBinding2 = pastPlansFragment.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding2 = null;
        }
        refreshListBinding2.swipeRefresh.setRefreshing(false);
    }

    /**
     * Attaches swipe buttons to the recycler view and needs the binding to be set. The helper is
     * not stored in a field.
     */
    private final void attachSwipeHelper() {
        Context requireContext = requireContext();
        RefreshListBinding2 refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding2 = null;
        }
        RecyclerView recyclerView = refreshListBinding2.recyclerView;
        new PlanSwipeHelper(this, requireContext, recyclerView);
    }

    /**
     * Builds a new adapter and section and installs them on the recycler view. onViewCreated calls
     * it once, after the binding exists and before any fetch, because fetchPlans clears and fills
     * the section.
     */
    private final void setupAdapter() {
        this.adapter = new GroupieAdapter();
        this.section = new Section();
        GroupAdapter groupAdapter = this.adapter;
        if (groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            groupAdapter = null;
        }
        Section planSection = this.section;
        if (planSection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("section");
            planSection = null;
        }
        groupAdapter.add(planSection);
        RefreshListBinding2 refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding2 = null;
        }
        RecyclerView recyclerView = refreshListBinding2.recyclerView;
        GroupieAdapter planAdapter = this.adapter;
        if (planAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            planAdapter = null;
        }
        recyclerView.setAdapter(planAdapter);
        attachSwipeHelper();
    }

    @Override // ui.toolbar.ToolbarFragment
    public void onResume() {
        super.onResume();
        RefreshListBinding2 refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding2 = null;
        }
        View root = refreshListBinding2.includedToolbar.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.layoutProgressBar.root");
        show2(root);
        refreshPlans();
    }

    @Override // ui.toolbar.ToolbarFragment
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override // ui.toolbar.ToolbarFragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RefreshListBinding2 refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding2 = null;
        }
        View root = refreshListBinding2.includedToolbar.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.layoutProgressBar.root");
        show2(root);
        setupViewModel();
        setupAdapter();
        RefreshListBinding2 refreshListBinding22 = this.binding;
        if (refreshListBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding22 = null;
        }
        refreshListBinding22.swipeRefresh.setOnRefreshListener(() -> onRefresh(this));
    }

    /**
     * Starts a first-page load; the delete flow also calls it after a plan is removed.
     */
    public final void refreshPlans() {
        fetchPlans(null);
    }

    /**
     * ViewModelProviders returns the instance held in this fragment's ViewModelStore when one
     * exists, so the factory and the new repository only take effect the first time.
     */
    public final void setupViewModel() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        TravelPlanApiImpl travelPlanApi = new TravelPlanApiImpl(requireContext);
        PlanRepository planRepository = new PlanRepository(travelPlanApi);
        // 3967 marks the factory arguments that keep their default values
        TravelPlanViewModel travelPlanViewModel = 
            ViewModelProviders.of(this, new ViewModelFactory(
                null, null, null, null, null, null, null, planRepository, null, null, null, null, 3967, null
            ))
            .get(TravelPlanViewModel.class);
        this.viewModel = travelPlanViewModel;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding g3 = DataBindingUtil.inflate(layoutInflater, com.mh.cyratro.android.R.layout.fragment_past_plan, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(g3, "inflate(\n            inf\u2026ontainer, false\n        )");
        RefreshListBinding2 refreshListBinding2 = (RefreshListBinding2) g3;
        this.binding = refreshListBinding2;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refreshListBinding2 = null;
        }
        View root = refreshListBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // ui.toolbar.ToolbarFragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Supplies swipe buttons for each row of the past-plan list and reads the plan behind a row
     * from the owning fragment's plans list.
     */
    public static final class PlanSwipeHelper extends SwipeButtonCallback {
        private final PastPlansFragment fragment;

        PlanSwipeHelper(
            PastPlansFragment fragment, 
            Context context, 
            RecyclerView recyclerPlan
        ) {
            super(context, recyclerPlan);
            this.fragment = fragment;

            Intrinsics.checkNotNullExpressionValue(recyclerPlan, "recyclerPastPlan");
        }

        @Override 
        public void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButtonCallback.SwipeButton> buffer) {
            ItineraryPlan plan;
            if (viewHolder != null) {
                // The row's absolute adapter position is used directly as an index into plans.
                // This holds because the section is the adapter's only group and rows are appended
                // in plans order.
                plan = fragment.plans.get(viewHolder.getAbsoluteAdapterPosition());
            } else {
                // With no view holder, visibility and role stay null and are passed to the
                // permission check as null.
                plan = null;
            }

            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String visibility = plan != null ? plan.getVisibility() : null;
            String role = null;
            if (plan != null) {
                ProfileItineraryUser user = plan.getUser();
                if (user != null) {
                    role = user.getRole();
                }
            }

            // only plans the user may delete get a delete button
            if (PlanPermissions.INSTANCE.hasPermission(context, 1, visibility, role)) {
                Drawable deleteIc = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_delete);
                if (deleteIc != null) {
                    deleteIc.setTint(Color.WHITE);
                }

                // A null buffer leaves nothing to fill, so no button is created.
                if (buffer != null) {
                    Context buttonContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(buttonContext, "requireContext()");
                    Context labelContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(labelContext, "requireContext()");
                    String label = FontManager.INSTANCE.getLocalizedString(labelContext, "cyratro_delete");
                    Drawable icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.icon_delete_plan);
                    buffer.add(
                        new SwipeButtonCallback.SwipeButton(
                            buttonContext,
                            label,
                            icon,
                            new PlanCallback.SwipeClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    Context messageContext = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
                                    // The localized pattern gets the plan name wrapped in double
                                    // quotes; for example, a plan named Rome is inserted as "Rome"
                                    // with its quotes.
                                    String message = String.format(
                                            FontManager.INSTANCE.getLocalizedString(
                                                messageContext, 
                                                "cyratro_are_you_sure_your_want_to_delete"
                                            ),
                                            "\"" + fragment.plans.get(pos).getName() + "\""
                                        );

                                    Context dialogContext = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
                                    // Runs only when the dialog is confirmed. It shows the loading
                                    // view, then asks the view model to delete the plan whose id
                                    // is read from plans at pos at that moment.
                                    Function0<Unit> onConfirm = () -> {
                                        RefreshListBinding2 refreshListBinding2 = fragment.binding;
                                        if (refreshListBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            refreshListBinding2 = null;
                                        }
                                        View root = refreshListBinding2.includedToolbar.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.layoutProgressBar.root");
                                        fragment.show2(root);

                                        // After a successful delete, the row at pos is looked up
                                        // and notified before refreshPlans clears the section,
                                        // because the lookup needs the old contents; the reload
                                        // then rebuilds the list from the first page.
                                        Function0<Unit> onDeleted = () -> {
                                            RefreshListBinding2 deletedBinding = fragment.binding;
                                            if (deletedBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                deletedBinding = null;
                                            }
                                            View progressRoot = deletedBinding.includedToolbar.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(progressRoot, "binding.layoutProgressBar.root");
                                            fragment.show2(progressRoot);
                                            GroupieAdapter planAdapter = fragment.adapter;
                                            if (planAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                planAdapter = null;
                                            }
                                            Section planSection = fragment.section;
                                            if (planSection == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("section");
                                                planSection = null;
                                            }
                                            planAdapter.notifyItemChanged(planAdapter.getAdapterPosition(planSection.getItem(pos)));
                                            fragment.refreshPlans();
                                            RefreshListBinding2 refreshedBinding = fragment.binding;
                                            if (refreshedBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                refreshedBinding = null;
                                            }
                                            View refreshedRoot = refreshedBinding.includedToolbar.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(refreshedRoot, "binding.layoutProgressBar.root");
                                            // The loading view is hidden right after the reload is
                                            // requested, not when its page arrives.
                                            fragment.hide(refreshedRoot);
                                            return Unit.INSTANCE;
                                        };

                                        TravelPlanViewModel travelPlanViewModel = fragment.viewModel;
                                        if (travelPlanViewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
                                            travelPlanViewModel = null;
                                        }
                                        Context deleteContext = fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(deleteContext, "requireContext()");
                                        travelPlanViewModel.deleteTravelPlan(
                                            deleteContext,
                                            fragment.plans.get(pos).getId(),
                                            onDeleted,
                                            error -> {
                                                Intrinsics.checkNotNullParameter(error, "it");
                                                RefreshListBinding2 errorBinding = fragment.binding;
                                                if (errorBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    errorBinding = null;
                                                }
                                                View errorRoot = errorBinding.includedToolbar.getRoot();
                                                Intrinsics.checkNotNullExpressionValue(errorRoot, "binding.layoutProgressBar.root");
                                                fragment.hide(errorRoot);
                                                return Unit.INSTANCE;
                                            }
                                        );
                                        return Unit.INSTANCE;
                                    };

                                    // 16 marks the dialog arguments that keep their default values
                                    DialogHelper.showSimpleDialog$default(
                                        DialogHelper.INSTANCE,
                                        dialogContext,
                                        message,
                                        null,
                                        "cyratro_yes_i_want_to",
                                        null,
                                        onConfirm,
                                        16,
                                        null
                                    );
                                }
                            }
                        )
                    );
                }
            }
        }
    }

}
