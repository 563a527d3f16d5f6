/*
 * Builds the option-picker section of a product page: each configurable option and each add-on
 * option becomes one AddOnOptionGroupView inside a shared list view. bind rebuilds those views
 * from the stored lists every time and keeps them in optionViews. resetAll, updateStock and
 * updatePrice then act on that same list, so before the first bind they do nothing. Every option
 * view receives the same onChange callback.
 */
package app.shop.product;

import app.databinding.OptionAndPricingBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoConfigurableProductOption;
import com.mh.cyratro.android.data.model.magento.MagentoOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import items.BindingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.util.ViewUtilsKt;

/**
 * Row listing configurable and add-on options, one AddOnOptionGroupView each. Tapping the pricing text
 * resets every selection and then calls onResetListener.
 */
public final class OptionsItem  extends BindingItem<OptionAndPricingBinding> {

    private List<MagentoConfigurableProductOption> configurableOptions;
    private List<MagentoOptions> addonOptions;

    /**
     * Index passed to every configurable option view; add-on views get their own running index
     * instead.
     */
    private int position;

    /**
     * Holds the views from the latest bind only; bind removes the old ones from the layout before
     * clearing this list.
     */
    private final ArrayList<AddOnOptionGroupView> optionViews;

    private boolean hideTitle, indented, configurable;

    /**
     * Starts at 1 and is replaced by updateStock, which forwards it to every option view.
     */
    private int stock = 1;

    private final Function7<Object, String, Boolean, Boolean, String, String, Double, Unit> onChange;

    private Function0<Unit> onResetListener;


    @Override
    public void bind(OptionAndPricingBinding viewBinding, int position) {

        int itemSize = viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.card_item_spacing);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Indented rows get the card spacing as left and right margins; otherwise the container
        // sits flush.
        params.setMargins(indented ? itemSize : 0, 0, indented ? itemSize : 0, 0);
        viewBinding.optionContainer.setLayoutParams(params);

        // Old views must be detached from the layout before the list forgets them, or a rebind
        // would show each option twice.
        for (AddOnOptionGroupView view : optionViews) {
            viewBinding.optionList.removeView(view);
        }
        optionViews.clear();

        viewBinding.pricingContainer.setVisibility(hideTitle ? View.GONE: View.VISIBLE);

        // When configurable is true this whole block is skipped: root visibility is left as it
        // was, the list is not emptied here, and configurable options are not drawn, so only
        // add-on rows appear.
        if (!configurable) {

            // The row is hidden only when both lists are null or empty; for example one add-on and
            // no configurable options keeps it visible.
            if(( (configurableOptions == null) || (configurableOptions.isEmpty())) &&  ((addonOptions == null) || (addonOptions.isEmpty()))){


                viewBinding.getRoot().setVisibility(View.GONE);
            }else{

                viewBinding.getRoot().setVisibility(View.VISIBLE);

            }

            viewBinding.optionList.removeAllViews();

            if (configurableOptions != null){

                for (MagentoConfigurableProductOption item : configurableOptions){
                    addConfigurableRow(viewBinding.getRoot().getContext(), item);

                }

            }
        }

        if(addonOptions != null) {

            // Add-on views are numbered in list order, so three add-ons get indexes 0, 1 and 2.
            int adapterIndex = 0;

            for (MagentoOptions item : addonOptions) {

                addAddonRow(viewBinding.getRoot().getContext(), item, adapterIndex);
                adapterIndex++;

            }

        }

        // Views are attached only after both lists are processed, so configurable rows come before
        // add-on rows.
        for (AddOnOptionGroupView view :  optionViews){
            viewBinding.optionList.addView(view);
        }

        ViewUtilsKt.setOnSafeClickListener(viewBinding.pricingText,
                    it -> {

                        for (AddOnOptionGroupView view : optionViews) {

                            view.resetSelection();
                        }

                        if (onResetListener != null) {

                            onResetListener.invoke();
                        }
                        // The click handler is a Kotlin function type and must return Unit.
                        return Unit.INSTANCE;
                    }
            );

    }


    private void addAddonRow(Context context, MagentoOptions addon, int adapterIndex) {

        AddOnOptionGroupView addOnView = new AddOnOptionGroupView(context, addon, onChange, adapterIndex);

        optionViews.add(addOnView);
    }

    private void addConfigurableRow(Context context, MagentoConfigurableProductOption option) {

        AddOnOptionGroupView addOnView = new AddOnOptionGroupView(context, option, onChange, this.position);

        optionViews.add(addOnView);
    }

    public int getPosition() {
        return position;
    }

    public Function0<Unit> getOnResetListener() {
        return onResetListener;
    }

    public ArrayList<AddOnOptionGroupView> getOptionViews() {
        return optionViews;
    }

    public OptionsItem(List<MagentoConfigurableProductOption> configurableOptions, List<MagentoOptions> addonOptions,
                       Function7<Object, ? super String, ? super Boolean, ? super Boolean, ? super String, ? super String, ? super Double, Unit> onChange, int position,
                       boolean hideTitle, boolean indented,
                       boolean configurable, Function0<Unit> onReset
    ) {

        optionViews = new ArrayList<>();
        this.configurableOptions =  configurableOptions;
        this.addonOptions =  addonOptions;
        // Unchecked cast that narrows the wildcard parameter types to the exact types of the
        // field; the callback object itself is stored as given.
        this.onChange =  (Function7<Object, String, Boolean, Boolean, String, String, Double, Unit>) onChange;
        this.position = position;
        this.hideTitle = hideTitle;
        this.indented = indented;
        this.configurable = configurable;
        this.onResetListener = onReset;


    }

    // Default-argument constructor: mask bits 4 to 0x80 select the defaults of onChange through onReset.
    public OptionsItem(List configurableOptions, List addonOptions, Function7 onChange, int position,
                       boolean hideTitle, boolean indented, boolean configurable, Function0 onReset,
                       int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x30 passes false for hideTitle and true for indented; indented is the
        // only flag whose default is true.
        this(configurableOptions, addonOptions, (mask & 4) != 0 ? null : onChange, (mask & 8) != 0 ? 0 : position,
                (mask & 0x10) != 0 ? false : hideTitle, (mask & 0x20) != 0 ? true : indented,
                (mask & 0x40) != 0 ? false : configurable, (mask & 0x80) != 0 ? null : onReset);
    }

    @Override
    protected OptionAndPricingBinding createViewBinding(View view) {
        OptionAndPricingBinding viewBinding = OptionAndPricingBinding.bind(
                view
        );

        return viewBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_option_and_pricing;
    }

    /**
     * Same reset as tapping the pricing text, but without calling onResetListener.
     */
    public void resetAll() {

        for (AddOnOptionGroupView view : optionViews) {

            view.resetSelection();
        }
    }

    /**
     * The map is passed unchanged to every option view along with the new overall stock.
     */
    public void updateStock(int stock, HashMap<String, Integer> addonStock) {

        this.stock = stock;

        for (AddOnOptionGroupView view : optionViews) {

            view.updateStock(this.stock, addonStock);
        }

    }

    /**
     * Asks each option view to clear the option at the given index.
     */
    public void updatePrice(int position) {

        for (AddOnOptionGroupView view : optionViews) {

            view.clearOption(position);
        }
    }
}
