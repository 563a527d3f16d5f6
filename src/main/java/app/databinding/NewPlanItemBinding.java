/*
 * Wraps a plan row from layout_new_plan_item, exposing two containers and the title and price text
 * views. bind adds the default component and calls bindWithComponent, which binds the given,
 * already inflated view against that layout id and returns it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class NewPlanItemBinding extends ViewDataBinding {
  public final LinearLayout planLayout;

  public final LinearLayout priceLayout;

  public final TextView planTitle;

  public final TextView planPrice;

  /**
   * Both layouts are LinearLayout and both texts are TextView, so argument order alone keeps
   * planTitle apart from planPrice.
   */
  protected NewPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout planLayout, LinearLayout priceLayout, TextView planTitle,
      TextView planPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planLayout = planLayout;
    this.priceLayout = priceLayout;
    this.planTitle = planTitle;
    this.planPrice = planPrice;
  }

  public static NewPlanItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPlanItemBinding bindWithComponent(View view, Object o) {
    return (NewPlanItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_new_plan_item);
  }
}
