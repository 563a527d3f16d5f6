/*
 * Abstract holder for two image views; the constructor forwards the base arguments to
 * ViewDataBinding and stores both views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  protected IconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
  }
}
