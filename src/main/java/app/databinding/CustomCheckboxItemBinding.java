/*
 * Wraps the checkbox of the custom checkbox item layout and returns the binding for a view already
 * inflated from that layout. The one-argument bind uses the default binding component, and the
 * deprecated overload lets a caller pass its own, which may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomCheckboxItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    protected CustomCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public static CustomCheckboxItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomCheckboxItemBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from the custom checkbox item layout.
        return (CustomCheckboxItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_custom_checkbox_item);
    }
}
