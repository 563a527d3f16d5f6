/*
 * Abstract holder for a layout with title, value and hint texts and an icon image. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then stores each view
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView valueText;

  public final TextView hintText;

  protected ItemTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}
