/*
 * Abstract holder for a layout that combines a frame, three icons, a content layout with a Lottie
 * animation view, and title and message texts. The constructor only forwards the component, root
 * and local field count to ViewDataBinding and stores each view. Finding the views and applying
 * any bindings is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnimatedEmptyBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final RelativeLayout contentLayout;

  /**
   * Animation view from the com.airbnb.lottie library, written with its full class name instead of
   * an import.
   */
  public final com.airbnb.lottie.LottieAnimationView animationView;

  public final TextView titleText;

  public final TextView messageText;

  protected AnimatedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      RelativeLayout contentLayout, com.airbnb.lottie.LottieAnimationView animationView,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
