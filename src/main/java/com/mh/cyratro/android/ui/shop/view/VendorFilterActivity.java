/*
 * Lets the user pick vendors to filter a product list and hands the picks back to the caller.
 * createIntent packs the product list and vendor options as JSON extras; onCreate unpacks them,
 * populateVendorFilters adds one VendorFilterItem per vendor to the flow layout, and
 * setupListeners wires close, done and clear. filterItems is the shared state: done and
 * updateSelectedCount both read each row's check box, while clear and each row's callback refresh
 * the selected-count caption. Done returns the checked vendors as JSON under "FilterOptionList"
 * with RESULT_OK.
 */
package com.mh.cyratro.android.ui.shop.view;

import app.databinding.FlowTagsBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.shop.product.VendorFilterItem;

import app.ui.common.BaseToolbarActivity;

import kotlin.Unit;


import app.calendar.FontManager;

import kotlin.collections.CollectionsKt;

import app.ui.util.ViewUtilsKt;

public final class VendorFilterActivity extends BaseToolbarActivity {
    /**
     * Rows in vendor order; this class only appends to it.
     */
    private ArrayList<VendorFilterItem> filterItems = new ArrayList();
    /**
     * Caller's vendor options, given to every row; set only when the Magento_product extra is
     * present.
     */
    public ArrayList<MagentoVendor> filterOptionsList;
    public MagentoProductList magentoProduct;
    public FlowTagsBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final Companion Companion = new Companion(null);

    /**
     * Clear handler: calls setFilterItem(false) on every row, then recounts from the check boxes.
     */
    private static final void onClearClicked(final VendorFilterActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Iterator<VendorFilterItem> iterator = activity.filterItems.iterator();

        while (iterator.hasNext()) {
            VendorFilterItem item = iterator.next();
            item.setFilterItem(false);
        }

        activity.updateSelectedCount();
    }

    public final FlowTagsBinding getBinding() {
        FlowTagsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // Throws UninitializedPropertyAccessException, so the return below is never reached;
            // onCreate sets binding before anything reads it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final ArrayList<MagentoVendor> getFilterOptionsList() {
        ArrayList<MagentoVendor> list = this.filterOptionsList;
        if (list != null) {
            return list;
        } else {
            // Usable only after onCreate has read the productOptionList extra.
            Intrinsics.throwUninitializedPropertyAccessException("filterOptionsList");
            return null;
        }
    }

    public final MagentoProductList getMagentoProduct() {
        MagentoProductList product = this.magentoProduct;
        if (product != null) {
            return product;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("magentoProduct");
            return null;
        }
    }

    public final ArrayList<VendorFilterItem> getFilterItems() {
        return this.filterItems;
    }

    public final void populateVendorFilters() {
        this.getBinding().mFlowLayout.removeAllViews();
        // A null vendor list adds no rows, but the caption is still set, showing a count of zero.
        Iterable vendorFilters = this.getMagentoProduct().getVendor_filters();
        if (vendorFilters != null) {
            int nextIndex = 0;

            for (Object element : vendorFilters) {
                // Post-increment, so the first vendor gets index 0.
                int index = nextIndex++;
                // True only after the int counter wraps past its maximum.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                MagentoVendor vendor = (MagentoVendor) element;

                // Each row gets its own callback; invoking it recounts the caption from all rows.
                class FilterChangeCallback extends Lambda implements Function0 {
                    FilterChangeCallback() {
                        super(0);
                    }

                    public final void refresh() {
                        VendorFilterActivity.this.updateSelectedCount();
                    }

                    @Override
                    public Object invoke() {
                        this.refresh();
                        return Unit.INSTANCE;
                    }
                }

                this.filterItems.add(
                        new VendorFilterItem(this, vendor, this.getFilterOptionsList(), new FilterChangeCallback()));
                // get(index) is the row just added only because filterItems starts empty, which
                // holds for the single call from onCreate.
                this.getBinding().mFlowLayout.addView(this.filterItems.get(index));
            }
        }

        // Runs even with no vendors, so the caption reflects rows whose check boxes start checked.
        this.updateSelectedCount();
    }

