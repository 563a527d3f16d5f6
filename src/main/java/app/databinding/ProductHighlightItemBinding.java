/*
 * Binds an already-inflated product highlight row, exposing an image and a label. The one-argument
 * bind fetches the default binding component; the deprecated overload passes it, the view and this
 * layout id to ViewDataBinding.bind and casts the returned binding to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ProductHighlightItemBinding extends ViewDataBinding {

  public final ImageView image;

  public final TextView text;

  protected ProductHighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public static ProductHighlightItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHighlightItemBinding bind(View view, Object component) {
    return (ProductHighlightItemBinding)bind(component, view, R.layout.layout_product_highlight_item);
  }
}
