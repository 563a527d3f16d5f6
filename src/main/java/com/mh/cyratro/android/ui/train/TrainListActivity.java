/*
 * Shows the train search results passed in the launching intent and lets the user add the chosen
 * trip to the shopping cart. createIntent turns a search response into JSON and stores a product
 * sku under the train id key. onCreate turns the JSON back into a response, asks the shop view
 * model to load that product, fills the header labels, prepares the list and wires the clicks.
 * When the product arrives, its sku and store name are stored and one list row is added. Add to
 * cart builds ticket data from the search criteria and those stored values, then opens the cart on
 * success.
 */
package com.mh.cyratro.android.ui.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;
import adapter.PlainItemAdapter;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;

import app.ui.common.BaseToolbarActivity;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCartAction;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.data.model.magento.station.MagentoErlData;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchCriteria;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResponse;
import com.mh.cyratro.android.data.model.magento.station.MagentoStationSearchResults;
import com.mh.cyratro.android.data.model.magento.station.MagentoTicket;
import com.mh.cyratro.android.ui.shop.view.ShoppingCartActivity;

import app.databinding.ListWithImagesBinding;

import app.calendar.CurrencyFormatter;

import items.TrainSearchItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cart.callbacks.MagentoShopViewModel;

import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.DialogHelper;
import app.util.UiHelper;

import factory.ViewModelFactory;

/**
 * binding, shopViewModel, searchResponse and adapter start unset and are filled during onCreate.
 * Every read goes through a null check that throws UninitializedPropertyAccessException, so no
 * method here may run before its field is assigned.
 */
public final class TrainListActivity extends BaseToolbarActivity {
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_EXTRA_KEY = "TRAIN_RESULT";
    /**
     * createIntent stores the product sku under this key, and onCreate reads it back into trainId
     * and passes it to loadProduct.
     */
    private static final String TRAIN_ID_EXTRA_KEY = "TRAIN_ID";
    private MagentoShopViewModel shopViewModel;
    /**
     * Set only in onCreate, and only when the result extra is present. populateViews,
     * buildSearchSummary, add to cart and the product callback all throw if it is still unset.
     */
    private MagentoStationSearchResponse searchResponse;
    private MagentoPriceRange priceRange;
    /**
     * Copied from the loaded product, not from the intent. It stays null until loadProduct
     * succeeds, and then the cart item gets no sku and the cart screen is opened with null.
     */
    private String sku;
    private String trainId;
    private int passengerCount;
    private PlainItemAdapter adapter;
    /**
     * Filled from the response by populateViews. After that it is only checked for emptiness when
     * deciding whether to show the list or the labelSeven view.
     */
    private ArrayList<MagentoStationSearchResults> searchResultsList = new ArrayList<>();
    public Map<Integer, View> viewCache37 = new LinkedHashMap<>();
    public ListWithImagesBinding binding;
    /**
     * Taken from the product's vendor, and only when the vendor and its store name are both
     * present; otherwise the cart item gets no store name.
     */
    private String storeName;

    /** Static members */
    public static final class Companion {
        private Companion() {}

        public final String getTrainIdKey() {
            return TrainListActivity.TRAIN_ID_EXTRA_KEY;
        }

        public final String getResultKey() {
            return TrainListActivity.RESULT_EXTRA_KEY;
        }

