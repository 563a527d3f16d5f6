/*
 * Exposes the mailing item layout's title, message input, container, helper text and footer text
 * as final fields, so a screen can read the typed message and set the labels directly. bind wraps
 * a view already inflated from that layout, and the one-argument form supplies the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomMailingItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final EditText messageInput;

  public final LinearLayout container;

  public final TextView helperText;

  public final TextView footerText;

  protected CustomMailingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText messageInput, LinearLayout container, TextView helperText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageInput = messageInput;
    this.container = container;
    this.helperText = helperText;
    this.footerText = footerText;
  }

  public static CustomMailingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMailingItemBinding bind(View view, Object component) {
    // The result is cast to this abstract type; the object returned is the one the library maps to
    // this layout id.
    return (CustomMailingItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_mailing_item);
  }
}
