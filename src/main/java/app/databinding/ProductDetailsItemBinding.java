/*
 * Abstract binding for a product details item that exposes only its root LinearLayout. The bind
 * overloads attach an existing view to the product details item layout. The single-argument form
 * passes DataBindingUtil's default component to the deprecated one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ProductDetailsItemBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  protected ProductDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public static ProductDetailsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsItemBinding bind(View view, Object component) {
    return (ProductDetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_product_details_item);
  }
}
