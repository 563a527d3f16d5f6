/*
 * Gives typed access to the promo-code layout's input field, FlowLayout tag row and apply label,
 * each stored once in a final field. Callers reach it through bind, which wraps a view already
 * inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ApplyPromoCodeItemBinding extends ViewDataBinding {
  public final EditText promoCodeInput;

  public final FlowLayout tagLayout;

  public final TextView applyText;

  protected ApplyPromoCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText promoCodeInput, FlowLayout tagLayout, TextView applyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoCodeInput = promoCodeInput;
    this.tagLayout = tagLayout;
    this.applyText = applyText;
  }

  public static ApplyPromoCodeItemBinding bind(View view) {
    // Uses the process-wide default component, which stays null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyPromoCodeItemBinding bind(View view, Object component) {
    return (ApplyPromoCodeItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_apply_promo_code_item);
  }
}
