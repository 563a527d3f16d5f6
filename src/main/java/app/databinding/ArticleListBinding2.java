/*
 * Abstract holder for a list layout made of top and bottom layouts, a content frame, a
 * swipe-to-refresh container, a RecyclerView, three texts and two nested bindings of included
 * layouts. The constructor passes the component, root and local field count to ViewDataBinding and
 * stores every view unchanged. Callers reach the views only through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ArticleListBinding2 extends ViewDataBinding {
  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final FrameLayout contentFrame;

  public final LottieAnimationBinding toolbarBinding;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Binding of an included layout typed ToolbarWithBackBinding; its views are reached through its
   * own fields.
   */
  public final ToolbarWithBackBinding emptyStateBinding;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  protected ArticleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RelativeLayout bottomLayout, FrameLayout contentFrame,
      LottieAnimationBinding toolbarBinding, SwipeRefreshLayout refreshLayout,
      ToolbarWithBackBinding emptyStateBinding, RecyclerView recyclerList, TextView titleText,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.contentFrame = contentFrame;
    this.toolbarBinding = toolbarBinding;
    this.refreshLayout = refreshLayout;
    this.emptyStateBinding = emptyStateBinding;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
