/*
 * Exposes the check box, icon, three containers and five text views of an address item. It binds a
 * view that has already been inflated from that layout using the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ShippingBillingAddressItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox defaultCheckBox;

  public final ImageView iconImage;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView cityText;

  public final TextView countryText;

  /**
   * Five parameters are TextViews and three are LinearLayouts. Swapping two of the same type still
   * compiles but binds the wrong view, so the order must be kept.
   */
  protected ShippingBillingAddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox defaultCheckBox, ImageView iconImage,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView nameText,
      TextView phoneText, TextView addressText, TextView cityText, TextView countryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultCheckBox = defaultCheckBox;
    this.iconImage = iconImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.countryText = countryText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static ShippingBillingAddressItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingBillingAddressItemBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only when the view was inflated from layout_shipping_billing_address_item.
    return (ShippingBillingAddressItemBinding)bind(component, view, R.layout.layout_shipping_billing_address_item);
  }
}
