/*
 * Lists a travel plan's checklists in a RecyclerView and lets the user append blank ones.
 * onCreateView inflates the binding, sets canEdit and canManage from two permission checks, wires
 * the add click, builds the view model and only then loads. Each successful load replaces the
 * shared checklists list and trims every checklist to its saved items plus one blank row. It then
 * installs a new ChecklistAdapter that holds that same list and a ChecklistActionListener for
 * reload and add requests. A failed load hides the add view and shows the empty text.
 */
package plan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChecklistAdapter;

import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;

import ui.toolbar.ToolbarFragment;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.CheckListData;
import com.mh.cyratro.android.data.model.CheckListItemData;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

import app.calendar.PlanPermissions;

import app.databinding.RecyclerWithHeaderBinding;

import factory.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.TravelPlanViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("NotifyDataSetChanged")
public final class ChecklistFragment extends ToolbarFragment  {
    public static final Companion Companion = new Companion(null);
    private String planId;
    private TravelPlan plan;
    /**
     * Set only in onCreateView; getBinding throws until then, so every method that reads it must
     * run after inflation.
     */
    public RecyclerWithHeaderBinding binding;
    public TravelPlanViewModel travelPlanViewModel;
    /**
     * The adapter holds this list object itself, so an append from the add click shows up after a
     * notify, while each load swaps in a new list and a new adapter.
     */
    private ArrayList<CheckListData> checklists;
    public Map<Integer, View> viewCache;

    /**
     * The Intrinsics checks throw at once if either argument is null; planId is later sent to the
     * view model, and plan supplies visibility and user role for the permission checks.
     */
    public ChecklistFragment(String planID, TravelPlan planObj) {
        super();
        Intrinsics.checkNotNullParameter(planID, "planID");
        Intrinsics.checkNotNullParameter(planObj, "planObj");
        this.viewCache = new LinkedHashMap();
        this.planId = planID;
        this.plan = planObj;
        this.checklists = new ArrayList();
    }

    /**
     * These static accessors are how the callback lambdas and ChecklistActionListener reach the
     * private list and loader.
     */
    public static final ArrayList<CheckListData> getChecklists(ChecklistFragment fragment) {
        return fragment.checklists;
    }

    public static final void setChecklists(ChecklistFragment fragment, ArrayList<CheckListData> checklists) {
        fragment.checklists = checklists;
    }

    public static final void refreshChecklists(ChecklistFragment fragment) {
        fragment.loadChecklists();
    }

    /**
     * The add click appends a checklist holding one blank item, redraws the whole adapter and
     * scrolls to the new last position; with two checklists already shown, the new one lands at
     * index 2 and the scroll targets 2.
     */
    private void bindAddButton() {

        getBinding().countText.setOnClickListener(view -> {
            CheckListData checklist = new CheckListData();

            checklist.setChecklistItems(new ArrayList());
            checklist.getChecklistItems().add(new CheckListItemData());
            this.checklists.add(checklist);

            // No adapter exists until the first load succeeds; before that only the list grows,
            // and the load then replaces that list.
            if (getBinding().recyclerView.getAdapter() != null)
                getBinding().recyclerView.getAdapter().notifyDataSetChanged();
            getBinding().recyclerView.smoothScrollToPosition(checklists.size() - 1);

        });

    }

