/*
 * Holds a typed reference to the single text view of the add-new-address footer layout and
 * recovers that binding from a view already inflated from it. Both bind methods end in
 * ViewDataBinding.bind with the footer layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AddAddressFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView addAddressText;

    protected AddAddressFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addAddressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressText = addAddressText;
    }

    public static AddAddressFooterBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddAddressFooterBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException when the binding that comes back is not this type.
        return (AddAddressFooterBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_custom_footer_add_new_address);
    }
}
