/*
 * Gives typed access to an empty-state block: a root LinearLayout, a LottieAnimationView from the
 * airbnb Lottie library, a RecyclerView, and title, message and action texts. With no bind helper,
 * instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final LottieAnimationView animationView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionText;

  /**
   * The three TextViews share a type, so their order here must match the order in which a subclass
   * passes them.
   */
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LottieAnimationView animationView, RecyclerView recyclerView,
      TextView titleText, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }
}
