/*
 * Exposes the exchange, refund or return row as final fields: the title, status, date and amount
 * texts, a container, a nested RecyclerView for its items and a divider. bind wraps a view already
 * inflated from that row layout, and it uses the default component unless one is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ExchangeRefundReturnItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout container;

  public final RecyclerView itemsRecycler;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView amountText;

  public final View divider;

  /**
   * Four TextView parameters share a type, so reordering them would still compile but put, for
   * example, the status view in dateText.
   */
  protected ExchangeRefundReturnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout container, RecyclerView itemsRecycler,
      TextView statusText, TextView dateText, TextView amountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.itemsRecycler = itemsRecycler;
    this.statusText = statusText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.divider = divider;
  }

  public static ExchangeRefundReturnItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeRefundReturnItemBinding bind(View view,
      Object component) {
    return (ExchangeRefundReturnItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_exchange_refund_return_item);
  }
}
