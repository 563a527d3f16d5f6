/*
 * Wraps the promo item layout, which exposes a single TextView. bind attaches an already inflated
 * view of layout_promo_item to it, through the default component or a given one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PromoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView promoText;

  protected PromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoText = promoText;
  }

  public static PromoItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromoItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_promo_item);
  }
}
