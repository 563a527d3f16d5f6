/*
 * Binds an already-inflated mobile number input row made of a spinner, an edit field, a linear
 * layout and a label. The single-argument bind looks up the default binding component and
 * delegates to the deprecated overload, which asks ViewDataBinding to bind the view against this
 * layout id and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomEditMobileNoItemBinding extends ViewDataBinding {

  public final EditText editText;

  public final LinearLayout layout;

  /**
   * Its adapter and selection are not set here; callers must supply them.
   */
  public final Spinner spinner;

  public final TextView text;

  protected CustomEditMobileNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout layout, Spinner spinner, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.layout = layout;
    this.spinner = spinner;
    this.text = text;
  }

  public static CustomEditMobileNoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEditMobileNoItemBinding bind(View view, Object component) {
    // The layout id ties the lookup to this layout, so the concrete binding returned is the one
    // generated for it.
    return (CustomEditMobileNoItemBinding)bind(component, view, R.layout.layout_custom_edit_mobile_no_item);
  }
}
