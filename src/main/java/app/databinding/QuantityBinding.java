/*
 * Gives typed access to a quantity control: minus and plus icons, a root LinearLayout and the
 * quantity TextView. bind(View) uses the default component, and bindWithComponent binds an already
 * inflated layout_custom_shop_detail_quantity_item view and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class QuantityBinding extends ViewDataBinding {

  public final ImageView minusIcon;

  public final ImageView plusIcon;

  public final LinearLayout rootLayout;

  public final TextView quantityText;

  /**
   * minusIcon and plusIcon share a type, so swapping them compiles but would wire each field to
   * the other button.
   */
  protected QuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView minusIcon, ImageView plusIcon, LinearLayout rootLayout, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.rootLayout = rootLayout;
    this.quantityText = quantityText;
  }

  public static QuantityBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static QuantityBinding bindWithComponent(View view,
      Object component) {
    return (QuantityBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_shop_detail_quantity_item);
  }
}
