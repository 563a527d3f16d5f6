/*
 * Binds an already-inflated exchange, refund or return detail row made of four labels and a linear
 * layout. Callers use the one-argument bind, which supplies the default binding component; the
 * deprecated overload passes that component and this layout id to ViewDataBinding.bind and casts
 * the returned binding. Fields are assigned once in the constructor after the superclass stores
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ExchangeRefundReturnDetailsItemBinding extends ViewDataBinding {

  public final LinearLayout layout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  protected ExchangeRefundReturnDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static ExchangeRefundReturnDetailsItemBinding bind(View view) {
    // The default component is whatever DataBindingUtil holds, which is null if none was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeRefundReturnDetailsItemBinding bind(View view,
      Object component) {
    // Marked deprecated; the overload without a component is the one callers are meant to use.
    return (ExchangeRefundReturnDetailsItemBinding)bind(component, view, R.layout.layout_exchange_refund_return_details_item);
  }
}
