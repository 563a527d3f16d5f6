/*
 * Exposes the order summary item as four LinearLayout rows and eight TextViews, all final and
 * named by position rather than role. bind wraps a view already inflated from the order summary
 * layout, and it uses the default component unless one is supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class OrderSummaryItemBinding extends ViewDataBinding {
  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  /**
   * The eight TextView and four LinearLayout parameters share types, so their order must match the
   * fields; a swap still compiles but sends text meant for textThree to another view.
   */
  protected OrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  public static OrderSummaryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryItemBinding bind(View view, Object component) {
    // The library picks the binding from the layout id, and the cast narrows it to this type.
    return (OrderSummaryItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_order_summary_item);
  }
}
