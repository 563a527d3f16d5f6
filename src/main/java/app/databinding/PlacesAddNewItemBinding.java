/*
 * Gives typed access to the divider View, container and label of layout_places_add_new_item. bind
 * and bindWithComponent run the same layout-keyed lookup and cast; they differ only in whether the
 * component comes from DataBindingUtil's default or from the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlacesAddNewItemBinding extends ViewDataBinding {

    public final View divider;

    public final LinearLayout rootLayout;

    public final TextView labelView;

    protected PlacesAddNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout rootLayout, TextView labelView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

  /**
   * Passes DataBindingUtil's default component, which is null until one has been set.
   */
  public static PlacesAddNewItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlacesAddNewItemBinding bindWithComponent(View view,
      Object component) {
    return (PlacesAddNewItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_places_add_new_item);
  }
}
