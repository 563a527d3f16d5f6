/*
 * Wraps the single TextView of item_plan_text_empty. bind passes the view and the default
 * component to bindWithComponent, which looks up the binding for that layout id and casts it, so
 * the view should be the root of that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlanTextEmptyBinding extends ViewDataBinding {

    public final TextView textView;

    protected PlanTextEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

  public static PlanTextEmptyBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanTextEmptyBinding bindWithComponent(View view,
      Object component) {
    return (PlanTextEmptyBinding)ViewDataBinding.bind(component, view, R.layout.item_plan_text_empty);
  }
}
