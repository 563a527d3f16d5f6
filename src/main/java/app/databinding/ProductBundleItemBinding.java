/*
 * Wraps the product bundle item layout, whose only referenced view is a RecyclerView. bind
 * attaches an inflated view of layout_product_bundle_item to it, through the default component or
 * a given one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ProductBundleItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bundleList;

  protected ProductBundleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bundleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleList = bundleList;
  }

  public static ProductBundleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductBundleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is of another
    // type.
    return (ProductBundleItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_product_bundle_item);
  }
}
