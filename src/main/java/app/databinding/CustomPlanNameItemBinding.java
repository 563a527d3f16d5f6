/*
 * Holds the plan name input field of its layout and attaches this binding to an already inflated
 * view. The one-argument bind supplies the default binding component and defers to the
 * two-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomPlanNameItemBinding extends androidx.databinding.ViewDataBinding {

    public final EditText planNameInput;

    protected CustomPlanNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText planNameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planNameInput = planNameInput;
    }

    @Deprecated
    public static CustomPlanNameItemBinding bind(View view, Object component) {
        // The view must come from this layout for the cast to succeed.
        return (CustomPlanNameItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_plan_name_item);
    }

    public static CustomPlanNameItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
