/*
 * Holds a price summary row: a container layout with title, subtitle and price text views. Only a
 * subclass can build it, by passing the four views to the protected constructor, and the fields
 * are fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;

    protected PriceSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView titleView, TextView subtitleView
        , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

}
