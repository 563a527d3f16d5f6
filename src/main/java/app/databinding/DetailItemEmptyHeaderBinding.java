/*
 * Binding for layout_custom_detail_item_empty_header with no view fields. bind and
 * bindWithComponent only attach an existing root view of that layout to a binding object cast to
 * this type, and expose none of its children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class DetailItemEmptyHeaderBinding extends ViewDataBinding {

    protected DetailItemEmptyHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
    }

  public static DetailItemEmptyHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemEmptyHeaderBinding bindWithComponent(View view,
      Object component) {
    return (DetailItemEmptyHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_detail_item_empty_header);
  }
}
