/*
 * Exposes a category list, its title and a divider for the plan expense category item layout. bind
 * attaches an inflated view of layout_plan_expense_category_item to its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class PlanExpenseCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Arguments arrive in the order list, title, divider, and each is stored in the field of the
   * same name.
   */
  protected PlanExpenseCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryList, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static PlanExpenseCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanExpenseCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not this
    // type.
    return (PlanExpenseCategoryItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_plan_expense_category_item);
  }
}
