/*
 * Holds two LinearLayouts and two labels for a left and right side as final fields that a subclass
 * sets through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplitLayoutBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView leftText;
    public final TextView rightText;

    /**
     * Both layout and both text arguments come in pairs of one type, so their order decides which
     * side each field refers to.
     */
    protected SplitLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout leftLayout, final LinearLayout rightLayout, final TextView leftText,
            final TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
