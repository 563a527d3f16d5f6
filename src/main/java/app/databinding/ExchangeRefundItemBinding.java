/*
 * Gives a refund list row typed handles to its image, its text, and the top and bottom dividers,
 * which are plain Views. bind takes a view inflated from layout_exchange_refund_recyclerview_item
 * and forwards it to bindWithComponent with the default component. That method asks the data
 * binding library for the binding tied to that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ExchangeRefundItemBinding extends ViewDataBinding {
  public final ImageView refundImage;

  public final TextView refundText;

  public final View dividerTop;

  public final View dividerBottom;

  protected ExchangeRefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView refundImage, TextView refundText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundImage = refundImage;
    this.refundText = refundText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public static ExchangeRefundItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeRefundItemBinding bindWithComponent(View view, Object o) {
    return (ExchangeRefundItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_exchange_refund_recyclerview_item);
  }
}
