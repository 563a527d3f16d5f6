/*
 * Shows a bottom sheet of five sort options and reports the chosen label to a SortListener.
 * Factory.create attaches the arguments and listener, and onCreateView inflates the binding.
 * onViewCreated adds the rows when the isSortBy argument is true, obtains a MagentoShopViewModel
 * scoped to the parent fragment, and checks the row matching the SORT_BY argument. A tap arrives
 * at onSortSelected, which unchecks the previous row, calls the listener and dismisses the sheet
 * 500 ms later. The label strings must stay in the same order in setupSortOptions, onSortSelected
 * and onViewCreated, because position alone ties them together.
 */
package app.shop.search;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.databinding.RecyclerBinding2;
import factory.ViewModelFactory;
import app.shop.product.SortOptionItem;
import app.calendar.FontManager;
import app.cart.callbacks.MagentoShopViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SortBottomSheet
extends BottomSheetDialogFragment
implements SortOptionItem.OnSortSelectedListener {
    /**
     * Static builder that takes the arguments and a listener.
     */
    public static final Factory factory = new Factory(null);
    public RecyclerBinding2 binding;
    /**
     * Receives each chosen label; it is a no-op when the sheet is built through the no-argument
     * constructor.
     */
    private SortListener listener;
    public Map<Integer, View> viewCache;
    /**
     * Set by setupViewModel and shared with the parent fragment's scope.
     */
    public MagentoShopViewModel viewModel;
    /**
     * Created once with the sheet; its positions 0 to 4 follow the add order in setupSortOptions.
     */
    private com.xwray.groupie.GroupieAdapter adapter;
    /**
     * The row checked in onViewCreated; onSortSelected unchecks it before reporting a new choice.
     */
    private SortOptionItem selectedItem;

    public SortBottomSheet(SortListener sortListener) {
        Intrinsics.checkNotNullParameter(sortListener, "listener");
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.listener = sortListener;
        this.adapter = new com.xwray.groupie.GroupieAdapter();
    }

    /**
     * For the fragment manager, which re-creates a showing sheet this way after a rotation or a
     * process restore. The listener is gone then, so onCreate closes it.
     */
    public SortBottomSheet() {
        this(sortBy -> { });
    }

    /**
     * Runs from the delayed Runnable. isAdded skips a sheet that is already gone, and
     * dismissAllowingStateLoss still closes the sheet if the host saved its state during the 500
     * ms wait.
     */
    private static final void dismissSelf(SortBottomSheet sortBottomSheet) {
        Intrinsics.checkNotNullParameter(sortBottomSheet, "this$0");
        if (sortBottomSheet.isAdded()) {
            sortBottomSheet.dismissAllowingStateLoss();
        }
    }

    private final void setupViewModel() {
        // requireParentFragment throws when the sheet has no parent fragment, so the sheet must be
        // shown from a fragment's child fragment manager. The view model is then the instance the
        // parent already holds, or one created through the factory.
        Fragment fragment = this.requireParentFragment();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Only an ApiFacade built on a new MagentoApiClient is passed to the factory.
        MagentoApiClient magentoApiClient = new MagentoApiClient(context);
        ApiFacade apiFacade = new ApiFacade(magentoApiClient);
        ViewModelFactory viewModelFactory = new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, apiFacade, 2047, null);
        this.setViewModel(ViewModelProviders.of(fragment, viewModelFactory).get(MagentoShopViewModel.class));
    }

    @Override
    public void onSortSelected(int n) {
        SortOptionItem sortOptionItem = this.selectedItem;
        // Null until onViewCreated has checked a row.
        if (sortOptionItem != null) {
            sortOptionItem.setChecked(false);
        }
        switch (n) {
            default: {
                break;
            }
            case 0: {
                this.listener.onSortChanged("popularity");
                break;
            }
            case 1: {
                this.listener.onSortChanged("Lowest Price");
                break;
            }
            case 2: {
                this.listener.onSortChanged("Highest Price");
                break;
            }
            case 3: {
                this.listener.onSortChanged("Newest");
                break;
            }
            case 4: {
                this.listener.onSortChanged("Highest Rating");
            }
        }
        final SortBottomSheet sortBottomSheet = this;
        // Dismissal is posted 500 ms later on the current thread's looper instead of happening
        // inline; a sheet gone by then, its screen closed or turned, is left as it is.
        new Handler().postDelayed(new Runnable(){

            @Override
            public final void run() {
                SortBottomSheet.dismissSelf(sortBottomSheet);
            }
        }, 500L);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = this.getArguments();
        // Null when there are no arguments; only an explicit true builds the rows.
        Boolean bl = bundle2 != null ? Boolean.valueOf(bundle2.getBoolean("isSortBy")) : null;
        Bundle bundle3 = this.getArguments();
        // The current sort label, used to pre-check its row.
        String string = bundle3 != null ? bundle3.getString("SORT_BY") : null;
        if (Intrinsics.areEqual(bl, true)) {
            this.setupSortOptions();
        }
        // Runs after the rows exist but needs a parent fragment; see setupViewModel.
        this.setupViewModel();
        // positions follow the order in which setupSortOptions adds the options
        int position;
        // Maps a label back to its row, so "Lowest Price" gives 1. "popularity", an unknown label
        // and no label all select row 0.
        if (string != null) {
            switch (string) {
                case "Newest":
                    position = 3;
                    break;
                case "Highest Price":
                    position = 2;
                    break;
                case "Lowest Price":
                    position = 1;
                    break;
                case "Highest Rating":
                    position = 4;
                    break;
                default:
                    position = 0;
                    break;
            }
        } else {
            position = 0;
        }
        // Needs the rows from setupSortOptions: without isSortBy set to true, the adapter is empty
        // and there is no item at this position.
        SortOptionItem sortOptionItem = (SortOptionItem) this.adapter.getItem(position);
        this.selectedItem = sortOptionItem;
        sortOptionItem.setChecked(true);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final RecyclerBinding2 getBinding() {
        RecyclerBinding2 recyclerBinding2 = this.binding;
        if (recyclerBinding2 != null) {
            return recyclerBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the theme changes.
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (bundle != null) {
            this.dismiss();
        }
    }

    public final void setBinding(RecyclerBinding2 recyclerBinding2) {
        Intrinsics.checkNotNullParameter(recyclerBinding2, "<set-?>");
        this.binding = recyclerBinding2;
    }

    public final void setViewModel(MagentoShopViewModel magentoShopViewModel) {
        Intrinsics.checkNotNullParameter(magentoShopViewModel, "<set-?>");
        this.viewModel = magentoShopViewModel;
    }

    /**
     * Needs the binding from onCreateView. The header is FontManager's localized cyratro_sort_by
     * string, run through String.format with no arguments. Each row gets this sheet as its
     * listener, so taps land in onSortSelected with the row's position.
     */
    public final void setupSortOptions() {
        TextView textView = this.getBinding().emptyText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String format = String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_sort_by"), Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText((CharSequence)format);
        this.adapter.add(new SortOptionItem("popularity", (SortOptionItem.OnSortSelectedListener)this));
        this.adapter.add(new SortOptionItem("Lowest Price", (SortOptionItem.OnSortSelectedListener)this));
        this.adapter.add(new SortOptionItem("Highest Price", (SortOptionItem.OnSortSelectedListener)this));
        this.adapter.add(new SortOptionItem("Newest", (SortOptionItem.OnSortSelectedListener)this));
        this.adapter.add(new SortOptionItem("Highest Rating", (SortOptionItem.OnSortSelectedListener)this));
        // The adapter is attached only after all five rows are added.
        this.getBinding().recyclerView.setAdapter(this.adapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates fragment_bottom_checkbox and stores the binding before returning the root, so
        // setupSortOptions can read it later.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_checkbox, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo\u2026eckbox, container, false)");
        this.setBinding((RecyclerBinding2)viewDataBinding);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Receives one of five labels: popularity, Lowest Price, Highest Price, Newest or Highest
     * Rating.
     */
    public static interface SortListener {
        public void onSortChanged(String sortBy);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are required. The bundle should carry isSortBy and may carry SORT_BY for
         * onViewCreated.
         */
        public final SortBottomSheet create(Bundle bundle, SortListener sortListener) {
            Intrinsics.checkNotNullParameter(bundle, "arg");
            Intrinsics.checkNotNullParameter(sortListener, "listener");
            SortBottomSheet sortBottomSheet = new SortBottomSheet(sortListener);
            sortBottomSheet.setArguments(bundle);
            return sortBottomSheet;
        }
    }
}
