/*
 * Shows a travel plan's expenses. onCreateView inflates fragment_expenses, builds a
 * TravelPlanViewModel over a PlanRepository, and starts loadExpenses. loadExpenses asks the view
 * model for the plan's expense list. Its success or error callback then rebuilds three lists
 * (groups that have items, payers, all categories) plus the budget and total texts. When nothing
 * can be listed, the permission check chooses between totalText and discountText. Adding or
 * editing goes through AddExpenseSheet. A save there, or a clear in the group adapter, calls
 * loadExpenses(true). Between loads the callbacks share expenseList, the two expense lists and
 * bannerShown.
 */
package plan.ui;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import app.callbacks.TravelPlanViewModel;
import app.databinding.ExpenseBudgetBinding;
import app.travelplan.api.ExpenseItemListener;
import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;
import factory.ViewModelFactory;

import adapter.ExpenseGroupAdapter;
import adapter.ExpenseCategoryListAdapter;
import adapter.PeopleListAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ExpenseListArray;
import com.mh.cyratro.android.data.model.ExpenseListData;
import com.mh.cyratro.android.data.model.ExpenseListItemData;
import com.mh.cyratro.android.data.model.PeopleListData;
import com.mh.cyratro.android.data.model.SummaryData;
import com.mh.cyratro.android.data.model.TripMate;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ui.toolbar.ToolbarFragment;

@SuppressLint("NotifyDataSetChanged")
public final class ExpensesFragment extends ToolbarFragment {
    public ExpenseBudgetBinding binding;
    public  Map<Integer,View> viewCache;
    /**
     * Used to filter the payer list and handed to ExpenseGroupAdapter and AddExpenseSheet.
     */
    private ArrayList<TripMate> tripMates;
    public TravelPlanViewModel travelPlanViewModel;
    private String planId;
    private TravelPlan travelPlan;
    /**
     * Set true by showPremiumBanner and after a load when the permission check passes. Nothing
     * here sets it back to false.
     */
    private boolean bannerShown;
    /**
     * Kept across loads. A null result reuses the previous value, which starts as an empty
     * ExpenseListArray.
     */
    private ExpenseListArray expenseList;
    /**
     * Cleared and refilled on each successful load. It holds only groups with at least one item.
     */
    private ArrayList<ExpenseListData> nonEmptyExpenses;
    /**
     * Cleared and refilled on each successful load. The error path leaves it as the last success
     * left it.
     */
    private ArrayList<ExpenseListData> allExpenses;

    public ExpensesFragment(ArrayList<TripMate> tripMateList, String planID, TravelPlan planObj){
        viewCache = new LinkedHashMap<>();
        this.tripMates = tripMateList;
        this.planId = planID;
        this.travelPlan = planObj;
        this.expenseList = new ExpenseListArray();
        this.nonEmptyExpenses = new ArrayList<>();
        this.allExpenses = new ArrayList<>();
    }

    /**
     * For the fragment manager, which re-creates the page this way after a rotation or a process
     * restore. The plan and trip mates are gone then, so onCreate takes the page off; the hub's
     * expenses tab builds a new one.
     */
    public ExpensesFragment() {
        this(new ArrayList<>(), "", new TravelPlan());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    public static final Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final ExpensesFragment create(ArrayList<TripMate> tripMateList, String planID, TravelPlan planObj) {
            return new ExpensesFragment (tripMateList, planID, planObj);
        }
    }

