/*
 * Binds an already-inflated plan notes input row and exposes its single edit field. bind without a
 * component uses the default one, and the deprecated overload binds the view against this layout
 * id and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlanNotesInputItemBinding extends ViewDataBinding {

  public final EditText editText;

  protected PlanNotesInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public static PlanNotesInputItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanNotesInputItemBinding bind(View view, Object component) {
    // Marked deprecated; callers are meant to use the overload without a component.
    return (PlanNotesInputItemBinding)bind(component, view, R.layout.layout_plan_notes_input_item);
  }
}
