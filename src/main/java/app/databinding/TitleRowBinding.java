/*
 * Abstract binding for a row of a LinearLayout container and a label TextView; the protected
 * constructor stores both after passing bindingComponent, root and localFieldCount to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    public final TextView mLabel;

    protected TitleRowBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mLabel = label;
    }
}
