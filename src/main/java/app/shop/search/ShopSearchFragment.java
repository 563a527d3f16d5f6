/*
 * Runs a product search screen. onViewCreated builds the view model, reads the vendor, category,
 * promo URL, deeplink flag and keyword from the arguments, puts a PagedItemSection into a
 * two-column grid, wires the search box and starts resetSearch. Typing schedules a delayed task on
 * a Timer. The IME search key, applySearchKeyword, refresh and the sort sheet all go through
 * resetSearch, which increments searchGeneration so that answers to older requests are ignored.
 * reloadProducts builds a query from the box text, paging, sort and optional vendor, category and
 * filter values. It appends each answer and then asks for the next page straight away until the
 * total count is reached.
 */
package app.shop.search;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.xwray.groupie.GroupieAdapter;

import java.util.Timer;

import adapter.PagedItemSection;
import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.ShopHomeBinding;
import app.loading.LoadingItem;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.shop.product.ShopProductItem;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.UiHelper;
import factory.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Shop product search: the search box asks the view model for autocomplete suggestions (shown in
 * the overlay list), and a submitted keyword loads the matching products page by page. Opened from
 * the shop tab with a bundle, from ShopSearchResultActivity, and per vendor tab from
 * ShopDetailsActivity.
 */
public final class ShopSearchFragment extends Fragment {

    /**
     * Both names refer to the same Companion instance.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** Bundle key of the keyword to search for. */
    public static final String searchKey = "SHOP_SEARCH_KEY";
    /**
     * These keys are written by Companion.newInstance and read back in onViewCreated.
     */
    private static final String TEXT_INPUT_KEY = "SHOP_SEARCH_TEXT_INPUT";
    private static final String VENDOR_ID_KEY = "SHOP_SEARCH_VENDOR_ID";
    private static final String PROMO_URL_KEY = "SHOP_SEARCH_PROMO_URL";
    private static final String DEEPLINK_KEY = "SHOP_SEARCH_DEEPLINK";
    private static final String CATEGORY_ID_KEY = "SHOP_SEARCH_CATEGORY_ID";
    /**
     * Number of products asked for per request; it is also used in the paging arithmetic below.
     */
    private static final int PAGE_SIZE = 20;
    /** Typing pauses this long before an autocomplete request goes out. */
    private static final long AUTO_SEARCH_DELAY_MS = 500L;

    /**
     * Null before onCreateView and after onDestroyView; every async path checks it before touching
     * views.
     */
    public ShopHomeBinding binding;
    public MagentoShopViewModel shopViewModel;
    public final String[] trackingParams = new String[]{AppConfig.INSTANCE.shopTabLabel()};
    /**
     * Holds the product cards plus the loading footer set by resetSearch, and is nested in the
     * outer GroupieAdapter.
     */
    public final PagedItemSection productAdapter = new PagedItemSection();
    private final GroupieAdapter adapter = new GroupieAdapter();

    public String defaultSortField = "";
    /**
     * Sent with every request; the defaults ask for popular products in descending order.
     */
    public String sortField = "popular";
    public String sortDirection = "desc";
    public boolean priceSortAscending;
    /**
     * Sent as the filter parameter only when non-empty.
     */
    public final StringBuilder filterBuilder = new StringBuilder();
    public final StringBuilder filterHistoryBuilder = new StringBuilder();
    public String selectedCategory = "";
    public boolean isFilterForBrand;
    /** Set once an autocomplete click opened a vendor, so the product branch is skipped. */
    public boolean isSearchOnly;
    public boolean promoMode;

    private String vendorId = "";
    private String categoryId = "";
    private String promoUrl = "";
    private boolean isDeeplink;
    /**
     * One-based page number; resetSearch sets it back to 1 and each answer that has more to load
     * advances it.
     */
    private int currentPage = 1;
    /**
     * Stops a second request from starting while one is in flight.
     */
    private boolean loading;
    /**
     * Each request captures this value, and an answer is ignored when the value has moved on in
     * the meantime.
     */
    private int searchGeneration;
    private Timer autoSearchTimer;
    /**
     * A mutable box shared with the delayed task, so clearing it here is visible to a task that
     * was already scheduled.
     */
    private final Ref.BooleanRef autoSearchPending = new Ref.BooleanRef();

