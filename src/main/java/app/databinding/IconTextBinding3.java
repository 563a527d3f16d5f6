/*
 * Holds an icon, a label and a plain View field named dividerView, each set once by the protected
 * constructor; because that field is typed View, any view can be passed for it without a compile
 * error.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView labelText;

  public final View dividerView;

  protected IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}
