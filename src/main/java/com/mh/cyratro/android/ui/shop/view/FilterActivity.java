/*
 * Shows a product filter screen and returns the shopper's choices to the screen that opened it.
 * Companion.createIntent packs the product list, its filter options and any earlier merchant
 * choices into JSON extras, and onCreate decodes them. populateFilters then builds one list
 * section per option group, plus merchant, price and rating sections. The item rows call back into
 * onOptionSelected, onRangeChanged and onRatingChanged, which update the selection fields. When
 * the apply button is tapped, the selections are turned into JSON and sent back with RESULT_OK.
 */
package com.mh.cyratro.android.ui.shop.view;

import app.databinding.ImageListBinding;

import app.cart.callbacks.MagentoShopViewModel;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.shop.product.DividerItem;
import app.shop.product.FilterHeaderItem;
import app.shop.product.PriceRangeItem;
import app.shop.product.ProductFlexboxItem;
import app.shop.product.RatingItem;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;
import com.mh.cyratro.android.data.model.magento.MagentoFilterOptions;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.ExpandableGroup;
import adapter.GroupItemAdapter;
import adapter.ItemSection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import factory.ViewModelFactory;

import app.calendar.FontManager;

/**
 * Implements the three row listener interfaces so the rows that populateFilters creates report
 * each change straight back to this activity.
 */
public final class FilterActivity extends BaseToolbarActivity implements RatingItem.OnRatingChangedListener, ProductFlexboxItem.OptionSelectListener, PriceRangeItem.RangeListener {
    public static final Companion Companion = new Companion(null);
    public ImageListBinding binding;
    private ArrayList<MagentoFilterOptions> filterOptionsList;
    private GroupItemAdapter adapter;
    /**
     * Maps an attribute id, or the keys "min", "max" and "rating", to the chosen option ids. It is
     * returned as the "FilterOptionList" extra.
     */
    private HashMap<String, ArrayList<String>> selectedFilters = new HashMap<>();
    /**
     * Holds the display titles that match selectedFilters, keyed by filter title or price label
     * instead of attribute id. It is returned as "FilterOptionTitleList".
     */
    private HashMap<String, ArrayList<String>> selectedFilterTitles = new HashMap<>();
    /**
     * Starts from the "vendorProductOptionList" extra, changes in onOptionSelected, and is
     * returned only when it is not empty.
     */
    private ArrayList<MagentoVendor> selectedVendors = new ArrayList<>();
    /**
     * minPrice and maxPrice start at the product's full price bounds and follow the slider. A
     * price filter is added on apply only where they differ from those bounds.
     */
    private double maxPrice;
    private double minPrice;
    /**
     * Zero means no rating was picked, and onApplyClicked then adds no rating filter.
     */
    private int rating;
    private MagentoProductList magentoProduct;
    private MagentoShopViewModel viewModel;

    private final String[] analyticsLabels;
    public Map<Integer, View> viewCache;


    public FilterActivity() {
        super();
        viewCache = new LinkedHashMap<>();

        // Read once at construction and passed to every tracking call in this class.
        analyticsLabels = new String[]{AppConfig.instance.getAnalyticsLabelOne(), AppConfig.instance.getAnalyticsLabelTwo()};
    }

