/*
 * Gives typed access to the image, container and two text views of
 * layout_custom_address_ddl_header_item. A generated subclass fills the final fields once through
 * the protected constructor. Callers get an instance from bind, which forwards to
 * bindWithComponent with the default component, and the layout-keyed lookup result is cast to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AddressDdlHeaderBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout rootLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    protected AddressDdlHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout rootLayout, TextView titleView, TextView subtitleView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

  /**
   * The view passed in is expected to be the root of layout_custom_address_ddl_header_item,
   * because the lookup is keyed by that layout id.
   */
  public static AddressDdlHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDdlHeaderBinding bindWithComponent(View view,
      Object component) {
    return (AddressDdlHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_address_ddl_header_item);
  }
}
