/*
 * Abstract binding that exposes one TextView and holds a Boolean in mFlag; what setFlag does with
 * the value is left to each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanFlagBinding extends ViewDataBinding {

    public final TextView mTextView;
    protected Boolean mFlag;

    protected BooleanFlagBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView = textView;
    }

    /**
     * The boxed parameter allows null, so implementations must accept it.
     */
    public abstract void setFlag(Boolean flag);
}