    public static ShopSearchFragment newInstance(Bundle bundle) {
        ShopSearchFragment fragment = new ShopSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final class Companion {

        private Companion() {
        }

        public String getTextInputKey() {
            return TEXT_INPUT_KEY;
        }

        public ShopSearchFragment newInstance(Bundle bundle) {
            return ShopSearchFragment.newInstance(bundle);
        }

        /**
         * Each value is stored under its key, including searchText under the public search key.
         */
        public ShopSearchFragment newInstance(String vendorId, String promoUrl, boolean isDeeplink, String categoryId, String searchText) {
            Bundle bundle = new Bundle();
            bundle.putString(VENDOR_ID_KEY, vendorId);
            bundle.putString(PROMO_URL_KEY, promoUrl);
            bundle.putBoolean(DEEPLINK_KEY, isDeeplink);
            bundle.putString(CATEGORY_ID_KEY, categoryId);
            bundle.putString(searchKey, searchText);
            return ShopSearchFragment.newInstance(bundle);
        }

        // Default-argument bridge: bits 0 to 4 leave vendorId, promoUrl, isDeeplink, categoryId
        // and searchText out.
        public static ShopSearchFragment newInstance$default(Companion companion, String vendorId, String promoUrl, boolean isDeeplink, String categoryId, String searchText, int mask, Object marker) {
            // Mask 5 sets bits 1 and 4, so vendorId becomes "" and isDeeplink false while the
            // others pass through.
            return companion.newInstance((mask & 1) != 0 ? "" : vendorId, (mask & 2) != 0 ? "" : promoUrl,
                    (mask & 4) == 0 && isDeeplink, (mask & 8) != 0 ? "" : categoryId, (mask & 16) != 0 ? "" : searchText);
        }

        public static ShopSearchFragment newInstanceDefaults$default(Companion companion, String vendorId, String promoUrl, boolean isDeeplink, String categoryId, String searchText, int mask, Object marker) {
            return newInstance$default(companion, vendorId, promoUrl, isDeeplink, categoryId, searchText, mask, marker);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment and built through a factory whose only given dependency is an
        // ApiFacade over a MagentoApiClient.
        shopViewModel = ViewModelProviders.of(this,
                new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(requireContext())), 2047, null)).get(MagentoShopViewModel.class);

        Bundle args = getArguments();
        String keyword = null;
        if (args != null) {
            // Missing strings become "", so later code tests isEmpty instead of null.
            vendorId = valueOrEmpty(args.getString(VENDOR_ID_KEY));
            categoryId = valueOrEmpty(args.getString(CATEGORY_ID_KEY));
            promoUrl = valueOrEmpty(args.getString(PROMO_URL_KEY));
            isDeeplink = args.getBoolean(DEEPLINK_KEY, false);
            keyword = args.getString(searchKey);
        }
        // Promo mode follows only from a non-empty promo URL.
        promoMode = !promoUrl.isEmpty();

        adapter.add(productAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.headerLayout.setVisibility(View.GONE);
        setupSearchBox();

        if (keyword != null && !keyword.isEmpty()) {
            binding.footerInclude.inputText.setText(keyword);
            // Setting the text started an autocomplete; a given keyword is searched directly.
            cancelAutoSearch();
        }
        // Runs even without a keyword, so the first load uses whatever text the box holds,
        // possibly empty.
        resetSearch();
    }

    private void setupSearchBox() {
        binding.footerInclude.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                binding.footerInclude.imageLeft.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                // Any edit clears isSearchOnly, so a later vendor pick has to set it again.
                isSearchOnly = false;
                cancelAutoSearch();
                // Empty text hides the suggestion overlay and schedules nothing.
                if (text.length() == 0) {
                    binding.headerLayout.setVisibility(View.GONE);
                    return;
                }
                // Each keystroke restarts the delay, so only the text after a pause is looked up.
                autoSearchPending.element = true;
                // The previous timer was cancelled just above, so at most one delayed lookup is
                // pending at a time.
                autoSearchTimer = new Timer();
                autoSearchTimer.schedule(new AutoSearchDebounceTask(autoSearchPending, ShopSearchFragment.this, text), AUTO_SEARCH_DELAY_MS);
            }
        });
        binding.footerInclude.inputText.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the search action triggers a search, but every action is reported as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                cancelAutoSearch();
                binding.headerLayout.setVisibility(View.GONE);
                binding.footerInclude.inputText.clearFocus();
                UiHelper.INSTANCE.hideKeyboard(binding.footerInclude.inputText, requireContext());
                resetSearch();
            }
            return true;
        });
        binding.footerInclude.imageLeft.setOnClickListener(v -> {
            // Clearing the text also runs the watcher, which cancels any pending lookup.
            binding.footerInclude.inputText.setText("");
            binding.headerLayout.setVisibility(View.GONE);
        });
        binding.favoriteIcon.setOnClickListener(v -> {
            // The sheet lists its options only when told it is a sort sheet, with the current pick checked.
            Bundle sortArgs = new Bundle();
            sortArgs.putBoolean("isSortBy", true);
            sortArgs.putString("SORT_BY", defaultSortField);
            // SortOptionSelectionHandler receives the user's pick from the sheet.
            SortBottomSheet sheet = SortBottomSheet.factory.create(sortArgs, new SortOptionSelectionHandler(this));
            sheet.show(getChildFragmentManager(), SortBottomSheet.class.getSimpleName());
        });
    }

    /**
     * Safe to call repeatedly; cancelling the Timer drops its scheduled task, and the flag is
     * cleared even when no timer exists.
     */
    private void cancelAutoSearch() {
        if (autoSearchTimer != null) {
            autoSearchTimer.cancel();
            autoSearchTimer = null;
        }
        autoSearchPending.element = false;
    }

    /** Reloads the current search from its first page (the shop tab reselected). */
    public void refresh() {
        resetSearch();
    }

    /** Puts the keyword into the search box and searches it from the first page. */
    public void applySearchKeyword(String keyword) {
        // Before the view exists, the keyword is stored in the arguments and picked up by
        // onViewCreated instead.
        if (binding == null) {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            args.putString(searchKey, keyword);
            setArguments(args);
            return;
        }
        binding.footerInclude.inputText.setText(keyword);
        // Setting the text above scheduled a lookup through the watcher; it is cancelled because
        // the keyword is searched directly.
        cancelAutoSearch();
        binding.headerLayout.setVisibility(View.GONE);
        resetSearch();
    }

    /** Drops the listed products and loads the first page for the current text, sort and filter. */
    public void resetSearch() {
        // Does nothing before the view and the view model exist or after the view is destroyed.
        if (binding == null || shopViewModel == null) return;
        currentPage = 1;
        searchGeneration++;
        // Clearing the flag lets the new first page start even while an older request is still
        // pending; that older answer is then ignored by the generation check.
        loading = false;
        productAdapter.clear();
        // The loading footer is set after the clear, so each new search begins with an empty list
        // and a footer.
        productAdapter.setOnLoadMore(new LoadingItem());
        reloadProducts(true);
    }

    /**
     * Requests the current page of products for the search box text. With showLoading the full
     * screen loading indicator shows until the answer arrives.
     */
    public void reloadProducts(boolean showLoading) {
        if (binding == null || loading) return;
        loading = true;
        final int generation = searchGeneration;
        if (showLoading) binding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);
        // Builds a query-only string such as
        // "?searchKey=shoes&pageSize=20&currentPage=1&sortField=popular&sortDirection=desc", with
        // values encoded by Uri.Builder.
        Uri.Builder builder = Uri.parse("").buildUpon()
                .appendQueryParameter("searchKey", binding.footerInclude.inputText.getText().toString())
                .appendQueryParameter("pageSize", String.valueOf(PAGE_SIZE))
                .appendQueryParameter("currentPage", String.valueOf(currentPage))
                .appendQueryParameter("sortField", sortField)
                .appendQueryParameter("sortDirection", sortDirection);
        if (!vendorId.isEmpty()) builder.appendQueryParameter("vendorId", vendorId);
        if (!categoryId.isEmpty()) builder.appendQueryParameter("categoryId", categoryId);
        if (filterBuilder.length() > 0) builder.appendQueryParameter("filter", filterBuilder.toString());
        shopViewModel.loadHideCategoryProducts(builder.build().toString(), list -> {
            // A stale answer neither resets loading nor touches the views, because resetSearch has
            // already taken over.
            if (generation != searchGeneration) return Unit.INSTANCE;
            loading = false;
            if (binding == null) return Unit.INSTANCE;
            binding.toolbarInclude.getRoot().setVisibility(View.GONE);
            // Each product becomes a card labelled with its vendor's store name, or with null when
            // there is no vendor.
            for (MagentoProduct product : list.getItems()) {
                MagentoVendor vendor = product.getExtensionAttributes() == null ? null : product.getExtensionAttributes().getVendor();
                productAdapter.add(new ShopProductItem(product, true, null, shopViewModel,
                        AppConfig.INSTANCE.getMostSearchListSource(), vendor != null ? vendor.getStoreName() : null,
                        CyratroConstants.CarouselType.productListing.getValue()));
            }
            // The next page is offered while fewer products are listed than the search found.
            if (!list.getItems().isEmpty() && productAdapter.getItemCount() - 1 < list.getTotalCount()) {
                currentPage++;
                // Pages are chained straight away rather than on scroll; loading was cleared above
                // so this call passes the guard.
                reloadProducts(false);
            } else {
                new ProgressDismissAction(true, this).invoke();
                // The empty picture shows only when the whole search found nothing.
                binding.actionLayout.setVisibility(productAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
        }, error -> {
            // An error ends the chain without retrying, and the products already listed stay on
            // screen.
            if (generation != searchGeneration) return Unit.INSTANCE;
            loading = false;
            if (binding != null) {
                binding.toolbarInclude.getRoot().setVisibility(View.GONE);
                new ProgressDismissAction(true, this).invoke();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a pending lookup from firing after the view is gone; the null
        // binding turns late answers into no-ops.
        cancelAutoSearch();
        binding = null;
        super.onDestroyView();
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }
}
