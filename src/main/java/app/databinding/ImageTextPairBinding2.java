/*
 * Holds an image with a title and a subtitle TextView, each set once in a final field by the
 * constructor after the base class stores the component, the root and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding2 extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ImageTextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
