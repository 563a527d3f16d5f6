/*
 * Binds an already-inflated type selection row holding a spinner and a label. bind with just the
 * view supplies the default binding component to the deprecated overload, which performs the
 * lookup for this layout id and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class SelectTypeItemBinding extends ViewDataBinding {

  /**
   * Its adapter and selection listener are not set by the binding; a caller must attach them.
   */
  public final Spinner spinner;

  public final TextView text;

  protected SelectTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.text = text;
  }

  public static SelectTypeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTypeItemBinding bind(View view, Object component) {
    return (SelectTypeItemBinding)bind(component, view, R.layout.layout_select_type_item);
  }
}
