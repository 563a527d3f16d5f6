/*
 * Bundles the view references of a card layout, two images, a RelativeLayout container and four
 * labels, in final fields that a subclass sets once through the protected constructor. No bind or
 * inflate helper is declared, so instances come only from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout containerLayout;
    public final ImageView thumbnailView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;

    /**
     * The favIcon parameter is stored in the imageView field, and the order of the four TextView
     * arguments decides which label each field points at.
     */
    protected CardItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView favIcon, final RelativeLayout containerLayout, final ImageView thumbnailView,
            final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = favIcon;
        this.containerLayout = containerLayout;
        this.thumbnailView = thumbnailView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