    @SuppressLint("SetTextI138n")
    private final void loadExpenses(boolean resetScroll) {

        if(resetScroll){
            // Posted so the scroll to the top runs after the work now on the UI thread queue.
            getBinding().scrollView.post(() -> getBinding().scrollView.fullScroll(View.FOCUS_UP));
        }

        // The toolbar root serves as the progress indicator: it is shown here and hidden in both
        // callbacks.
        View progressRoot = this.getBinding().toolbar.getRoot();
        show2(progressRoot);

        getTravelPlanViewModel().loadExpenses(requireContext(),
            planId, new Function1<ExpenseListArray, Unit>(){
                @Override
                public Unit invoke(ExpenseListArray expenseListB) {
                    // The result can arrive after the fragment has left its host. In that case no
                    // view is touched and only Unit is returned.
                    if ((ExpensesFragment.this.getContext() != null) &&
                            !ExpensesFragment.this.isDetached()) {

                            // Lists and both empty-state texts are reset first, so a reload does
                            // not append to the previous entries.
                            nonEmptyExpenses.clear();
                            allExpenses.clear();
                            getBinding().totalText.setVisibility(View.GONE);
                            getBinding().discountText.setVisibility(View.GONE);


                        // With a null result the old expenseList is used. On a first load that
                        // list is empty, which leads to the empty-state branch.
                        if(expenseListB != null) {
                            expenseList = expenseListB;
                        }

                        // Every group goes to allExpenses, but only groups with items go to
                        // nonEmptyExpenses. Example: group A with 2 items and group B with 0 give
                        // nonEmpty [A] and all [A, B].
                        for(ExpenseListData expense: expenseList.getExpenses()){
                            if(expense.getExpenses().isEmpty() ==false){
                                nonEmptyExpenses.add(expense);
                            }
                            allExpenses.add(expense);
                        }

                        View progressRoot = getBinding().toolbar.getRoot();
                        hide(progressRoot);

                        if(!nonEmptyExpenses.isEmpty()){
                            getBinding().itemsRecycler.setVisibility(View.VISIBLE);
                            getBinding().shippingText.setVisibility(View.VISIBLE);
                            getBinding().totalText.setVisibility(View.GONE);
                            getBinding().footerRecycler.setVisibility(View.VISIBLE);

                            RecyclerView recyclerView = getBinding().footerRecycler;
                            // Payers come only from the fresh result. If the result is null, the
                            // payer list has no adapter even when older groups are shown.
                            ArrayList<PeopleListData> compareData = expenseListB != null ? expenseListB.getPaidBy() : null;
                            if(compareData != null) {
                                // Only payers who are accepted trip mates are listed
                                ArrayList<PeopleListData> newCompareData = new ArrayList<>();
                                // The order follows the trip mate list. A payer is kept when its
                                // email equals a mate's id, and one whose email matches no mate is
                                // dropped.
                                for (TripMate mate : getTripMates()) {
                                    for (PeopleListData data : compareData) {
                                        if (Intrinsics.areEqual(data.getEmail(), mate.getId())) {
                                            if (Intrinsics.areEqual(mate.getStatus(), "accepted")) {
                                                newCompareData.add(data);
                                            }
                                        }
                                    }
                                }
                                Context context = requireContext();
                                PeopleListAdapter adapter = new PeopleListAdapter(context, newCompareData, false);
                                recyclerView.setAdapter(adapter);
                            }else{
                                recyclerView.setAdapter(null);
                            }

                            RecyclerView recyclerView2 = getBinding().itemsRecycler;
                            Context context1 = requireContext();
                            // The adapter receives the progress view, view model and plan id. A
                            // tap on an item opens the edit sheet for it, and onCleared reloads
                            // with the scroll reset.
                            RecyclerView.Adapter adapter1 = new ExpenseGroupAdapter(context1, bannerShown, progressRoot, nonEmptyExpenses,
                                    getTripMates(), getTravelPlanViewModel(), getPlanId(), new ExpenseItemListener(){
                                @Override
                                public void onExpenseItem(ExpenseListItemData expenseId) {
                                    showExpenseDialog(expenseId);
                                }

                                @Override
                                public void onCleared() {
                                    loadExpenses(true);
                                }

                            });
                            recyclerView2.setAdapter(adapter1);
                        }
                        else{
                            // No group has items, so the permission check picks which empty-state
                            // text appears.
                            if(PlanPermissions.INSTANCE.hasPermission(requireContext(),
                                29,
                                    travelPlan.getVisibility(),
                                    travelPlan.getUser() != null ?
                                    travelPlan.getUser().getRole() : null )){

                                getBinding().totalText.setVisibility(View.VISIBLE);
                            }
                            else{
                                getBinding().discountText.setVisibility(View.VISIBLE);
                            }
                            getBinding().shippingText.setVisibility(View.GONE);
                            getBinding().itemsRecycler.setVisibility(View.GONE);
                            getBinding().shippingText.setVisibility(View.GONE);
                            getBinding().footerRecycler.setVisibility(View.GONE);
                        }


                        // The category list is rebuilt in both branches and includes groups with
                        // no items.
                        RecyclerView recyclerViewAll = getBinding().recyclerView;
                        Context context = requireContext();
                        ExpenseCategoryListAdapter adapter2 = new ExpenseCategoryListAdapter(context, allExpenses, false, 4, null);
                        recyclerViewAll.setAdapter(adapter2);
                        // The summary is read only from the fresh result. Example: a budget of
                        // "500" gets the localized cyratro_rm string in front of it, while "RM500"
                        // stays unchanged because the match ignores case.
                        SummaryData summary = expenseListB != null ? expenseListB.getSummary() : null;
                        String budget = summary != null ? summary.getBudget() : null;
                        // cyratro_rm is prepended only when the check against "rm" fails. A null
                        // budget is set as is.
                        getBinding().taxText.setText(budget != null &&
                                kotlin.text.StringsKt.startsWith(budget, "rm", true) == false ?
                                FontManager.INSTANCE.getLocalizedString(requireContext(), "cyratro_rm") + budget
                                : budget);
                        // Without a summary, the total is 0.0 passed through formatRinggit.
                        getBinding().noteText.setText (CurrencyFormatter.INSTANCE.formatRinggit(getBinding().getRoot().getContext(),
                                summary != null ?
                                        summary.getTotalAmount():
                                        0.0));


                        // Runs after the group adapter has been built, so the new value reaches
                        // only adapters from later loads.
                        if(PlanPermissions.INSTANCE.hasPermission(requireContext(),
                                29,
                                travelPlan.getVisibility(),
                                travelPlan.getUser() != null ?
                                        travelPlan.getUser().getRole() : null )){
                            bannerShown = true;
                        }

                    }
                    return Unit.INSTANCE;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    // Same host check as the success path.
                    if ((ExpensesFragment.this.getContext() == null) ||
                            ExpensesFragment.this.isDetached()) {
                        return Unit.INSTANCE;
                    }

                            // On an error the page always ends in the empty-state layout, whatever
                            // the earlier loads showed.
                            getBinding().totalText.setVisibility(View.GONE);
                            getBinding().discountText.setVisibility(View.GONE);

                        View progressRoot = getBinding().toolbar.getRoot();
                        hide(progressRoot);

                        if(PlanPermissions.INSTANCE.hasPermission(requireContext(),
                            29,
                            travelPlan.getVisibility(),
                            travelPlan.getUser() != null ?
                                    travelPlan.getUser().getRole() : null )){

                            getBinding().totalText.setVisibility(View.VISIBLE);
                        } else{
                            getBinding().discountText.setVisibility(View.VISIBLE);
                        }

                        getBinding().itemsRecycler.setVisibility(View.GONE);
                        getBinding().shippingText.setVisibility(View.GONE);
                        getBinding().footerRecycler.setVisibility(View.GONE);


                        // allExpenses is not cleared on this path, so the category list shows the
                        // last successful load, or nothing on a first load.
                        RecyclerView recyclerViewAll = getBinding().recyclerView;
                        Context context = requireContext();
                        ExpenseCategoryListAdapter adapter2 = new ExpenseCategoryListAdapter(context, allExpenses, false, 4, null);
                        recyclerViewAll.setAdapter(adapter2);
                        // With no fresh summary, the budget comes from the plan object, using the
                        // same "rm" prefix rule.
                        getBinding().taxText.setText(travelPlan.getBudget() != null &&
                                kotlin.text.StringsKt.startsWith(travelPlan.getBudget(), "rm", true) == false ?
                                FontManager.INSTANCE.getLocalizedString(requireContext(), "cyratro_rm") + travelPlan.getBudget()
                                : travelPlan.getBudget());
                        // The total is always shown as 0.0 on the error path.
                        getBinding().noteText.setText (CurrencyFormatter.INSTANCE.formatRinggit(getBinding().getRoot().getContext(), 0.0));


                        if(PlanPermissions.INSTANCE.hasPermission(requireContext(),
                                29,
                                travelPlan.getVisibility(),
                                travelPlan.getUser() != null ?
                                        travelPlan.getUser().getRole() : null )){
                            bannerShown = true;
                        }
                    return Unit.INSTANCE;
                }
            });
    }

