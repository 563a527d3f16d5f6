/*
 * Exposes the icon, the SlantedTextView and eight text views of one bundle item (title, subtitle,
 * price, old price, discount, rating, stock and shipping) as public final fields. bind and
 * bindWithComponent wrap an already inflated view, and with no component given the library default
 * is used, which may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.shop.view.SlantedTextView;

public abstract class BundleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SlantedTextView slantedText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;

    /**
     * Eight parameters share the TextView type, so a subclass passing them out of this order still
     * compiles but shows prices, ratings or stock in the wrong view.
     */
    protected BundleItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView iconImage
            , final TextView titleText
            , final TextView subtitleText
            , final SlantedTextView slantedText
            , final TextView priceText
            , final TextView oldPriceText
            , final TextView discountText
            , final TextView ratingText
            , final TextView stockText
            , final TextView shippingText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.slantedText = slantedText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.shippingText = shippingText;
    }

    @NonNull
    public static BundleItemBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BundleItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Resolves to the inherited three-argument bind; the cast holds only for a view inflated
        // from the bundle item layout, since the layout id decides the binding class returned.
        return (BundleItemBinding) bind(bindingComponent, view, R.layout.layout_bundle_item);
    }
}
