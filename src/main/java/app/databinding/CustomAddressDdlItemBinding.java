/*
 * Gives typed access to one entry of the custom address drop-down layout: a container, its address
 * text and a divider. It attaches the binding to an existing view, and the one-argument bind adds
 * the default component before the layout-keyed lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomAddressDdlItemBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout addressLayout;

    public final TextView addressText;

    public final View divider;

    protected CustomAddressDdlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addressLayout, TextView addressText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.divider = divider;
    }

    @Deprecated
    public static CustomAddressDdlItemBinding bind(View view, Object component) {
        // The cast fits only views inflated from this layout.
        return (CustomAddressDdlItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_address_ddl_item);
    }

    public static CustomAddressDdlItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
