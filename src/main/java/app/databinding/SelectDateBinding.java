/*
 * Binds a view inflated from layout_select_date and exposes its date text view. bind supplies the
 * default component, and bindWithComponent asks the data binding library for the binding of that
 * layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class SelectDateBinding extends ViewDataBinding {
  public final TextView dateText;

  protected SelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  public static SelectDateBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDateBinding bindWithComponent(View view, Object o) {
    return (SelectDateBinding) ViewDataBinding.bind(o, view, R.layout.layout_select_date);
  }
}
