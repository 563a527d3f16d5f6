/*
 * Gives typed access to the email address item: an input field inside a frame, a content layout, a
 * label and an error text. Both bind overloads attach this binding to an existing view through the
 * same lookup keyed by the layout resource; the short one only adds the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class EmailAddressItemBinding extends androidx.databinding.ViewDataBinding {

    public final EditText emailInput;

    public final FrameLayout inputContainer;

    public final LinearLayout contentLayout;

    public final TextView labelText;

    public final TextView errorText;

    /**
     * labelText and errorText are same-typed arguments next to each other, so their order must
     * match the fields or the two views are swapped silently.
     */
    protected EmailAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText emailInput, FrameLayout inputContainer, LinearLayout contentLayout,
        TextView labelText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.inputContainer = inputContainer;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.errorText = errorText;
    }

    @Deprecated
    public static EmailAddressItemBinding bind(View view, Object component) {
        return (EmailAddressItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_email_address_item);
    }

    public static EmailAddressItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
