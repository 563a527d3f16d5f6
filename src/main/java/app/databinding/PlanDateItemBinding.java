/*
 * Holds the single date text of the plan date item layout and attaches to a view of it that is
 * already inflated. inflate and the deprecated inflateWithComponent both end in
 * ViewDataBinding.bind with that layout id, and the first uses the default component. bind(View)
 * is a direct path to the same call, and each method casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlanDateItemBinding extends ViewDataBinding {
  public final TextView dateText;

  protected PlanDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  public static PlanDateItemBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanDateItemBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (PlanDateItemBinding)bind(bindingComponent, view, R.layout.layout_custom_plan_date_item);
  }

    /** Binds a view inflated from layout_custom_plan_date_item, with the default component. */
    public static PlanDateItemBinding bind(View view) {
        return (PlanDateItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_plan_date_item);
    }
}