        /**
         * Builds the intent that starts this screen. It rejects null arguments through the Kotlin
         * parameter checks before anything is stored.
         */
        public final Intent createIntent(Context context,
                MagentoStationSearchResponse result, String sku) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(sku, "sku");
            Intent intent = new Intent(context, TrainListActivity.class);
            // The response travels as a Gson JSON string, and onCreate parses it back with Gson
            // into the same class. Fields Gson cannot round-trip are lost on the way.
            intent.putExtra(getResultKey(), new Gson().toJson(result));
            intent.putExtra(getTrainIdKey(), sku);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null if called before
     * onCreate has set the binding, so the return after the throw is never reached.
     */
    public final ListWithImagesBinding getBinding() {

        ListWithImagesBinding listWithImagesBinding = this.binding;
        if (listWithImagesBinding != null) {
            return listWithImagesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ListWithImagesBinding listWithImagesBinding) {
        Intrinsics.checkNotNullParameter(listWithImagesBinding, "<set-?>");
        this.binding = listWithImagesBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding setContentView =
                DataBindingUtil.setContentView(this, R.layout.activity_train_list);

        Intrinsics.checkNotNullExpressionValue(setContentView,
                "setContentView(this, R.layout.activity_train_list)");
        // The layout's binding class must be ListWithImagesBinding, or this cast throws
        // ClassCastException.
        setBinding((ListWithImagesBinding) setContentView);
        setStatusBarColor2("cyratroStatusGrey");
        // Must come before loadProduct below, because loadProduct reads shopViewModel and throws
        // if it is unset.
        initViewModel();
        // Without this extra, searchResponse stays unset and populateViews throws a few lines
        // later, so the screen is usable only when started through createIntent.
        if (getIntent().hasExtra(RESULT_EXTRA_KEY)) {
            TrainListActivity trainListActivity = this;
            Object fromJson = new Gson().fromJson(getIntent().getStringExtra(RESULT_EXTRA_KEY),
                    MagentoStationSearchResponse.class);
            Intrinsics.checkNotNullExpressionValue(fromJson,
                    "Gson().fromJson(\n       \u2026:class.java\n            )");
            trainListActivity.searchResponse = (MagentoStationSearchResponse) fromJson;
        }
        if (getIntent().hasExtra(TRAIN_ID_EXTRA_KEY)) {
            this.trainId = getIntent().getStringExtra(TRAIN_ID_EXTRA_KEY);
            String id = this.trainId;
            // With no id, no product load starts, and nothing hides the progress bar shown next
            // until add to cart finishes.
            if (id != null) {
                loadProduct(id);
            }
        }
        // Shown after the load request and hidden only by the load callbacks or the add-to-cart
        // callbacks.
        showProgressBar();
        // populateViews and setupRecyclerView fill searchResultsList and adapter, which the
        // product callback reads. The callback therefore relies on arriving after onCreate has
        // returned; a call before that would find adapter unset and throw.
        populateViews();
        setupRecyclerView();
        setupClickListeners();
    }

    /**
     * Asks the view model for the product detail of the given sku, passing one callback for a
     * loaded product and one for an error message. Both callbacks end by hiding the progress bar.
     */
    private final void loadProduct(String sku2) {
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            magentoShopViewModel = null;
        }
        // On success it keeps the product's sku and vendor store name for add to cart, then
        // chooses between the result list and the labelSeven view.
        final class ProductLoadedCallback extends Lambda implements Function1 {
            ProductLoadedCallback() {
                super(1);
            }

            public final void invoke(MagentoProduct magentoProduct) {
                Intrinsics.checkNotNullParameter(magentoProduct, "product");
                TrainListActivity.this.sku = magentoProduct.getSku();
                MagentoVendor vendor = magentoProduct.getExtensionAttributes().getVendor();
                // The vendor is read twice. storeName changes only when a non-null store name
                // exists, so an earlier value is never cleared.
                if ((vendor != null ? vendor.getStoreName() : null) != null) {
                    MagentoVendor vendor2 = magentoProduct.getExtensionAttributes().getVendor();
                    TrainListActivity.this.storeName = vendor2 != null ? vendor2.getStoreName() : null;
                }
                // With results present, the list is shown and labelSeven is hidden. With no
                // results, the opposite is done and no row is added.
                if (!TrainListActivity.this.searchResultsList.isEmpty()) {
                    TrainListActivity.this.getBinding().labelSeven.setVisibility(View.GONE);
                    TrainListActivity.this.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    MagentoStationSearchResponse response = TrainListActivity.this.searchResponse;
                    if (response == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        response = null;
                    }
                    PlainItemAdapter currentAdapter = null;
                    // A single row is built from the whole response plus the product, not one row
                    // per search result. Each successful load adds one more row.
                    TrainSearchItem item = new TrainSearchItem(response, magentoProduct);
                    PlainItemAdapter it = currentAdapter = TrainListActivity.this.adapter;
                    // If setupRecyclerView has not run yet, this throws instead of adding the row.
                    if (it == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    } else {
                        currentAdapter = it;
                    }
                    ((ItemAdapter) currentAdapter).add(item);
                } else {
                    TrainListActivity.this.getBinding().labelSeven.setVisibility(View.VISIBLE);
                    TrainListActivity.this.getBinding().recyclerView.setVisibility(View.GONE);
                }
                TrainListActivity.this.hideProgressBar();
            }

            @Override
            public Object invoke(Object p1) {
                invoke((MagentoProduct) p1);
                return Unit.INSTANCE;
            }
        }
        // On failure the message is ignored. The screen falls back to the labelSeven view and
        // hides the progress bar, whatever the result list holds.
        final class ProductErrorCallback extends Lambda implements Function1 {
            ProductErrorCallback() {
                super(1);
            }

            public final void invoke(String message) {
                Intrinsics.checkNotNullParameter(message, "it");
                TrainListActivity.this.getBinding().labelSeven.setVisibility(View.VISIBLE);
                TrainListActivity.this.getBinding().recyclerView.setVisibility(View.GONE);
                TrainListActivity.this.hideProgressBar();
            }

            @Override
            public Object invoke(Object p1) {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
        }
        // Mask 2: the boolean flag falls back to its default value
        MagentoShopViewModel.loadProductDetail$default(magentoShopViewModel, sku2, false,
                new ProductLoadedCallback(), new ProductErrorCallback(), 2, null);
    }

    /**
     * Fills the header from searchResponse: underlines labelTwo, sets the station names and the
     * summary, and writes the formatted price into labelSeven. It also appends the response's
     * results to searchResultsList.
     */
    private final void populateViews() {
        // 8 = Paint.UNDERLINE_TEXT_FLAG
        getBinding().labelTwo.setPaintFlags(8);
        MagentoStationSearchResponse magentoStationSearchResponse = this.searchResponse;
        if (magentoStationSearchResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            magentoStationSearchResponse = null;
        }
        // A missing price range leaves the previous priceRange value in place rather than clearing
        // it.
        if (magentoStationSearchResponse.getPriceRange() != null) {
            this.priceRange = magentoStationSearchResponse.getPriceRange();
        }
        // addAll appends, so a second call would duplicate the results in the list.
        this.searchResultsList.addAll(magentoStationSearchResponse.getSearchResults());
        MagentoStationSearchCriteria searchCriteria = magentoStationSearchResponse.getSearchCriteria();
        // Each station label is set only when its name is present; otherwise the layout's own text
        // stays.
        if ((searchCriteria != null ? searchCriteria.getFromStationName() : null) != null) {
            TextView textView = getBinding().labelThree;
            MagentoStationSearchCriteria searchCriteria2 = magentoStationSearchResponse.getSearchCriteria();
            textView.setText(searchCriteria2 != null ? searchCriteria2.getFromStationName() : null);
        }
        MagentoStationSearchCriteria searchCriteria3 = magentoStationSearchResponse.getSearchCriteria();
        if ((searchCriteria3 != null ? searchCriteria3.getToStationName() : null) != null) {
            TextView textView2 = getBinding().labelSix;
            MagentoStationSearchCriteria searchCriteria4 = magentoStationSearchResponse.getSearchCriteria();
            textView2.setText(searchCriteria4 != null ? searchCriteria4.getToStationName() : null);
        }
        getBinding().labelFive.setText(buildSearchSummary());
        TextView textView3 = getBinding().labelSeven;
        CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
        MagentoPriceRange priceRange2 = magentoStationSearchResponse.getPriceRange();
        // When the response has no price range, both the amount and the currency code passed to
        // the formatter are null.
        Double valueOf = priceRange2 != null ? Double.valueOf(priceRange2.getPrice()) : null;
        MagentoPriceRange priceRange3 = magentoStationSearchResponse.getPriceRange();
        // Mask 4: the boolean flag falls back to its default value
        textView3.setText(CurrencyFormatter.formatAmount$default(currencyFormatter, valueOf,
                priceRange3 != null ? priceRange3.getCurrencyCode() : null, false, 4, null));
    }

    /**
     * labelOne adds the trip to the cart, while labelTwo and rightImage both just close the
     * screen.
     */
    private final void setupClickListeners() {
        TrainListActivity activity = this;
        getBinding().labelOne.setOnClickListener(view -> onAddToCartClicked(activity, view));
        getBinding().labelTwo.setOnClickListener(view -> onLabelTwoClicked(activity, view));
        getBinding().rightImage.setOnClickListener(view -> onRightImageClicked(activity, view));
    }

    /**
     * Builds the ticket request from the search criteria, wraps it in a cart item with quantity 1
     * and sends it through the view model. On success it opens the cart; on failure it shows an
     * error dialog.
     */
    private static final void onAddToCartClicked(TrainListActivity trainListActivity, View view) {
        Intrinsics.checkNotNullParameter(trainListActivity, "this$0");
        trainListActivity.showProgressBar();
        TrainListActivity trainListActivity2 = trainListActivity;
        MagentoErlData erlData = new MagentoErlData();
        MagentoStationSearchResponse magentoStationSearchResponse = trainListActivity.searchResponse;
        if (magentoStationSearchResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            magentoStationSearchResponse = null;
        }
        MagentoStationSearchCriteria searchCriteria = magentoStationSearchResponse.getSearchCriteria();
        erlData.setFrom(searchCriteria != null ? searchCriteria.getFromStation() : null);
        MagentoStationSearchCriteria searchCriteria2 = magentoStationSearchResponse.getSearchCriteria();
        erlData.setTo(searchCriteria2 != null ? searchCriteria2.getToStation() : null);
        MagentoStationSearchCriteria searchCriteria3 = magentoStationSearchResponse.getSearchCriteria();
        erlData.setTravelDate(searchCriteria3 != null ? searchCriteria3.getTravelDate() : null);
        MagentoStationSearchCriteria searchCriteria4 = magentoStationSearchResponse.getSearchCriteria();
        CharSequence returnDate = searchCriteria4 != null ? searchCriteria4.getReturnDate() : null;
        // The return date is copied only when it is neither null nor empty, so a one-way search
        // sends no return date.
        if (!(returnDate == null || returnDate.length() == 0)) {
            MagentoStationSearchCriteria searchCriteria5 = magentoStationSearchResponse.getSearchCriteria();
            erlData.setReturnDate(searchCriteria5 != null ? searchCriteria5.getReturnDate() : null);
        }
        MagentoStationSearchCriteria searchCriteria6 = magentoStationSearchResponse.getSearchCriteria();
        Integer adultCount = searchCriteria6 != null ? Integer.valueOf(searchCriteria6.getAdultCount()) : null;
        MagentoStationSearchCriteria searchCriteria7 = magentoStationSearchResponse.getSearchCriteria();
        Integer childCount = searchCriteria7 != null ? Integer.valueOf(searchCriteria7.getChildCount()) : null;
        // passengerCount changes only when the criteria exist. Example: 2 adults and 1 child give
        // 3.
        if (!(adultCount == null || childCount == null)) {
            trainListActivity.passengerCount = adultCount.intValue() + childCount.intValue();
        }
        // Each result of type "ADT" becomes a ticket with the adult count. Any other type becomes
        // a ticket with the child count, unless that count is exactly 0. Example: results ADT and
        // CHD with 2 adults and 0 children give one ticket, ADT with quantity 2. With 1 child they
        // give two tickets.
        if (!magentoStationSearchResponse.getSearchResults().isEmpty()) {
            for (MagentoStationSearchResults next : magentoStationSearchResponse.getSearchResults()) {
                MagentoTicket ticket = null;
                if (Intrinsics.areEqual(next.getTicketType(), "ADT")) {
                    MagentoTicket ticket2 = new MagentoTicket();
                    ticket2.setCode(next.getTicketCode());
                    if (adultCount != null) {
                        ticket2.setQty(adultCount.intValue());
                    }
                    ticket = ticket2;
                } else if ((childCount == null || childCount.intValue() != 0)) {
                    MagentoTicket ticket3 = new MagentoTicket();
                    ticket3.setCode(next.getTicketCode());
                    if (childCount != null) {
                        ticket3.setQty(childCount.intValue());
                    }
                    ticket = ticket3;
                }
                if (ticket != null) {
                    erlData.getTickets().add(ticket);
                }
            }
        }
        MagentoCart cartItem = new MagentoCart();
        cartItem.setErlData(erlData);
        // sku and storeName come from the product callback. If add to cart is tapped before the
        // product loads, the item is sent without them.
        String sku = trainListActivity.sku;
        if (sku != null) {
            cartItem.setSku(sku);
        }
        String storeName = trainListActivity.storeName;
        if (storeName != null) {
            cartItem.setStoreName(storeName);
        }
        // Uses the currency stored in the app preferences, not the currency code of the search
        // response's price range.
        cartItem.setCurrency(AppPreferences.INSTANCE.getCurrency(trainListActivity2));
        cartItem.setQty(1);
        MagentoCartAction cartAction = new MagentoCartAction();
        // Only the sku, store name and ticket data identify the trip. No product object is
        // attached to the item.
        cartItem.setProduct(null);
        cartAction.setItemToAdd(cartItem);
        MagentoShopViewModel magentoShopViewModel = trainListActivity.shopViewModel;
        if (magentoShopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            magentoShopViewModel = null;
        }
        // Runs on success: opens the cart for the stored sku, then hides the progress bar. This
        // screen stays on the back stack.
        final class AddToCartSuccessCallback extends Lambda implements Function1 {
            AddToCartSuccessCallback() {
                super(1);
            }

            public final void invoke(String message) {
                Intrinsics.checkNotNullParameter(message, "it");
                TrainListActivity activity = trainListActivity;
                activity.startActivity(ShoppingCartActivity.INSTANCE_FACTORY.newIntent(activity, activity.sku));
                trainListActivity.hideProgressBar();
            }

            @Override
            public Object invoke(Object p1) {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
        }
        // Runs on failure: hides the progress bar and shows the shared error dialog; the message
        // text is not shown.
        final class AddToCartErrorCallback extends Lambda implements Function1 {
            AddToCartErrorCallback() {
                super(1);
            }

            public final void invoke(String message) {
                Intrinsics.checkNotNullParameter(message, "it");
                trainListActivity.hideProgressBar();
                DialogHelper.INSTANCE.showErrorDialog(trainListActivity);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
        }
        // Mask 32: the last optional argument falls back to its default value
        MagentoShopViewModel.addToCart$default(magentoShopViewModel, trainListActivity2,
                String.valueOf(trainListActivity.trainId), cartAction, new AddToCartSuccessCallback(),
                new AddToCartErrorCallback(), null, 32, null);
    }

    /**
     * Closes the screen without returning any result to the caller.
     */
    private static final void onLabelTwoClicked(TrainListActivity trainListActivity, View view) {
        Intrinsics.checkNotNullParameter(trainListActivity, "this$0");
        trainListActivity.finish();
    }

    /**
     * Does the same as labelTwo: finishes the screen with no result.
     */
    private static final void onRightImageClicked(TrainListActivity trainListActivity, View view) {
        Intrinsics.checkNotNullParameter(trainListActivity, "this$0");
        trainListActivity.finish();
    }

    /**
     * Builds the two-line text for labelFive: the travel date and, for a return trip, "-" and the
     * return date, both changed from the ISO alternative format to day-month-year. The second line
     * holds the adult count and, when there are children, the child count. Example: 2 adults and 1
     * child give the plural adult text for 2, a space, then the child text for 1.
     */
    private final String buildSearchSummary() {
        StringBuilder stringBuilder = new StringBuilder();
        MagentoStationSearchResponse magentoStationSearchResponse = this.searchResponse;
        if (magentoStationSearchResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            magentoStationSearchResponse = null;
        }
        // Without search criteria, the summary is an empty string.
        if (magentoStationSearchResponse.getSearchCriteria() != null) {
            DateHelper dateHelper = DateHelper.INSTANCE;
            MagentoStationSearchCriteria searchCriteria = magentoStationSearchResponse.getSearchCriteria();
            String valueOf = String.valueOf(searchCriteria != null ? searchCriteria.getTravelDate() : null);
            DateHelper dateHelper2 = DateHelper.INSTANCE;
            String reformatParsed = dateHelper.reformatParsed(valueOf, dateHelper2.getIsoDateAltFormat(), dateHelper2.getDayMonthYearFormat());
            stringBuilder.append(reformatParsed);
            MagentoStationSearchCriteria searchCriteria2 = magentoStationSearchResponse.getSearchCriteria();
            CharSequence returnDate = searchCriteria2 != null ? searchCriteria2.getReturnDate() : null;
            if (!(returnDate == null || returnDate.length() == 0)) {
                MagentoStationSearchCriteria searchCriteria3 = magentoStationSearchResponse.getSearchCriteria();
                String valueOf2 = String.valueOf(searchCriteria3 != null ? searchCriteria3.getReturnDate() : null);
                DateHelper dateHelper3 = DateHelper.INSTANCE;
                String reformatParsed2 = dateHelper3.reformatParsed(valueOf2, dateHelper3.getIsoDateAltFormat(), dateHelper3.getDayMonthYearFormat());
                stringBuilder.append("-");
                stringBuilder.append(reformatParsed2);
            }
            // Uses the platform line separator, so the travel line and the passenger line show as
            // two lines in the label.
            stringBuilder.append(System.getProperty("line.separator"));
            MagentoStationSearchCriteria searchCriteria4 = magentoStationSearchResponse.getSearchCriteria();
            // The plural form is picked by the count, and the same count fills the placeholder.
            stringBuilder.append(searchCriteria4 != null ? getResources().getQuantityString(R.plurals.cyratro_adult_value, searchCriteria4.getAdultCount(), new Object[]{Integer.valueOf(searchCriteria4.getAdultCount())}) : null);
            MagentoStationSearchCriteria searchCriteria5 = magentoStationSearchResponse.getSearchCriteria();
            // Since the criteria are known to be non-null here, this reduces to: append the child
            // part only when the child count is not 0.
            if (!(searchCriteria5 != null && searchCriteria5.getChildCount() == 0)) {
                stringBuilder.append(" ");
                MagentoStationSearchCriteria searchCriteria6 = magentoStationSearchResponse.getSearchCriteria();
                stringBuilder.append(searchCriteria6 != null ? getResources().getQuantityString(R.plurals.cyratro_child_value, searchCriteria6.getChildCount(), new Object[]{Integer.valueOf(searchCriteria6.getChildCount())}) : null);
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
        return stringBuilder2;
    }

    /**
     * Creates the adapter that the product callback later adds its row to. It also spaces rows by
     * the train_row_spacing dimension in pixels.
     */
    private final void setupRecyclerView() {
        this.adapter = new PlainItemAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        PlainItemAdapter itemAdapter2 = this.adapter;
        if (itemAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            itemAdapter2 = null;
        }
        recyclerView.setAdapter(itemAdapter2);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.train_row_spacing);
        recyclerView2.addItemDecoration(new UiHelper.ItemSpacingDecoration(dimensionPixelOffset));
    }

    /**
     * Scopes the view model to this activity, so it outlives configuration changes. The factory
     * gets a facade over a Magento API client built with this activity as its context.
     */
    private final void initViewModel() {
        // Mask 2047: every argument but the API facade keeps its default value
        this.shopViewModel = ViewModelProviders.of(this, new ViewModelFactory(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new ApiFacade(new MagentoApiClient(this)),
                2047,
                null
        )).get(MagentoShopViewModel.class);
    }
}
