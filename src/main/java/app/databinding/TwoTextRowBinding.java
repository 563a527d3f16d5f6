/*
 * Holds final references to a title text view, a subtitle text view and the linear layout that
 * contains them, for callers to update directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextRowBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    /**
     * Stores the three views after the base binding is set up. The two TextView arguments must
     * stay in title, subtitle order.
     */
    protected TwoTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView subtitleText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
}
