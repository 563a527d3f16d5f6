/*
 * Holds a check box and a label from one item layout as final fields that a subclass sets through
 * the protected constructor; this class has no bind or inflate helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final TextView labelText;

    protected CheckableItemBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AppCompatCheckBox checkBox, final TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
