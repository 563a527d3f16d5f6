/*
 * Gives typed access to a row with a Material ShapeableImageView, a root LinearLayout, and title,
 * subtitle and price texts; instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ShapeableImageView shapedImage;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  /**
   * The three TextViews are positional and share a type, so only their order decides which field
   * gets which view.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapedImage, LinearLayout rootLayout, TextView titleText,
      TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapedImage = shapedImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}
