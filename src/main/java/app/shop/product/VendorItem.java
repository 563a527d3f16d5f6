/*
 * Vendor row: bind shows the store name and logo, and tapping the row opens that vendor's shop
 * page. The vendor is held for the item's lifetime and must be non-null, since bind reads its
 * fields directly.
 */
package app.shop.product;

import app.databinding.AutoSearchCompleteBinding;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity;

import items.BindingItem;

import com.bumptech.glide.request.RequestOptions;

public final class VendorItem extends BindingItem<AutoSearchCompleteBinding> {

    private MagentoVendor vendor;

    public VendorItem(MagentoVendor vendor) {

        this.vendor = vendor;
    }

    @Override
    public void bind(AutoSearchCompleteBinding viewBinding, int position) {

    Context context = viewBinding.getRoot().getContext();
    MagentoVendor data = vendor;

    viewBinding.text.setText(data.getStoreName());


    float desiredRadius = viewBinding.getRoot().getContext().getResources().getDimension(R.dimen.card_corner_radius);
    ShapeAppearanceModel shapeAppearanceModel = viewBinding.image.getShapeAppearanceModel();
    // Corner family 0 is CornerFamily.ROUNDED, so all four corners of the logo get the card corner
    // radius.
    shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners( 0 , desiredRadius).build();
    viewBinding.image.setShapeAppearanceModel(shapeAppearanceModel);


        // Glide shows the placeholder drawable until the logo loads; the empty RequestOptions adds
        // no further settings.
        Glide.with(context)
        .load(data.getStoreLogo())
                .placeholder(R.drawable.img_article_placeholder)
                .apply(new RequestOptions())
                .into(viewBinding.image);

        // The vendor id is turned into a string, so id 42 is passed as "42".
        viewBinding.getRoot().setOnClickListener(v ->{

        // Third argument is flagged in the mask (4) so its default value is used.
        context.startActivity( ShopDetailsActivity.Companion.createIntent$default(ShopDetailsActivity.Companion, context, String.valueOf(data.getVendorId()), null, 4, null));
    });
    }

    @Override
    protected AutoSearchCompleteBinding createViewBinding(View view) {
        AutoSearchCompleteBinding viewBinding = AutoSearchCompleteBinding.bind(view);
        return viewBinding;
    }

    @Override
    public int getLayoutId() {

        return R.layout.layout_auto_search_complete;
    }
}
