/*
 * Represents one shipping-details row of layout_order_shipping_details_item: an image, a
 * container, three texts and a divider. bind looks up the binding for that layout through
 * ViewDataBinding and casts it to this type, while the constructor fills the six final view fields
 * in order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class OrderShippingDetailsItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Kept as a plain View, so only generic View operations such as visibility changes apply without
   * a cast.
   */
  @NonNull
  public final View divider;

  protected OrderShippingDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textFirst,
      TextView textSecond, TextView textThird, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.divider = divider;
  }

  public static OrderShippingDetailsItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded untouched, and a null value is accepted.
   */
  @Deprecated
  public static OrderShippingDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderShippingDetailsItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_order_shipping_details_item);
  }
}
