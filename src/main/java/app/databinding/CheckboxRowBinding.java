/*
 * Holds final references to a checkbox and the linear layout that contains it, so callers reach
 * both views through the binding instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final LinearLayout rowLayout;

    /**
     * Sets up the base binding first, then stores each view exactly once, since both fields are
     * final.
     */
    protected CheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox, LinearLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
    }
}
