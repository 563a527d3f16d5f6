/*
 * Holds an icon image and its label text view; the class is abstract with no bind helper, so only
 * a subclass calling the protected constructor can create it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView iconLabel;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView iconLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconLabel = iconLabel;
  }
}
