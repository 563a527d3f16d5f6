/*
 * Gives typed access to the container and divider View of layout_divider_item. bind forwards to
 * bindWithComponent with the default component, and that method looks the view up by the layout id
 * and casts the result, so the view is expected to be that layout's root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class DividerItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final View divider;

    protected DividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

  public static DividerItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerItemBinding bindWithComponent(View view,
      Object component) {
    return (DividerItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_divider_item);
  }
}
