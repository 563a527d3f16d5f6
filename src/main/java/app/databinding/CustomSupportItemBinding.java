/*
 * Holds nine views of a support item layout as public final fields that callers read directly. A
 * subclass constructor supplies them, and bind wraps a view that has already been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomSupportItemBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final ImageView imageAction;

  public final LinearLayout layoutContainer;

  public final RelativeLayout layoutRoot;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView statusText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * without a null check.
   */
  protected CustomSupportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageAction, LinearLayout layoutContainer,
      RelativeLayout layoutRoot, TextView titleText, TextView subtitleText, TextView valueText,
      TextView labelText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageAction = imageAction;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
  }

  /**
   * Delegates with DataBindingUtil's default component, so any component registered there applies.
   */
  public static CustomSupportItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSupportItemBinding bindWithComponent(View view, Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast holds only when the
    // view was inflated from layout_custom_support_item.
    return (CustomSupportItemBinding)bind(component, view, R.layout.layout_custom_support_item);
  }
}
