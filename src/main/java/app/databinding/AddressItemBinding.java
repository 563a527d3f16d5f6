/*
 * Gives typed access to the views of an address row: two icons, a root LinearLayout and four text
 * fields. The class is abstract with a protected constructor, so instances come only from a
 * subclass. bind(View) passes the app's default binding component to bindWithComponent, which asks
 * ViewDataBinding.bind to attach a binding to an already inflated layout_custom_address_item view
 * and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AddressItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final ImageView checkIcon;

  public final LinearLayout rootLayout;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView countryText;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView checkIcon, LinearLayout rootLayout, TextView nameText,
      TextView addressText, TextView phoneText, TextView countryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.countryText = countryText;
  }

  /**
   * Callers with no component of their own land here; nothing is inflated, so the view must
   * already exist.
   */
  public static AddressItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static AddressItemBinding bindWithComponent(View view,
      Object component) {
    return (AddressItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_address_item);
  }
}
