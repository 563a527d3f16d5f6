/*
 * Builds one expandable option group of a product page as a list item: bindItem clears and refills
 * two containers, adding one ColorOptionView per option to the tagChips flow when sizeId matches
 * one of the ids in sizeIdSmall and sizeIdLarge, and otherwise one CheckboxOptionView per option,
 * plus one CheckboxOptionView per vendor, to detailLayout. Tapping actionLayout flips the
 * visibility of whichever container its click handler targets. The OptionSelectListener is handed
 * on to each created option view together with type and sizeId.
 */
package app.shop.product;

import app.databinding.FlexboxProductItemBinding;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOptions;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import items.BindingItem;
import items.BindingViewHolder;
import app.cart.CheckboxOptionView;
import app.cart.ColorOptionView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductFlexboxItem extends BindingItem<FlexboxProductItemBinding> {
    /**
     * Either list may be null; a null list adds no views.
     */
    private List<MagentoOptions> options;
    private List<MagentoVendor> vendors;
    private String type;
    private String sizeId;
    /**
     * Sets the initial visibility of tagChips on every bind; it does not touch detailLayout.
     */
    private boolean visible;
    private OptionSelectListener listener;

    public ProductFlexboxItem(
            List<MagentoOptions> options,
            List<MagentoVendor> vendors,
            @NotNull String type,
            @NotNull String sizeId,
            boolean visible,
            OptionSelectListener listener
    ) {
        this.options = options;
        this.vendors = vendors;
        this.type = type;
        this.sizeId = sizeId;
        this.visible = visible;
        this.listener = listener;
    }

    // Options of these ids are shown in the flow layout instead of as checkboxes.
    private final String sizeIdSmall = "279";
    private final String sizeIdLarge = "558";

    /**
     * Flips tagChips between VISIBLE and GONE from its current state, so when visible was true the
     * first tap after a bind hides the chips.
     */
    private static void toggleFlowVisibility(
            @NotNull FlexboxProductItemBinding viewBinding,
            View it
    ) {
        viewBinding.tagChips.setVisibility(
                viewBinding.tagChips.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
        );
    }

    /**
     * Flips detailLayout between VISIBLE and GONE; this is the handler used for option lists whose
     * sizeId is neither of the two flow ids.
     */
    private static void toggleCheckboxVisibility(
            @NotNull FlexboxProductItemBinding viewBinding,
            View it
    ) {
        viewBinding.detailLayout
                .setVisibility(
                viewBinding.detailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
        );
    }

    /**
     * Performs the same flip on detailLayout as toggleCheckboxVisibility; it is the handler set
     * while vendors are added.
     */
    private static void toggleCheckboxGroupVisibility(FlexboxProductItemBinding viewBinding, View it) {
        viewBinding.detailLayout
                .setVisibility(viewBinding.detailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindItem(@NotNull FlexboxProductItemBinding viewBinding,
                         int position) {
        viewBinding.tagChips.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewBinding.productTitle.setText(type);
        // Both containers are emptied before adding, so rebinding a recycled view does not stack
        // option views from an earlier item.
        viewBinding.tagChips.removeAllViews();
        viewBinding.detailLayout.removeAllViews();
        Context context = viewBinding.getRoot().getContext();
        viewBinding.tagChips.removeAllViews();
        viewBinding.detailLayout.removeAllViews();
        if (options != null) {
            for (MagentoOptions item : options) {
                if (sizeId.equals(sizeIdLarge) || sizeId.equals(sizeIdSmall)) {
                    // This branch is entered only for one of the two ids, so size always equals
                    // sizeId here; for a sizeId of "558" it is "558".
                    String size = sizeId.equals(sizeIdLarge) ? sizeIdLarge : sizeIdSmall;
                    viewBinding.tagChips.addView(
                            new ColorOptionView(
                                    context,
                                    type,
                                    size,
                                    item,
                                    listener
                            )
                    );
                    // Each pass replaces the actionLayout click listener, so only the last one
                    // assigned in this bind takes effect. If neither list adds a view, no listener
                    // is set here.
                    viewBinding.actionLayout.setOnClickListener((v) -> toggleFlowVisibility(viewBinding, v));
                } else {
                    viewBinding.detailLayout.addView(
                            new CheckboxOptionView(
                                    context,
                                    type,
                                    sizeId,
                                    item,
                                    listener
                            )
                    );
                    viewBinding.actionLayout.setOnClickListener((v) -> toggleCheckboxVisibility(viewBinding, v));
                }
            }
        }
        if (vendors != null) {
            for (MagentoVendor vendor : vendors) {
                viewBinding.detailLayout.addView(
                        new CheckboxOptionView(
                                context,
                                type,
                                sizeId,
                                vendor,
                                listener
                        )
                );
                // Runs after the options loop, so any non-empty vendor list leaves actionLayout
                // toggling detailLayout.
                viewBinding.actionLayout.setOnClickListener((v) -> toggleCheckboxGroupVisibility(viewBinding, v));
            }
        }
    }

    @NotNull
    @Override
    protected FlexboxProductItemBinding createBinding(@NotNull View view) {
        FlexboxProductItemBinding binding = FlexboxProductItemBinding.bind(view);
        return binding;
    }

    @Override
    public void onViewRecycled(@NotNull BindingViewHolder<FlexboxProductItemBinding> viewHolder) {
        super.onViewRecycled(viewHolder);
        // Only tagChips is emptied here; detailLayout keeps its views until the next bindItem
        // clears it.
        viewHolder.binding.tagChips.removeAllViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_product_flexbox_item;
    }


    /**
     * Passed unchanged to each ColorOptionView and CheckboxOptionView built in bindItem; nothing
     * in this class calls it.
     */
    public interface OptionSelectListener {
        void onOptionSelected(
                @NotNull String type,
                @Nullable Object option,
                boolean selected,
                @NotNull String sizeId,
                @NotNull String colorId
        );
    }

}