    public final void setBinding(FlowTagsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setupListeners() {
        ImageView closeView = this.getBinding().mIcon;
        Intrinsics.checkNotNullExpressionValue(closeView, "binding.imageClose");

        final class CloseClickAction extends Lambda implements Function1 {
            CloseClickAction() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Leaves without setResult, so the caller gets RESULT_CANCELED and no filter list.
                VendorFilterActivity.this.onBackPressed();
            }

            @Override
            public Object invoke(Object p1) {
                this.onClick((View) p1);
                return Unit.INSTANCE;
            }
        }

        ViewUtilsKt.setOnSafeClickDefault(closeView, new CloseClickAction());
        TextView doneView = this.getBinding().mSubtitle;
        Intrinsics.checkNotNullExpressionValue(doneView, "binding.textDone");

        final class DoneClickAction extends Lambda implements Function1 {
            DoneClickAction() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Reuses the launching intent as the result, so the Magento_product and
                // productOptionList extras go back alongside the new one.
                Intent intent = VendorFilterActivity.this.getIntent();
                ArrayList filterSelectedList = new ArrayList();

                for (Iterator<VendorFilterItem> iterator = VendorFilterActivity.this.getFilterItems().iterator();
                        iterator.hasNext(); ) {
                    VendorFilterItem item = iterator.next();
                    // Uses the same check-box rule as updateSelectedCount, so the caption count
                    // matches what is returned.
                    if (item.getBinding().checkBox
                            .isChecked()) {
                        filterSelectedList.add(item.getVendor());
                    }
                }

                // An empty selection still sends "[]", unlike the close path, which sends no
                // extra.
                intent.putExtra("FilterOptionList", new Gson().toJson(filterSelectedList));
                VendorFilterActivity.this.setResult(Activity.RESULT_OK, intent);
                VendorFilterActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                this.onClick((View) p1);
                return Unit.INSTANCE;
            }
        }

        ViewUtilsKt.setOnSafeClickDefault(doneView, new DoneClickAction());
        final VendorFilterActivity activity = this;
        View.OnClickListener clearListener =
                v ->
                        VendorFilterActivity.onClearClicked(activity, v);
        // The title view acts as the clear button.
        this.getBinding().mTitle.setOnClickListener(clearListener);
    }

    public final void setFilterOptionsList(ArrayList<MagentoVendor> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.filterOptionsList = list;
    }

    public final void updateSelectedCount() {
        // Built only for its size.
        ArrayList filterSelectedList = new ArrayList();

        for (Iterator<VendorFilterItem> iterator = this.filterItems.iterator(); iterator.hasNext(); ) {
            VendorFilterItem item = iterator.next();
            if (item.getBinding().checkBox.isChecked()) {
                filterSelectedList.add(item.getVendor());
            }
        }

        TextView countView = this.getBinding().mCaption;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The localized pattern must take one integer argument such as %d, or String.format
        // throws; three checked rows pass 3.
        String format = FontManager.INSTANCE.getLocalizedString(this, "cyratro_filter_selected");
        Object[] args = new Object[]{filterSelectedList.size()};
        String text = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        countView.setText(text);
    }

    public final void setMagentoProduct(MagentoProductList product) {
        Intrinsics.checkNotNullParameter(product, "<set-?>");
        this.magentoProduct = product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding =
                DataBindingUtil.setContentView(
                        this,
                        com.mh.cyratro.android.R.layout.activity_vendor_filter);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026t.activity_vendor_filter)");
        this.setBinding((FlowTagsBinding) contentBinding);
        Bundle extras = this.getIntent().getExtras();
        String optionsJson = null;
        // Only the product extra is checked; productOptionList must then be present too, because
        // Gson returns null for a null string and the non-null check throws.
        if ((extras != null ? extras.getString("Magento_product") : null) != null) {
            Gson gson = new Gson();
            Intent intent = this.getIntent();
            Bundle productExtras;
            String productJson;
            if (intent != null && (productExtras = intent.getExtras()) != null) {
                productJson = productExtras.getString("Magento_product");
            } else {
                productJson = null;
            }

            Object product = gson.fromJson(productJson, MagentoProductList.class);
            Intrinsics.checkNotNullExpressionValue(
                    product,
                    "Gson().fromJson(\n       \u2026:class.java\n            )");
            this.setMagentoProduct((MagentoProductList) product);
            // The token keeps the element type so Gson builds MagentoVendor objects rather than
            // maps.
            Type listType = new VendorListTypeToken().getType();
            Gson listGson = new Gson();
            Intent optionsIntent = this.getIntent();
            if (optionsIntent != null) {
                Bundle optionsExtras = optionsIntent.getExtras();
                if (optionsExtras != null) {
                    optionsJson = optionsExtras.getString("productOptionList");
                }
            }

            Object options = listGson.fromJson(optionsJson, listType);
            Intrinsics.checkNotNullExpressionValue(
                    options,
                    "Gson().fromJson(\n       \u2026   itemType\n            )");
            // For a List type Gson builds an ArrayList, which lets this cast hold.
            this.setFilterOptionsList((ArrayList) options);
        }

        // Without the Magento_product extra, magentoProduct is never set and this call throws from
        // getMagentoProduct.
        this.populateVendorFilters();
        this.setupListeners();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes both objects as JSON under the keys onCreate reads.
         */
        public static Intent createIntent(
                Context context,
                MagentoProductList magentoProduct,
                ArrayList<MagentoVendor> filterOptions) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(magentoProduct, "magentoProduct");
            Intrinsics.checkNotNullParameter(filterOptions, "filterOptions");
            Intent intent = new Intent(context, VendorFilterActivity.class);
            intent.putExtra("Magento_product", new Gson().toJson(magentoProduct));
            intent.putExtra("productOptionList", new Gson().toJson(filterOptions));
            return intent;
        }
    }
}