    /**
     * Shows the header root while the request runs, then asks the view model for this plan's
     * checklists with one lambda for success and one for failure, each returning Unit.
     */
    private void loadChecklists() {
        show2(getBinding().includedHeader.getRoot());
        getTravelPlanViewModel().loadCheckLists(requireContext(), planId, (list) -> {
            // The reply can arrive after the fragment lost its context or was detached;
            // requireContext below would then throw, so the result is dropped.
            if (getContext() == null || isDetached()) {
                return Unit.INSTANCE;
            }
            // A null list is treated the same as an empty one.
            setChecklists(this, list == null ? new ArrayList<>() : list);
            hide(getBinding().includedHeader.getRoot());
            // With no checklists, a user who fails the check that also gates canEdit sees the
            // empty text; one who passes gets the add click, so a blank checklist is appended
            // before the trimming loop below runs over it.
            if (getChecklists(this).isEmpty()) {
                PlanPermissions permissions = PlanPermissions.INSTANCE;
                Context permissionContext = requireContext();

                String visibility = getPlan().getVisibility();
                TravelPlanUser planUser = getPlan().getUser();
                if (!permissions.hasPermission(permissionContext, 21, visibility, planUser != null ? planUser.getRole() : null)) {
                    getBinding().emptyText.setVisibility(View.VISIBLE);
                } else {
                    getBinding().countText.performClick();
                }
            } else {
                getBinding().emptyText.setVisibility(View.GONE);
            }

            // keep only saved items and append an empty row for new input
            int index = 0;
            // Example: a checklist with items whose ids are a, empty and b ends as a, b and one
            // new blank item, three rows in all; index follows the for-each order, so get(index)
            // is the same checklist as element.
            for (Object element : getChecklists(this)) {
                CheckListData checklist = (CheckListData) element;
                Iterable items = (Iterable) getChecklists(this).get(index).getChecklistItems();

                // Kept items go into a separate list first because clearing the checklist's own
                // list while its iterator is running would break the iteration.
                Collection savedItems = (Collection) (new ArrayList());
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    CheckListItemData itemData = (CheckListItemData) item;
                    if (!(itemData.getChecklistItemId().length() > 0))
                        continue;
                    savedItems.add(item);
                }

                getChecklists(this).get(index).getChecklistItems().clear();
                getChecklists(this).get(index).getChecklistItems().addAll(savedItems);
                getChecklists(this).get(index).getChecklistItems().add(new CheckListItemData());
                index++;
            }

            RecyclerView recyclerView = getBinding().recyclerView;

            Context context = requireContext();

            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();

            boolean canManage = getCanManage();

            View rootView = getBinding().includedHeader.getRoot();

            // The same list object goes to the adapter, so later appends from the add click reach
            // it without a new adapter.
            ArrayList checklistsRef = getChecklists(this);

            TravelPlanViewModel travelPlanViewModel = getTravelPlanViewModel();

            TravelPlan travelPlan = getPlan();

            ChecklistAdapter checklistAdapter = new ChecklistAdapter(context, fragmentManager, canManage, rootView, checklistsRef, travelPlanViewModel, travelPlan, new ChecklistActionListener(ChecklistFragment.this));

            recyclerView.setAdapter(checklistAdapter);
            return Unit.INSTANCE;
        }, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (getContext() == null || isDetached()) {
                return Unit.INSTANCE;
            }
            hide(getBinding().includedHeader.getRoot());
            getBinding().countText.setVisibility(View.GONE);
            getBinding().emptyText.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
    }

    private final void setupViewModel() {
        // Called from onCreateView, where requireContext succeeds; the API object gets that
        // context and the repository wraps it.
        TravelPlanApiImpl api = new TravelPlanApiImpl(this.requireContext());
        PlanRepository repository = new PlanRepository(api);
        // only the repository is passed, the mask leaves the other arguments at their defaults
        this.setTravelPlanViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, repository, null, null, null, null, 3967, null)).get(TravelPlanViewModel.class));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Until setBinding runs, the Intrinsics call throws UninitializedPropertyAccessException, so
     * the return of null is never reached.
     */
    public final RecyclerWithHeaderBinding getBinding() {
        RecyclerWithHeaderBinding current = this.binding;

        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final TravelPlan getPlan() {
        return this.plan;
    }

    /**
     * setupViewModel sets this, so reading it before onCreateView reaches that step throws.
     */
    public final TravelPlanViewModel getTravelPlanViewModel() {
        TravelPlanViewModel current = this.travelPlanViewModel;

        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
            return null;
        }
    }

    public final boolean getCanManage() {
        return this.canManage;
    }

    public final void setBinding(RecyclerWithHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }


    public final void setTravelPlanViewModel(TravelPlanViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.travelPlanViewModel = viewModel;
    }


    /**
     * Both default to false and become true only when the matching permission check in
     * onCreateView passes; canManage is handed to every adapter built by loadChecklists.
     */
    private boolean canEdit;
    private boolean canManage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_checklist, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…ontainer, false\n        )");
        this.setBinding((RecyclerWithHeaderBinding) inflated);

        PlanPermissions permissions = PlanPermissions.INSTANCE;
        Context context = this.requireContext();
        String visibility = this.plan.getVisibility();
        TravelPlanUser planUser = this.plan.getUser();

        // Passing this check makes the add view visible; otherwise it keeps whatever visibility
        // the layout gives it.
        if (permissions.hasPermission(context, 21, visibility, planUser != null ? planUser.getRole() : null)) {
            this.canEdit = true;
            getBinding().countText.setVisibility(View.VISIBLE);
        }

        permissions = PlanPermissions.INSTANCE;
        context = this.requireContext();
        visibility = this.plan.getVisibility();
        planUser = this.plan.getUser();

        if (permissions.hasPermission(context, 22, visibility, planUser != null ? planUser.getRole() : null)) {
            this.canManage = true;
        }
        // The add click is wired before loading because a load that finds no checklists may click
        // it, and the view model must exist before loadChecklists calls it.
        bindAddButton();
        this.setupViewModel();
        this.loadChecklists();
        View root  = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


    public static final class Companion {
        private Companion() {
        }

        public static ChecklistFragment newInstance(String planID, TravelPlan planObj) {
            Intrinsics.checkNotNullParameter(planID, "planID");
            Intrinsics.checkNotNullParameter(planObj, "planObj");
            return new ChecklistFragment(planID, planObj);
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
