/*
 * Binds an already-inflated auto-complete suggestion row, exposing its shaped image and its label.
 * The one-argument bind supplies the default binding component, and the deprecated overload does
 * the lookup against this layout id and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class AutoSearchCompleteBinding extends ViewDataBinding {

  /**
   * Material image view whose clipping follows a shape appearance model rather than the image
   * itself.
   */
  public final ShapeableImageView image;

  public final TextView text;

  protected AutoSearchCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public static AutoSearchCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSearchCompleteBinding bind(View view, Object component) {
    return (AutoSearchCompleteBinding)bind(component, view, R.layout.layout_auto_search_complete);
  }
}