    /**
     * The binding is set in onCreateView, and reading it earlier throws. The null return is never
     * reached because the call before it throws.
     */
    public final ExpenseBudgetBinding getBinding() {
        ExpenseBudgetBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ExpenseBudgetBinding binding) {
        this.binding = binding;
    }

    public final ArrayList<TripMate> getTripMates() {
        return this.tripMates;
    }

    /**
     * The view model is set by initViewModel from onCreateView, and reading it earlier throws.
     */
    public final TravelPlanViewModel getTravelPlanViewModel() {
        TravelPlanViewModel current = this.travelPlanViewModel;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("travelPlanViewModel");
        return null;
    }

    public final void setTravelPlanViewModel(TravelPlanViewModel viewModel) {
        this.travelPlanViewModel = viewModel;
    }


    /**
     * ViewModelProviders scopes the model to this fragment. A later onCreateView while the
     * fragment lives gets the same instance, and the factory is used only when none is stored.
     */
    private final void initViewModel() {
        Context context = requireContext();
        TravelPlanApiImpl apiImpl = new TravelPlanApiImpl(context);
        PlanRepository planRepository = new PlanRepository(apiImpl);
        // Mask 3967 leaves every argument but the plan repository at its default
        ViewModelFactory viewModelFactory = new ViewModelFactory(null, null, null, null, null, null, null,
                planRepository, null, null, null, null, 3967, null);
        TravelPlanViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(TravelPlanViewModel.class);
        this.setTravelPlanViewModel(viewModel);
    }

