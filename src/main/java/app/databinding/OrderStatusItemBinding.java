/*
 * Gives an order status row typed fields for its container, the order id, status and date texts,
 * and a plain View named statusIndicator. bind routes through bindWithComponent with the default
 * component; that method binds an already inflated view against layout_order_status_item and casts
 * the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class OrderStatusItemBinding extends ViewDataBinding {
  public final FrameLayout statusContainer;

  public final TextView orderIdText;

  public final TextView statusText;

  public final TextView dateText;

  public final View statusIndicator;

  protected OrderStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statusContainer, TextView orderIdText, TextView statusText, TextView dateText,
      View statusIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusContainer = statusContainer;
    this.orderIdText = orderIdText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.statusIndicator = statusIndicator;
  }

  /**
   * This does not inflate anything; the view passed in must already come from the matching layout.
   */
  public static OrderStatusItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusItemBinding bindWithComponent(View view, Object o) {
    return (OrderStatusItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_order_status_item);
  }
}
