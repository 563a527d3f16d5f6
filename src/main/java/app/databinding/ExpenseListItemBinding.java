/*
 * Inflates an expense list row and keeps references to its title, its amount, a nested list and a
 * view called root. Unlike most bindings here it creates the view tree itself: inflate takes the
 * default binding component, and the deprecated overload hands the inflater, layout id, parent and
 * attach flag to inflateInternal, which builds the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ExpenseListItemBinding extends ViewDataBinding {

  /**
   * Plain View, distinct from the _root argument given to the superclass.
   */
  public final View root;

  /**
   * A RecyclerView nested in a row needs its own adapter and layout manager, set by the caller.
   */
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView amountText;

  protected ExpenseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, RecyclerView recyclerView, TextView titleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public static ExpenseListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // From a RecyclerView adapter pass attachToRoot false; the RecyclerView adds the row itself,
    // and a row already attached here would make that add fail because the view has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpenseListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExpenseListItemBinding>inflateInternal(inflater, R.layout.expense_list_item, root, attachToRoot, component);
  }
}
