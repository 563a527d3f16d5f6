/*
 * Shows one assurance badge as a list row. bind loads the badge image into the icon through Glide
 * and puts the badge title into the text view. The badge is fixed at construction and must be
 * non-null.
 */
package app.shop.product;

import android.view.View;

import app.databinding.ProductAssuranceBinding;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoBadges;

import items.BindingItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAssuranceItem extends BindingItem<ProductAssuranceBinding> {
    private final MagentoBadges badges;

    public ProductAssuranceItem(MagentoBadges badge) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        this.badges = badge;
    }

    @Override
    protected ProductAssuranceBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProductAssuranceBinding assuranceBinding = ProductAssuranceBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(assuranceBinding, "bind(view)");
        return assuranceBinding;
    }

    @Override
    public void bind(ProductAssuranceBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Glide is scoped to the row's root view, so each rebind starts a fresh load into the
        // icon.
        Glide.with(binding.getRoot()).load(this.badges.getImage()).into(binding.assuranceIcon);
        binding.assuranceText.setText(this.badges.getTitle());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_product_assurance;
    }
}
