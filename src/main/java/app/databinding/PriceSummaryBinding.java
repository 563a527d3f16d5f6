/*
 * Abstract binding that holds four linear layouts and three text views of a price summary layout
 * as public final fields. A concrete subclass passes them to the protected constructor, which sets
 * up the base class and then assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView totalText;
    /**
     * The four LinearLayout parameters come first and the three TextView parameters after them, so
     * a subclass must match this exact sequence.
     */
    protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , LinearLayout layoutThird
        , LinearLayout layoutFourth
        , TextView labelText
        , TextView valueText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.labelText = labelText;
        this.valueText = valueText;
        this.totalText = totalText;
    }
}
