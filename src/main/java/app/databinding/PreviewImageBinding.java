/*
 * Holds the one image view of its layout; the class is abstract without a bind helper, so it is
 * built only by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  protected PreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
