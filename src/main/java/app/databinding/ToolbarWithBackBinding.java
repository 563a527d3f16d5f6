/*
 * Holds five toolbar views: a container, a back image and three text views. CartBindingImpl and
 * OrderListBindingImpl receive it as an included layout and drive its invalidation, pending checks
 * and rebinding from their own methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithBackBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView backImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  /**
   * No bind or inflate helper is declared, so each instance comes from a subclass that calls this
   * constructor.
   */
  protected ToolbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backImage, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
