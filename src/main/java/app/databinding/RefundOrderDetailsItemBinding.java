/*
 * Abstract binding for a row with a title TextView and a value TextView, set once through the
 * protected constructor. bind attaches an existing view to the exchange refund order details item
 * layout, using the default component unless one is supplied. It then casts the result to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class RefundOrderDetailsItemBinding extends ViewDataBinding {
  public final TextView textTitle;

  public final TextView textValue;

  protected RefundOrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  public static RefundOrderDetailsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundOrderDetailsItemBinding bind(View view, Object component) {
    return (RefundOrderDetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_exchange_refund_order_details_item);
  }
}
