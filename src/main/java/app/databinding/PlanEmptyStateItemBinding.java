/*
 * Gives typed access to the title, description and action texts of the plan empty-state item and
 * attaches the binding to an already inflated view. The one-argument bind supplies the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlanEmptyStateItemBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView actionText;

    /**
     * The three TextView arguments come in a row and are matched to fields by position only.
     */
    protected PlanEmptyStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView descriptionText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    @Deprecated
    public static PlanEmptyStateItemBinding bind(View view, Object component) {
        return (PlanEmptyStateItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_plan_empty_state_item);
    }

    public static PlanEmptyStateItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
