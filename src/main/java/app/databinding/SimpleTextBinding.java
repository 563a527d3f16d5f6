/*
 * Abstract binding exposing a LinearLayout container and one title TextView; a concrete subclass
 * maps both and the protected constructor stores them after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    public final TextView mTitle;

    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mTitle = title;
    }
}
