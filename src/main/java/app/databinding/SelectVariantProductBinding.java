/*
 * Gives typed access to the variant product row's name, price and variant TextViews, each final.
 * bind wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class SelectVariantProductBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView priceText;

  public final TextView variantText;

  /**
   * The three parameters share the TextView type, so their order must match the fields; a swap
   * still compiles but would show the price in nameText.
   */
  protected SelectVariantProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, TextView variantText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.variantText = variantText;
  }

  public static SelectVariantProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVariantProductBinding bind(View view, Object component) {
    return (SelectVariantProductBinding) ViewDataBinding.bind(component, view, R.layout.layout_select_variant_product);
  }
}
