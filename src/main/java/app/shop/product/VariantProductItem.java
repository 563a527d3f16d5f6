/*
 * Binds one variant row: the product name fills both the name and variant text, the description
 * fills the price text, and a tap on the name reports the row position and name to the listener.
 * The binding given to the constructor is kept only until bind replaces it with the view actually
 * bound.
 */
package app.shop.product;

import app.databinding.SelectVariantProductBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

public final class VariantProductItem extends BindingItem<SelectVariantProductBinding> {
    private SelectVariantProductBinding binding;
    private String description;
    private String productName;
    private OnVariantClickListener listener;

    public final SelectVariantProductBinding getBinding() {
        return this.binding;
    }

    public VariantProductItem(SelectVariantProductBinding binding, String description, String selectedProduct, OnVariantClickListener listener) {
        super();
        this.binding = binding;
        this.description = description;
        this.productName = selectedProduct;
        this.listener = listener;
    }

    @Override
    public void bind(final SelectVariantProductBinding viewBinding, final int position) {

        binding = viewBinding;
        // A null name or description leaves that text as it was, which on a recycled view is the
        // previous row's text.
        if (productName != null) {
            viewBinding.nameText.setText(productName);
            viewBinding.variantText.setText(productName);
        }

        if (description != null) {
            viewBinding.priceText.setText(description);
        }
        // Only the name text is clickable; the position is the one passed to this bind.
        viewBinding.nameText.setOnClickListener(view -> onItemClick(this, position, view));
    }

    private static final void onItemClick(VariantProductItem item, int position, View view) {
        VariantProductItem.OnVariantClickListener variantListener = item.listener;
        if (variantListener != null) {
            // Passes productName as is, so it can be null.
            variantListener.onVariantSelected(position, item.productName);
        }
    }

    @Override
    protected SelectVariantProductBinding createBinding(View view) {
        SelectVariantProductBinding viewBinding = SelectVariantProductBinding.bind(view);
        return viewBinding;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_select_variant_product;
    }

    public interface OnVariantClickListener {
        void onVariantSelected(int position, String variant);
    }
}
