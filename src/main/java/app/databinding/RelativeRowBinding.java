/*
 * Holds typed references to a row made of a root RelativeLayout, two images and title and subtitle
 * texts. It has no bind method and is abstract, so instances come only from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the root first, then the two ImageViews as icon and then thumbnail. Swapping the images,
   * or the two TextViews, compiles but wires the wrong views.
   */
  protected RelativeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconImage, ImageView thumbnailImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }
}
