/*
 * Holds ten views of one layout: an image, top, middle and bottom LinearLayouts, a ChipGroup, a
 * RelativeLayout footer, title, price and description text views and a divider. The class is
 * abstract with a protected constructor and has no bind or inflate factory, so only a subclass
 * that passes all ten references creates it, and each is then fixed in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ProductChipBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout topContainer;

    public final LinearLayout middleContainer;

    /**
     * ChipGroup is a ViewGroup, so chips can be added to it or removed from it at run time through
     * this reference.
     */
    public final ChipGroup chipGroup;

    public final LinearLayout bottomContainer;

    public final RelativeLayout footerLayout;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView descriptionView;

    public final View divider;

    protected ProductChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout topContainer, LinearLayout middleContainer,
        ChipGroup chipGroup, LinearLayout bottomContainer, RelativeLayout footerLayout,
        TextView titleView, TextView priceView, TextView descriptionView, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.chipGroup = chipGroup;
        this.bottomContainer = bottomContainer;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.divider = divider;
    }
}
