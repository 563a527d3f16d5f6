/*
 * Holds a nested ReviewItemBinding and two labels as final fields that a subclass sets through the
 * protected constructor, so the review item's views are reached through reviewHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewSectionBinding extends ViewDataBinding {
    public final ReviewItemBinding reviewHeader;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ReviewSectionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ReviewItemBinding reviewHeader, final TextView titleText, final TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewHeader = reviewHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
