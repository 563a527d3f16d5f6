/*
 * Gives typed access to the icon and title of layout_filter_item_header. A generated subclass sets
 * both final fields once in the protected constructor. bind hands an existing view and the default
 * component to bindWithComponent, which looks the view up by that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class FilterItemHeaderBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    protected FilterItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

  public static FilterItemHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemHeaderBinding bindWithComponent(View view,
      Object component) {
    return (FilterItemHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_filter_item_header);
  }
}
