/*
 * Binds a two-thumb price slider and its label for a product list's price range. bind sets the
 * slider bounds from the list's minimum and maximum prices. It then restores the thumbs, first
 * from this item's minSelected/maxSelected and then from the list's selectedMin/selectedMax, and
 * attaches the listeners. While a thumb moves, onThumbValueChanged rewrites the label. When a drag
 * ends, both thumb values are written back into the product list and passed to RangeListener, so
 * the next bind restores them. The icon toggles the panel that holds the slider.
 */
package app.shop.product;

import android.view.View;

import app.calendar.CurrencyFormatter;
import app.databinding.PriceRangeItemBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoProductList;

import io.apptik.widget.MultiSlider;

import items.BindingItem;

import kotlin.jvm.internal.Intrinsics;

public final class PriceRangeItem extends BindingItem<PriceRangeItemBinding> {
    /**
     * Filled during bind from the last item whose price range has a non-null currency code; it
     * stays null when no item has one, and the thumb listener reads it afterwards.
     */
    private String currencyCode;
    /**
     * Both selections use -1 for unset; bind skips that thumb and its part of the label while the
     * value is -1.
     */
    private int maxSelected;
    private int minSelected;
    private MagentoProductList productList;
    private RangeListener listener;
    private StringBuilder rangeText;

    public PriceRangeItem(MagentoProductList magentoProduct, RangeListener listener) {
        Intrinsics.checkNotNullParameter(magentoProduct, "magentoProduct");
        this.productList = magentoProduct;
        this.listener = listener;
        this.minSelected = -1;
        this.maxSelected = -1;
        this.rangeText = new StringBuilder();
    }

    public final MagentoProductList getProductList() {
        return this.productList;
    }

    public final RangeListener getListener() {
        return this.listener;
    }

    @Override
    protected PriceRangeItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PriceRangeItemBinding binding = PriceRangeItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    public final void setMinSelected(int minSelected) {
        this.minSelected = minSelected;
    }

