/*
 * Holds two image views and a text view. No bind or inflate helper is declared, so instances come
 * only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final TextView titleText;

  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
  }
}
