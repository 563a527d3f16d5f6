/*
 * Gives typed access to a list screen with a header, a FrameLayout container, a
 * SwipeRefreshLayout, a RecyclerView, a sort Spinner and a title. It has no bind helper, so
 * instances come only from a subclass that passes each view to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SpinnerListBinding2 extends ViewDataBinding {

  public final LinearLayout headerLayout;

  public final LottieAnimationBinding toolbarInclude;

  public final FrameLayout containerLayout;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * A ToolbarWithBackBinding, not a view; like toolbarInclude, the included layout's views are
   * reached through this object.
   */
  public final ToolbarWithBackBinding emptyInclude;

  public final RecyclerView recyclerView;

  public final Spinner sortSpinner;

  public final TextView titleText;

  protected SpinnerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LottieAnimationBinding toolbarInclude, FrameLayout containerLayout,
      SwipeRefreshLayout refreshLayout, ToolbarWithBackBinding emptyInclude,
      RecyclerView recyclerView, Spinner sortSpinner, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.toolbarInclude = toolbarInclude;
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
    this.emptyInclude = emptyInclude;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
    this.titleText = titleText;
  }
}
