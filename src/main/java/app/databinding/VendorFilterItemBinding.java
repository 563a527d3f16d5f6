/*
 * Holds the views of a search vendor filter item: an icon, filter, sort and root layouts, title,
 * subtitle, price and count texts, and a WebView. Its static methods attach to a view that is
 * already inflated. inflate supplies the default component to inflateWithComponent, and both it
 * and bind(View) call ViewDataBinding.bind with that layout id and cast the result. The view must
 * therefore come from that layout, or the cast may fail.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class VendorFilterItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * A WebView held by an item binding; this class only stores it and applies no settings.
   */
  public final WebView webView;

  public final TextView priceText;

  public final TextView countText;

  protected VendorFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout filterLayout, LinearLayout sortLayout,
      LinearLayout rootLayout, TextView titleText, TextView subtitleText, WebView webView,
      TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
    this.priceText = priceText;
    this.countText = countText;
  }

  /**
   * Binds the given view; no inflation happens.
   */
  public static VendorFilterItemBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorFilterItemBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (VendorFilterItemBinding)bind(bindingComponent, view, R.layout.layout_custom_search_vendor_filter_item);
  }

    /** Binds a view inflated from layout_custom_search_vendor_filter_item, with the default component. */
    public static VendorFilterItemBinding bind(View view) {
        return (VendorFilterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_search_vendor_filter_item);
    }
}
