/*
 * Holds the single title text view of a plan item layout and provides static bind helpers that
 * attach a binding to a view that has already been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlanItemTitleBinding extends ViewDataBinding {

    public final TextView titleText;

    protected PlanItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Uses the default binding component that DataBindingUtil holds for the app.
     */
    public static PlanItemTitleBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type, so the view passed in is expected to be the root of the plan
     * item title layout.
     */
    @Deprecated
    public static PlanItemTitleBinding bind(View view, Object bindingComponent) {
        return (PlanItemTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_plan_item_title);
    }
}
