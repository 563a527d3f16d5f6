/*
 * Holds a row layout's icon, LinearLayout container and five labels as final fields that a
 * subclass sets through the protected constructor; no factory method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout rowLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView timeText;
    public final TextView statusText;

    /**
     * The five TextView arguments are stored by position, titleText through statusText, so a
     * reordered call still compiles but mislabels the fields.
     */
    protected ListRowBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView iconImage, final LinearLayout rowLayout, final TextView titleText,
            final TextView subtitleText, final TextView detailText, final TextView timeText, final TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