    /**
     * Passing null as the expense comes from the add button, while an item comes from a tap in the
     * group list. Both pass the same mates and plan id, and a save reloads the page.
     */
    private final void showExpenseDialog(ExpenseListItemData expense) {
        FragmentManager fragmentManager = getFragmentManager();
        AddExpenseSheet addExpenseDialog = AddExpenseSheet.Companion.newInstance(expense, this.tripMates, this.planId, new AddExpenseSheet.SaveListener() {
            @Override
            public void onExpenseSaved() {
                loadExpenses(true);
            }
        });
        // With no fragment manager, as when the fragment is not attached, no sheet is shown.
        if (fragmentManager != null) {
            addExpenseDialog.show(fragmentManager, addExpenseDialog.getTag());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_expenses, container, false);
        // The binding and the view model must exist before loadExpenses, which reads both.
        this.setBinding((ExpenseBudgetBinding) inflated);
        this.initViewModel();
        // When the check passes, showPremiumBanner shows the add control. Otherwise subtotalText
        // keeps the visibility set by its layout.
        if(PlanPermissions.INSTANCE.hasPermission(requireContext(),
                29,
                travelPlan.getVisibility(),
                travelPlan.getUser() != null ?
                        travelPlan.getUser().getRole() : null )){
            this.showPremiumBanner();
        }


        this.loadExpenses(false);
        // The click listener is attached whether or not subtotalText is visible.
        this.getBinding().subtotalText.setOnClickListener((view) -> onAddExpenseClicked(this, view));
        View root = this.getBinding().getRoot();
        return root;
    }

    public final String getPlanId() {
        return this.planId;
    }

    /**
     * This runs before the first load, so the first ExpenseGroupAdapter already receives true.
     */
    private final void showPremiumBanner() {
       this.bannerShown = true;
       this.getBinding().subtotalText.setVisibility(View.VISIBLE);
    }

    /**
     * Passes null in place of an existing item.
     */
    private static final void onAddExpenseClicked(ExpensesFragment fragment, View view) {
        fragment.showExpenseDialog((ExpenseListItemData)null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final TravelPlan getTravelPlan() {
        return travelPlan;
    }

    public final boolean getBannerShown() {
        return bannerShown;
    }

    /**
     * Changes only adapters built by later loads, because ExpenseGroupAdapter reads the value when
     * it is constructed.
     */
    public final void setBannerShown(boolean bannerShown) {
        this.bannerShown = bannerShown;
    }


}
