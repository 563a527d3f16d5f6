/*
 * Binds a vendor header row that shows the store logo, name, rating and product count, and offers
 * two taps. The whole row opens the store's details screen through OpenShopListener, while the
 * optional more text adds a vendor search list fragment on the hosting screen. That second path
 * casts the constructor's context to TabActivity, so this item needs one when the more text is
 * shown.
 */
package app.shop.product;

import app.databinding.HeaderVendorBinding;
import app.calendar.FontManager;
import app.shop.search.VendorSearchFragment;
import app.ui.util.ViewUtilsKt;
import app.util.AppSession;
import app.util.CyratroConstants;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoMatchVendor;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity;

import items.BindingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VendorHeaderItem extends BindingItem<HeaderVendorBinding> {
    /**
     * Used only by the more click; a context that is not a TabActivity throws ClassCastException
     * there.
     */
    private Context context;
    /**
     * Search term passed to the vendor search list.
     */
    private String keyword;
    private MagentoMatchVendor vendor;
    private boolean showMoreButton;

    @Override
    public void bind(HeaderVendorBinding viewBinding, int position) {
        MagentoMatchVendor vendor = this.vendor;
        Double rating;
        String totalProducts;
        // With no vendor, the logo and texts keep whatever the view showed before, but both click
        // handlers are still set.
        if (vendor != null) {

            // Glide shows the placeholder until the logo loads, and the circle crop is applied
            // before the result goes into the image view.
            RequestBuilder logoRequest = (RequestBuilder) Glide.with(viewBinding.getRoot().getContext()).load(vendor.getStoreLogo()).placeholder(R.drawable.cyratro_ic_symbol);
            logoRequest.apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(viewBinding.imageView);

            viewBinding.textThird.setText(vendor.getStoreName());

            TextView ratingView = viewBinding.textSecond;
            rating = vendor.getRating();
            String ratingValue;

            // The rating is truncated, not rounded: 4.7 shows "4". A null rating gives an empty
            // text.
            ratingValue = rating != null ? String.valueOf(Integer.valueOf((int) rating.doubleValue())) : "";

            ratingView.setText(ratingValue);

            // e.g. 12 products give "12 " followed by the localized products word.
            totalProducts = String.valueOf(vendor.getTotalProducts());
            FontManager fontManager = FontManager.INSTANCE;
            Context context = viewBinding.getRoot().getContext();

            String productsText = totalProducts + " " + fontManager.getLocalizedString(context, "cyratro_shop_products");

            viewBinding.textFourth.setText(productsText);
        }

        View moreShopView = viewBinding.textFirst;
        // GONE also frees the space the text would take.
        moreShopView.setVisibility(this.showMoreButton ? View.VISIBLE : View.GONE);

        viewBinding.textFirst.setOnClickListener(view -> onMoreClick(this,view));

        {
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, this.new OpenShopListener(viewBinding,this));
        }
    }

    /**
     * Opens the vendor search list on top of the shop screen of the hosting TabActivity.
     */
    private static final void onMoreClick(VendorHeaderItem item, View view) {

        AppSession.instance.getSelectedIds().add(CyratroConstants.ShopPageType.SHOP_VENDOR_LIST.getValue());
        VendorSearchFragment fragment = VendorSearchFragment.Factory.newInstance(item.keyword);

        // add, not replace, keeps the current shop fragment under the list; the animations must be
        // set before add so they apply to it, and the page type value is also the fragment tag.
        FragmentTransaction transaction = ((TabActivity) item.context).getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
        transaction.add(R.id.layout_shop_frag, fragment, CyratroConstants.ShopPageType.SHOP_VENDOR_LIST.getValue());
        // commit runs the transaction later on the main thread and throws if the activity has
        // already saved its state.
        transaction.commit();
    }

    public VendorHeaderItem(Context context, String keyword, MagentoMatchVendor vendor, boolean showMoreButton) {
        super();
        this.context = context;
        this.keyword = keyword;
        this.vendor = vendor;
        this.showMoreButton = showMoreButton;
    }

    public final MagentoMatchVendor getVendor() {
        return this.vendor;
    }

    @Override
    protected HeaderVendorBinding createBinding(View view) {
        HeaderVendorBinding viewBinding = HeaderVendorBinding.bind(view);
        return viewBinding;
    }

    @Override
    public int getLayoutId()  {
        return R.layout.layout_header_vendor;
    }

    /**
     * Adapts openShopDetails to a one-argument function: invoke casts its argument to View and
     * returns Unit.
     */
    final class OpenShopListener extends Lambda implements Function1 {
        final HeaderVendorBinding viewBinding;
        final VendorHeaderItem vendorHeaderItem;


        OpenShopListener(HeaderVendorBinding viewBinding, VendorHeaderItem vendorHeaderItem) {
            super(1);
            this.viewBinding = viewBinding;
            this.vendorHeaderItem =vendorHeaderItem;
        }

        public final void openShopDetails(View it) {
            Context context = viewBinding.getRoot().getContext();
            ShopDetailsActivity.IntentFactory factory = ShopDetailsActivity.Companion;
            MagentoMatchVendor vendor = vendorHeaderItem.getVendor();
            // A null vendor gives the id string "null" rather than failing.
            context.startActivity(ShopDetailsActivity.IntentFactory.createIntent$default(factory, context, String.valueOf(vendor != null ? vendor.getVendorId() : null), null, 4, null));
        }


        @Override
        public Object invoke(Object obj) {
            this.openShopDetails((View)obj);
            return Unit.INSTANCE;
        }
    }

}
