/*
 * Abstract holder for a layout with a title view, three frames and two nested bindings of included
 * layouts, a MainScreenBinding2 and a LottieAnimationBinding. The constructor forwards the base
 * arguments to ViewDataBinding and stores each reference; it runs no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleFormBinding extends ViewDataBinding {
  public final TextView titleView;

  public final FrameLayout contentFrame;

  public final MainScreenBinding2 headerBinding;

  public final FrameLayout footerFrame;

  public final LottieAnimationBinding bodyBinding;

  public final FrameLayout actionFrame;

  protected ArticleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FrameLayout contentFrame, MainScreenBinding2 headerBinding,
      FrameLayout footerFrame, LottieAnimationBinding bodyBinding, FrameLayout actionFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentFrame = contentFrame;
    this.headerBinding = headerBinding;
    this.footerFrame = footerFrame;
    this.bodyBinding = bodyBinding;
    this.actionFrame = actionFrame;
  }
}
