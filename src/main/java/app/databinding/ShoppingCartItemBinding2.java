/*
 * Holds typed references to the shopping cart item layout: a checkbox, two images, name, price and
 * quantity texts with their containers, and a divider. bind attaches an inflated view of
 * layout_shopping_cart_item to its binding, through the default component or a given one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ShoppingCartItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView rightImage;

  /**
   * Parameters are grouped by type rather than in field order. The two ImageViews (left, then
   * right), the three LinearLayouts and the three TextViews share types, so a subclass passing
   * them in another order compiles but wires the wrong views.
   */
  protected ShoppingCartItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView leftImage, ImageView rightImage,
      LinearLayout contentLayout, LinearLayout priceLayout, LinearLayout quantityLayout,
      TextView nameText, TextView priceText, TextView quantityText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.leftImage = leftImage;
    this.nameText = nameText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.rightImage = rightImage;
  }

  public static ShoppingCartItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is of another
    // type.
    return (ShoppingCartItemBinding2)ViewDataBinding.bind(component, view, R.layout.layout_shopping_cart_item);
  }
}
