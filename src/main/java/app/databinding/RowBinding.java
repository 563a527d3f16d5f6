/*
 * Holds a row RelativeLayout, an icon and three labels as final fields that a subclass sets once
 * through the protected constructor; there is no factory method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBinding extends ViewDataBinding {
    public final RelativeLayout rowLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final TextView subtitleText;

    /**
     * titleText, valueText and subtitleText are all TextViews, so their argument positions alone
     * decide which label each field holds.
     */
    protected RowBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final RelativeLayout rowLayout, final TextView titleText, final ImageView iconImage,
            final TextView valueText, final TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
