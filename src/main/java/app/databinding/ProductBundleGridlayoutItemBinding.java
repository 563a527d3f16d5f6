/*
 * Gives typed access to the image, GridLayout and RelativeLayout container of
 * layout_product_bundle_gridlayout_item. Instances come from a generated subclass through the
 * protected constructor. bind forwards to bindWithComponent with the default component, and that
 * method resolves the view by the layout id and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ProductBundleGridlayoutItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final GridLayout gridLayout;

    public final RelativeLayout rootLayout;

    protected ProductBundleGridlayoutItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, GridLayout gridLayout,
        RelativeLayout rootLayout) {
      super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.gridLayout = gridLayout;
        this.rootLayout = rootLayout;
    }

  /**
   * The view should be the root of that layout, because the layout id selects the binder.
   */
  public static ProductBundleGridlayoutItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductBundleGridlayoutItemBinding bindWithComponent(View view,
      Object component) {
    return (ProductBundleGridlayoutItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_product_bundle_gridlayout_item);
  }
}
