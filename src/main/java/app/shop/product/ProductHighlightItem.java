/*
 * Binds one product highlight into a row, showing its label as text and loading its image URL into
 * the image view with Glide, with cyratro_ic_symbol as the placeholder.
 */
package app.shop.product;

import app.databinding.ProductHighlightItemBinding;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoProductHighlight;

import items.BindingItem;

import org.jetbrains.annotations.NotNull;

public final class ProductHighlightItem extends BindingItem<ProductHighlightItemBinding> {
    /**
     * Set once in the constructor and read anew on each bindItem, so a rebind shows the same
     * highlight.
     */
    private MagentoProductHighlight highlight;

    public ProductHighlightItem(@NotNull MagentoProductHighlight highlight) {
        this.highlight = highlight;
    }

    @Override
    public void bindItem(
            @NotNull ProductHighlightItemBinding viewBinding,
            int position) {
        MagentoProductHighlight item = highlight;
        CharSequence label = item.getLabel();
        // A null or empty label clears the text view.
        if (label != null && label.length() != 0) {
            viewBinding.text.setText(item.getLabel());
        } else {
            // Clearing explicitly keeps a recycled row from showing the previous item's label.
            viewBinding.text.setText("");
        }
        // A missing or failed image URL is handed to Glide as is; the drawable argument is passed
        // through placeholder.
        Glide.with(viewBinding.getRoot().getContext())
                .load(item.getImageUrl())
                .placeholder(R.drawable.cyratro_ic_symbol)
                .into(viewBinding.image);
    }

    @NotNull
    @Override
    protected ProductHighlightItemBinding createBinding(@NotNull View view) {
        // Binds the already inflated view of getLayoutRes to its generated binding class.
        ProductHighlightItemBinding binding = ProductHighlightItemBinding.bind(view);
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_product_highlight_item;
    }

}
