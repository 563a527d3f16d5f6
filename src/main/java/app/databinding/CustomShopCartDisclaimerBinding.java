/*
 * Gives typed access to the title, message and divider of layout_custom_shop_cart_disclaimer, with
 * the divider held as a plain View. bind and bindWithComponent share one lookup keyed by that
 * layout and differ only in which component is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomShopCartDisclaimerBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView messageView;

    public final View divider;

    protected CustomShopCartDisclaimerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, TextView messageView, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = divider;
    }

  /**
   * Uses DataBindingUtil's default component, which stays null until one has been set.
   */
  public static CustomShopCartDisclaimerBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomShopCartDisclaimerBinding bindWithComponent(View view,
      Object component) {
    return (CustomShopCartDisclaimerBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_shop_cart_disclaimer);
  }
}
