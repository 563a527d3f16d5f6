/*
 * Binds one MagentoProduct into a recycler card. bindView sets the title and the tap handling,
 * then fills the stock label, the badge image and the first gallery image, and calls bindRating
 * and bindPrice, all of this only when the product has extension attributes. On every bind the
 * wishlist box is rebuilt from the view model's wishlist, and its listener is re-attached only
 * afterwards. A tap records a page view through AnalyticsTracker and then opens
 * ShopProductDetailsActivity with the product id and entryPoint. A toggle reaches the listener
 * only after PassengerSessionGuard's login check passes.
 */
package app.shop.product;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoExtensionAttributes;
import com.mh.cyratro.android.data.model.magento.MagentoMediaGallery;
import com.mh.cyratro.android.data.model.magento.MagentoPriceRange;
import com.mh.cyratro.android.data.model.magento.MagentoProduct;
import com.mh.cyratro.android.data.model.magento.MagentoWishlist;
import com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.calendar.CurrencyFormatter;
import app.calendar.FontManager;
import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.MostSearchProductItemBinding;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;
import items.BindingItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Product card of the most-searched and shop carousels, on layout_most_search_product_item:
 * image, store title, name, price (struck original price and discount ribbon when on special),
 * points, stars with the rating count, out-of-stock label and the wishlist box. Tapping the card
 * opens the product; toggling the box reaches the listener while the login check passes.
 */
public final class MostSearchProductItem extends BindingItem<MostSearchProductItemBinding> {

    /**
     * Receives the product id and the box's new checked state; a null listener means toggles are
     * dropped after the login check.
     */
    public interface WishlistChangeListener {
        void onWishlistChanged2(String productId, boolean wishlisted);
    }

    private final MagentoProduct product;
    /**
     * May be null, in which case the box always starts unchecked.
     */
    private final MagentoShopViewModel viewModel;
    private final WishlistChangeListener listener;
    /**
     * Used only as the page name of the analytics event sent on tap.
     */
    private final String pageName;
    private final String title;
    /**
     * When true, the card's root is stretched to the parent's width inside a RecyclerView.
     */
    private final boolean fullWidth;
    private final String entryPoint;

    public MostSearchProductItem(MagentoProduct product, MagentoShopViewModel viewModel, WishlistChangeListener listener,
                                 String pageName, String title, boolean fullWidth, String entryPoint) {
        this.product = product;
        this.viewModel = viewModel;
        this.listener = listener;
        this.pageName = pageName;
        this.title = title;
        this.fullWidth = fullWidth;
        this.entryPoint = entryPoint;
    }

    // Default-argument bridge: bit 5 leaves fullWidth out (false).
    public MostSearchProductItem(MagentoProduct product, MagentoShopViewModel viewModel, WishlistChangeListener listener,
                                 String pageName, String title, boolean fullWidth, String entryPoint, int mask,
                                 DefaultConstructorMarker marker) {
        // For example, mask 32 forces fullWidth to false whatever was passed, and mask 0 keeps the
        // passed value; the marker is ignored.
        this(product, viewModel, listener, pageName, title, (mask & 32) == 0 && fullWidth, entryPoint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_most_search_product_item;
    }

    @Override
    protected MostSearchProductItemBinding createBinding(View view) {
        return MostSearchProductItemBinding.bind(view);
    }

    @Override
    public void bindView(MostSearchProductItemBinding binding, int position) {
        // Captured once so the tap and toggle lambdas can start the activity and run the login
        // check.
        Context context = binding.getRoot().getContext();
        binding.textName.setText(title);
        binding.getRoot().setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.trackPageView(v.getContext(), pageName, AppConfig.INSTANCE.clickEventName(),
                    v.getContext().getResources().getResourceEntryName(binding.layoutTop.getId()),
                    null, false, 0, null, false, null, new String[0], false, null, new ArrayList<>(), new HashMap<>(), "", 0.0);
            context.startActivity(ShopProductDetailsActivity.createIntent(context, product.getId(), entryPoint));
        });
        // The width is written into the existing params object in place, and only when the parent
        // supplied RecyclerView.LayoutParams.
        if (fullWidth && binding.layoutTop.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            binding.layoutTop.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The product name is rendered from HTML, so markup in the name becomes styled text.
        binding.textStock.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(product.getName()));

