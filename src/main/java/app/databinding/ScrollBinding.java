/*
 * Abstract holder for a CoordinatorLayout, a NestedScrollView and a RecyclerView. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the three views
 * unchanged for callers to use.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerList;

  protected ScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.recyclerList = recyclerList;
  }
}