    /**
     * Needs magentoProduct, filterOptionsList and adapter to be set first, which onCreate does
     * before calling it. The sections are added in a fixed order: attribute options, merchants,
     * price, then rating.
     */
    private void populateFilters() {
        ArrayList<ItemSection> itemSet = new ArrayList<>();
        Iterator it = filterOptionsList.iterator();
        while (true) {

            if (!it.hasNext()) break;
            final MagentoFilterOptions filter = (MagentoFilterOptions)it.next();

            ItemSection itemAdapter = new ItemSection();
            MagentoExtensionAttributes extensionAttributes = filter.getExtensionAttributes();

            // When a filter has no extension attributes, the row gets a null option list. Passing
            // this makes each checkbox change reach onOptionSelected.
            itemAdapter.add(new ProductFlexboxItem(extensionAttributes != null ? extensionAttributes.getOptions() : null, null,
                    String.valueOf(filter.getLabel())
                    , String.valueOf(filter.getAttributeId())
                    , false, this));
            // Every section except the rating group ends with a divider footer.
            itemAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
            itemSet.add(itemAdapter);

        }

        // Marks a merchant as selected when its id matches one in selectedVendors, so the choices
        // made on a previous visit show as checked. This changes the objects inside
        // magentoProduct.
        if (magentoProduct.getVendor_filters() != null && !magentoProduct.getVendor_filters().isEmpty()){
            if (magentoProduct.getVendor_filters() != null) {
                for (MagentoVendor v_filter : magentoProduct.getVendor_filters()){
                    if (selectedVendors != null) {
                        for (MagentoVendor v_selected : selectedVendors){
                            if(Intrinsics.areEqual(v_selected.getId(), v_filter.getId()))
                                v_filter.setSelected(true);
                        }
                    }
                }
            }
            ItemSection itemAdapter = new ItemSection();
            itemAdapter.add(new ProductFlexboxItem(null, magentoProduct.getVendor_filters(),
                    FontManager.INSTANCE.getLocalizedString(this, "cyratro_merchants")
                    , "", false, this));
            itemAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
            itemSet.add(itemAdapter);
        }

        // The price section is skipped only when both bounds are zero. For example, bounds of 0
        // and 500 still show the slider.
        if (magentoProduct.getMinPrice() != 0 || magentoProduct.getMaxPrice() != 0){
            ItemSection itemAdapter = new ItemSection();
            PriceRangeItem item = new PriceRangeItem(magentoProduct, this);
            // Restores an earlier slider selection from entries 0 and 1, cut down to int, so 49.99
            // becomes 49.
            if (!magentoProduct.getSelectedMinMaxPrice().isEmpty()){
                item.setMinSelected((int) ((Number) magentoProduct.getSelectedMinMaxPrice().get(0)).doubleValue());
                item.setMaxSelected((int) ((Number) magentoProduct.getSelectedMinMaxPrice().get(1)).doubleValue());
            }
            itemAdapter.add(item);
            itemAdapter.setFooter(new DividerItem(0, 0, false, 7, null));
            itemSet.add(itemAdapter);
        }

        ItemSection itemAdapter = new ItemSection();
        // The rating rows sit in a header group that starts expanded.
        ExpandableGroup expandableGroup = new ExpandableGroup(new FilterHeaderItem(FontManager.INSTANCE.getLocalizedString(this, "cyratro_rating")));

        // one row per star rating, from 5 down to 1
        for (int i = 4; i > -1 ; i--){
            expandableGroup.add(new RatingItem(i+1, magentoProduct, this));
        }
        expandableGroup.setExpanded(true);
        itemAdapter.add(expandableGroup);
        itemSet.add(itemAdapter);

        // Replaces the adapter's contents with all the sections built above.
        adapter.update(itemSet);

        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.instance.getPageName(),
                null, null, null, false, 0,
                null, false, null, analyticsLabels,
                false, null, null, null,
                null, getElapsedSeconds(), 64508, null);
    }

    private final void setupListeners() {
        final FilterActivity activity = this;
        // The view bound as "image" acts as the apply button.
        getBinding().image.setOnClickListener((view) -> {
            onApplyClicked(activity, view);
        });

    }

    /**
     * Adds the price and rating choices to the maps, tracks the tap, puts the JSON extras on the
     * launching intent and finishes with RESULT_OK.
     */
    private static final void onApplyClicked(FilterActivity activity, View view) {

        Intent intent = activity.getIntent();
        // An entry is added only when no "min" key exists yet and the slider moved. For example,
        // bounds of 10 to 500 with a slider minimum of 25 give "min" as ["25.0"], and the min
        // label gets ["25"].
        if (activity.selectedFilters.get("min") == null) {
            double doubleExtra = activity.minPrice;
            MagentoProductList magentoProductList = activity.magentoProduct;
            if (doubleExtra != magentoProductList.getMinPrice()) {
                activity.selectedFilters.put("min", new ArrayList<>());
                activity.selectedFilterTitles.put(AppConfig.instance.getMinPriceLabel(), new ArrayList<>());
                ArrayList<String> selectedFilter = activity.selectedFilters.get("min");
                if (selectedFilter != null) {
                    // The id list gets the full double text, such as "25.0", while the title gets
                    // the int-cast "25".
                    selectedFilter.add(0, String.valueOf(activity.minPrice));
                }
                ArrayList<String> selectedFilterTitle = activity.selectedFilterTitles.get(AppConfig.instance.getMinPriceLabel());
                if (selectedFilterTitle != null) {
                    selectedFilterTitle.add(String.valueOf((int)activity.minPrice));
                }
            }
        }
        if (activity.selectedFilters.get("max") == null) {
            double doubleExtra = activity.maxPrice;
            MagentoProductList magentoProductList = activity.magentoProduct;
            if (doubleExtra != magentoProductList.getMaxPrice()) {
                activity.selectedFilters.put("max", new ArrayList<>());
                activity.selectedFilterTitles.put(AppConfig.instance.getMaxPriceLabel(), new ArrayList<>());
                ArrayList<String> selectedFilter = activity.selectedFilters.get("max");
                if (selectedFilter != null) {
                    selectedFilter.add(0, String.valueOf(activity.maxPrice));
                }
                ArrayList<String> selectedFilterTitle = activity.selectedFilterTitles.get(AppConfig.instance.getMaxPriceLabel());
                if (selectedFilterTitle != null) {
                    selectedFilterTitle.add(String.valueOf((int)activity.maxPrice));
                }
            }
        }

        // The lists are created on first use. The id goes to the front of the list, while the
        // title is appended.
        if (activity.rating != 0) {
            if (activity.selectedFilters.get("rating") == null) {
                activity.selectedFilters.put("rating", new ArrayList<>());
                activity.selectedFilterTitles.put("rating", new ArrayList<>());
            }
            ArrayList<String> selectedFilter = activity.selectedFilters.get("rating");
            if (selectedFilter != null) {
                selectedFilter.add(0, String.valueOf(activity.rating));
            }
            ArrayList<String> selectedFilterTitle = activity.selectedFilterTitles.get("rating");
            if (selectedFilterTitle != null) {
                selectedFilterTitle.add(String.valueOf(activity.rating));
            }
        }
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, activity,
                AppConfig.instance.getApplyAction(),
                AppConfig.instance.getScreenName(),
                activity.getResources().getResourceEntryName(activity.getBinding().image.getId()),
                null, false, 0,
                null,
                false, null, activity.analyticsLabels,
                false, null, null, null,
                null, 0.0, 130032, null);

        // Both maps are turned into JSON under fixed keys that the caller reads back.
        intent.putExtra("FilterOptionList", new Gson().toJson(activity.selectedFilters));
        intent.putExtra("FilterOptionTitleList", new Gson().toJson(activity.selectedFilterTitles));
        // When no merchant is selected, the vendor key is left out of the result intent.
        if (!activity.selectedVendors.isEmpty())
            intent.putExtra("VendorFilterOptionList", new Gson().toJson(activity.selectedVendors));

        Log.d("######", new Gson().toJson(activity.selectedFilters));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private final void initViewModel() {
        // Gets a view model scoped to this activity from a factory given only the Magento API
        // facade.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null,
                        new ApiFacade(new MagentoApiClient(this)), 2047, null))
                .get(MagentoShopViewModel.class);
    }



    @Override
    public void onRangeChanged(Double minValue, Double maxValue) {
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.instance.getPageName(),
                Intrinsics.areEqual(this.maxPrice, maxValue) ? AppConfig.instance.getSliderValueChanged() : AppConfig.instance.getSliderValueReset(),
                getResources().getResourceEntryName(R.id.slider_price), null, false, 0,
                null, false, null, analyticsLabels,
                false, null, null, null,
                null, 0.0, 130032, null);


        // A null slider value falls back to the product's bound. For example, with max null and a
        // product maximum of 500, maxPrice becomes 500.
        double price;
        if (maxValue != null)
            price = maxValue;
        else
            price = magentoProduct.getMaxPrice();
        maxPrice = price;

        if (minValue != null)
            price = minValue;
        else
            price = magentoProduct.getMinPrice();
        minPrice = price;
    }

    /**
     * Throws the uninitialized-property exception when called before onCreate sets the binding.
     */
    public final ImageListBinding getBinding() {
        ImageListBinding imageListBinding = binding;
        if (imageListBinding != null) {
            return imageListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ImageListBinding imageListBinding) {

        binding = imageListBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_filter);

        setBinding((ImageListBinding)contentView);

        // The product and its option list are read only when "Magento_product" is present. The
        // options are decoded through FilterOptionListType so Gson builds MagentoFilterOptions
        // elements.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("Magento_product") != null){
            Object fromJson = new Gson().fromJson(getIntent().getExtras().getString("Magento_product"), MagentoProductList.class);

            magentoProduct = (MagentoProductList)fromJson;
            Type itemType = new FilterOptionListType().getType();
            fromJson = new Gson().fromJson(getIntent().getExtras().getString("productOptionList"), itemType);

            filterOptionsList = (ArrayList)fromJson;
        }

        // Without this extra, selectedVendors keeps its empty list.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("vendorProductOptionList") != null){
            Type itemType = new VendorListType().getType();
            Object jsonObj = new Gson().fromJson(getIntent().getExtras().getString("vendorProductOptionList"), itemType);

            selectedVendors = (ArrayList)jsonObj;
        }

        // The slider state starts at the full range, so applying without moving the slider adds no
        // price filter.
        maxPrice = magentoProduct.getMaxPrice();
        minPrice = magentoProduct.getMinPrice();
        initViewModel();

        // The adapter must exist before populateFilters, which calls adapter.update.
        adapter = new GroupItemAdapter();
        getBinding().list.setAdapter(adapter);
        populateFilters();
        setupListeners();
    }

    /**
     * For a normal attribute, this adds or removes the option id and its title. For merchants it
     * changes selectedVendors instead.
     */
    @Override
    public void onOptionSelected(String filterAttributeId, Object filterOptionId, boolean isChecked, String filterTitle, String filterOptionTitle) {

        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.instance.getPageName(),
                AppConfig.instance.getCheckboxAction(),
                getResources().getResourceEntryName(R.id.cb_item), null, false, 0,
                null, false, null, analyticsLabels,
                false, null, null, null,
                null, 0.0, 130032, null);


        // merchant selections arrive with the attribute id "-2" and a MagentoVendor as option
        if (!Intrinsics.areEqual(filterAttributeId, String.valueOf(-2))) {
            // Both lists are created the first time an attribute is seen. The title list is keyed
            // by filterTitle, not by the attribute id.
            if (selectedFilters.get(filterAttributeId) == null) {
                selectedFilters.put(filterAttributeId, new ArrayList());
                selectedFilterTitles.put(filterTitle, new ArrayList<>());
            }
            ArrayList<String> selectedFilter = selectedFilters.get(filterAttributeId);
            if(isChecked) {
                if (selectedFilter != null) {
                    // Adding does not check for duplicates, and removing drops only the first
                    // equal entry.
                    selectedFilter.add((String)filterOptionId);
                }
            } else {
                if (selectedFilter != null) {
                    selectedFilter.remove((String)filterOptionId);
                }
            }



                ArrayList<String> selectedFilterTitle = selectedFilterTitles.get(filterTitle);
                if (!isChecked){

                    if (selectedFilterTitle != null) {
                        selectedFilterTitle.remove(filterOptionTitle);
                    }
                } else{
                    if (selectedFilterTitle != null) {
                        selectedFilterTitle.add(filterOptionTitle);

                    }
                }


            } else {
            // Unchecking builds a new list without every vendor that has the matching id. Checking
            // appends to the current list in place.
            ArrayList<MagentoVendor> vendorArrayList = selectedVendors;
            if (!isChecked){
                selectedVendors = new ArrayList();
                Iterator it = vendorArrayList.iterator();

                while (true) {
                    if (!it.hasNext()) break;
                    Object item = it.next();
                    final MagentoVendor vendor = (MagentoVendor)item;
                    if (!Intrinsics.areEqual(vendor.getId(), ((MagentoVendor)filterOptionId).getId())) {
                        selectedVendors.add(vendor);
                    }
                }


            } else {
                vendorArrayList.add((MagentoVendor)filterOptionId);
            }

        }
        Log.i(filterAttributeId, selectedFilters.toString());
    }


    //Rating Listener
    @Override
    public void onRatingChanged(int rating) {
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.instance.getPageName(),
                AppConfig.instance.getRatingAction(),
                getResources().getResourceEntryName(R.id.checkbox_rating), null, false, 0,
                null, false, null, analyticsLabels,
                false, null, null, null,
                null, 0.0, 130032, null);


        // Keeps only the last rating tapped, which is the single value applied.
        this.rating = rating;
    }


    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes the JSON extras under the keys that onCreate reads. The vendor extra is added
         * only when vendors is not null.
         */
        public final Intent createIntent(Context context, MagentoProductList magentoProduct, ArrayList<MagentoFilterOptions> filterOptions, ArrayList<MagentoVendor> vendors) {

            Intent intent = new Intent(context, FilterActivity.class);
            intent.putExtra("Magento_product", new Gson().toJson(magentoProduct));
            intent.putExtra("productOptionList", new Gson().toJson(filterOptions));
            if(vendors != null)
                intent.putExtra("vendorProductOptionList", new Gson().toJson(vendors));
            return intent;
        }
    }
}