    public final void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    @Override
    public void bind(PriceRangeItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Prices are truncated to int for the slider, so a maximum of 99.99 gives a bound of 99;
        // thumb 1 starts at that bound before any saved selection moves it.
        viewBinding.priceSlider.setMin((int) this.productList.getMinPrice());
        viewBinding.priceSlider.setMax((int) this.productList.getMaxPrice());
        viewBinding.priceSlider.getThumb(1).setValue((int) this.productList.getMaxPrice());
        // Each item with a currency code overwrites the previous one, so the last such item wins.
        for (MagentoProduct product : this.productList.getItems()) {
            if (product.getExtensionAttributes().getPriceRange().getCurrencyCode() != null) {
                this.currencyCode = product.getExtensionAttributes().getPriceRange().getCurrencyCode();
            }
        }
        // The default label shows the full range as "min- max"; it is replaced below when either
        // selection is set. Mask 4 leaves the formatter's third argument at its default value.
        viewBinding.rangeText.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, Double.valueOf(this.productList.getMinPrice()), this.currencyCode, false, 4, null) + "- " + CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, Double.valueOf(this.productList.getMaxPrice()), this.currencyCode, false, 4, null));
        this.rangeText.setLength(0);
        // Example: minSelected 10 and maxSelected -1 leave only the formatted 10 in the builder,
        // so the label shows one amount; with both set it becomes "min-max", without the space
        // used in the other labels.
        if (this.minSelected != -1) {
            this.rangeText.append(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, Double.valueOf(this.minSelected), this.currencyCode, false, 4, null));
            viewBinding.priceSlider.getThumb(0).setValue(this.minSelected);
        }
        if (this.maxSelected != -1) {
            viewBinding.priceSlider.getThumb(1).setValue(this.maxSelected);
            this.rangeText.append("-" + CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, Double.valueOf(this.maxSelected), this.currencyCode, false, 4, null));
        }

        // The StringBuilder is kept across binds and is reset before it is filled above.
        String rangeValue = this.rangeText.toString();
        Intrinsics.checkNotNullExpressionValue(rangeValue, "rangeText.toString()");
        if (rangeValue.length() > 0) {
            viewBinding.rangeText.setText(this.rangeText.toString());
        }
        // A stored value of exactly 0 counts as no selection, so a drag that ends with thumb 0 at
        // 0 is not restored here; otherwise these list values override the thumbs set from
        // minSelected/maxSelected, though not the label.
        if (this.productList.getSelectedMin() == ((double) 0)) {
        } else {
            viewBinding.priceSlider.getThumb(0).setValue((int) this.productList.getSelectedMin());
        }
        if (this.productList.getSelectedMax() == ((double) 0)) {
        } else {
            viewBinding.priceSlider.getThumb(1).setValue((int) this.productList.getSelectedMax());
        }
        // Listeners are attached on every bind and capture this bind's viewBinding and item.
        viewBinding.priceSlider.setOnThumbValueChangeListener(
                (slider, thumb, index, value) -> onThumbValueChanged(viewBinding, this, slider, thumb, index, value)
        );
        viewBinding.iconImage.setOnClickListener(v -> {
            onLayoutToggle(viewBinding, v);
        });
        viewBinding.priceSlider.setOnTrackingChangeListener(new MultiSlider.OnTrackingChangeListener() {

            @Override
            public void onStartTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int value) {
            }

            // Reads both thumbs rather than the one passed in, so the list and the listener always
            // get the full pair. Example: thumbs at 0 and 500 give selectedMin 0.0, selectedMax
            // 500.0 and onRangeChanged(0.0, 500.0).
            @Override
            public void onStopTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int value) {

                Double min = null;
                Double max = null;
                boolean minAtZero = false;
                if(multiSlider != null && multiSlider.getThumb(0) != null && multiSlider.getThumb(0).getValue() == 0)
                    minAtZero = true;
                else minAtZero = false;
                boolean maxAtZero = false;
                // maxAtZero can only be true when minAtZero already is, so the early return needs
                // both thumbs at 0.
                if(minAtZero && multiSlider != null && multiSlider.getThumb(1) != null && multiSlider.getThumb(1).getValue() == 0)
                    maxAtZero = true;
                else maxAtZero = false;
                // Nothing to report while both thumbs sit at zero
                if(minAtZero && maxAtZero) return;
                if(multiSlider != null && multiSlider.getThumb(0) != null ) min = Double.valueOf( multiSlider.getThumb(0).getValue());
                if(multiSlider != null && multiSlider.getThumb(1) != null ) max =Double.valueOf( multiSlider.getThumb(1).getValue());

                // min or max stays null only when the slider or its thumb is null; a null value
                // leaves the stored selection unchanged but is still passed to the listener.
                if (min != null)
                    getProductList().setSelectedMin(min);
                if (max != null)
                    getProductList().setSelectedMax(max);
                if (listener != null) {
                    listener.onRangeChanged(min,max);
                }
            }
        });
    }


    private static final void onLayoutToggle(PriceRangeItemBinding viewBinding, View v) {
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        View layoutSlide = viewBinding.layoutContainer;
        Intrinsics.checkNotNullExpressionValue(layoutSlide, "viewBinding.layoutContainer");
        View layoutSlide2 = layoutSlide;
        boolean isVisible = true;
        // The panel toggles between VISIBLE and GONE; INVISIBLE counts as hidden and becomes
        // VISIBLE.
        if (layoutSlide2.getVisibility() != View.VISIBLE) {
            isVisible = false;
        }
        // isVisible ^ true is simply the negation of isVisible.
        layoutSlide2.setVisibility(isVisible ^ true ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignores index and value and reads both thumbs, so the label always shows the full pair in
     * the same "min- max" form as bind's default label.
     */
    private static final void onThumbValueChanged(PriceRangeItemBinding viewBinding, PriceRangeItem item, MultiSlider slider, MultiSlider.Thumb thumb, int index, int value) {
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(item, "this$0");
        viewBinding.rangeText.setText(CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, Double.valueOf(slider.getThumb(0).getValue()), item.currencyCode, false, 4, null) + "- " + CurrencyFormatter.formatAmount$default(CurrencyFormatter.INSTANCE, Double.valueOf(slider.getThumb(1).getValue()), item.currencyCode, false, 4, null));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_price_range_item;
    }

    /**
     * Receives both thumb values when a drag ends; either may be null when the slider or its thumb
     * is null.
     */
    public interface RangeListener {
        void onRangeChanged(Double min, Double max);
    }
}
