/*
 * Builds and holds the expense sub-list row: an icon, a RelativeLayout container, an inner
 * LinearLayout, a nested RecyclerView and the title, amount, date and status texts. This binding
 * creates its own views, so inflate both inflates the expense sub-list layout and returns the
 * binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ExpenseSubListItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RelativeLayout container;

  public final LinearLayout itemContainer;

  public final RecyclerView subList;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  protected ExpenseSubListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, LinearLayout itemContainer, RecyclerView subList,
      TextView titleText, TextView amountText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.itemContainer = itemContainer;
    this.subList = subList;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public static ExpenseSubListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component through. attachToRoot follows LayoutInflater's rule: with true,
    // the new row is added to root at once, which a RecyclerView adapter must avoid because the
    // list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpenseSubListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ExpenseSubListItemBinding>inflateInternal(inflater, R.layout.expense_sub_list_item, root, attachToRoot, component);
  }
}