        MagentoExtensionAttributes attributes = product.getExtensionAttributes();
        // With null attributes, the stock label, images, rating and price keep whatever an earlier
        // bind left in them.
        if (attributes != null) {
            // The label shows whenever stock data is missing or says out of stock; only a known
            // in-stock product hides it.
            binding.textDiscount.setVisibility(attributes.getProductStock() != null && attributes.getProductStock().isInStock() ? View.GONE : View.VISIBLE);
            binding.imageFirst.setVisibility(attributes.getJ2u_product() ? View.VISIBLE : View.GONE);
            ArrayList<MagentoMediaGallery> gallery = attributes.getMediaGallery();
            // Only the first gallery entry's standard size is used; a null or empty gallery gives
            // null and falls to the logo below.
            String imageUrl = gallery != null && !gallery.isEmpty() ? gallery.get(0).getStandardSize() : null;
            if (imageUrl == null || imageUrl.isEmpty()) {
                binding.imageSecond.setScaleType(ImageView.ScaleType.CENTER);
                binding.imageSecond.setImageResource(R.drawable.cyratro_logo_grey);
            } else {
                Glide.with(context).load(imageUrl).placeholder(R.drawable.cyratro_logo_grey).into(binding.imageSecond);
            }
            bindRating(binding, context, attributes);
            bindPrice(binding, context, attributes.getPriceRange());
        }

        // The box starts checked when the product is on the wishlist the view model holds.
        binding.checkBox.setOnCheckedChangeListener(null);
        boolean inWishlist = false;
        if (viewModel != null) {
            // The loop scans every entry without stopping and skips entries whose product or id is
            // null.
            for (MagentoWishlist item : viewModel.getWishlist()) {
                if (item.getProduct() != null && item.getProduct().getId() != null && item.getProduct().getId().equals(product.getId())) {
                    inWishlist = true;
                }
            }
        }
        // The state is set while no listener is attached, so restoring a recycled card's state
        // does not report a wishlist change.
        binding.checkBox.setChecked(inWishlist);
        binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (PassengerSessionGuard.INSTANCE.checkLoginState(context, true, false, null, false, null, null)) {
                if (listener != null) listener.onWishlistChanged2(product.getId(), isChecked);
            } else {
                // A failed login check reverts the box to unchecked, and the listener is not told.
                button.setChecked(false);
            }
        });
    }

    private void bindRating(MostSearchProductItemBinding binding, Context context, MagentoExtensionAttributes attributes) {
        // A count of zero hides the whole rating row.
        if (attributes.getRatingCount() == 0) {
            binding.layoutBottom.setVisibility(View.GONE);
            return;
        }
        binding.layoutBottom.setVisibility(View.VISIBLE);
        // The count is formatted into the localized rating-count string.
        binding.textSold.setText(String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_rating_count_value"), attributes.getRatingCount()));
        int rating = attributes.getRating();
        ImageView[] stars = {binding.imageThird, binding.imageFourth, binding.imageFifth, binding.imageSixth, binding.imageSeventh};
        for (int i = 0; i < stars.length; i++) {
            // Rating 3 lights stars 0 to 2 and greys 3 and 4; a rating of 0 or above 5 leaves all
            // five grey.
            boolean active = rating >= 1 && rating <= 5 && i < rating;
            stars[i].setImageResource(active ? R.drawable.icon_18_star_active : R.drawable.icon_18_star_inactive_grey);
        }
    }

    private void bindPrice(MostSearchProductItemBinding binding, Context context, MagentoPriceRange priceRange) {
        // A null range leaves the price views as an earlier bind set them.
        if (priceRange == null) return;
        // A price of exactly 0 falls back to minPrice.
        Double price = priceRange.getPrice() != 0.0 ? Double.valueOf(priceRange.getPrice()) : priceRange.getMinPrice();
        String currency = priceRange.getCurrencyCode();
        if (priceRange.getSpecialPrice() != null) {
            binding.slantedBadge.setVisibility(View.VISIBLE);
            // A discount of 25 gives the ribbon "-25%".
            binding.slantedBadge.setText("-" + priceRange.getDiscountPercent() + "%");
            binding.textPrice.setText(CurrencyFormatter.formatAmount(priceRange.getSpecialPrice(), currency));
            binding.textOldPrice.setVisibility(View.VISIBLE);
            binding.textOldPrice.setText(CurrencyFormatter.formatAmount(price, currency));
            // Setting the flags this way replaces any other paint flags on the view with
            // strike-through alone.
            binding.textOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Both the ribbon and the struck price are hidden so a recycled card does not keep
            // them.
            binding.slantedBadge.setVisibility(View.GONE);
            binding.textOldPrice.setVisibility(View.GONE);
            binding.textPrice.setText(CurrencyFormatter.formatAmount(price, currency));
        }
        // The points text shows only when the product can be paid with points.
        if (priceRange.getEnrichPointPay() != 0.0) {
            binding.textRating.setVisibility(View.VISIBLE);
            // The point amount comes from getEnrichPoint and fills the localized "or" string.
            binding.textRating.setText(String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_or"), priceRange.getEnrichPoint(context)));
        } else {
            binding.textRating.setVisibility(View.GONE);
        }
    }
}
