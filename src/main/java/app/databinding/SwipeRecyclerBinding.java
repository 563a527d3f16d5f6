/*
 * Holds a SwipeRefreshLayout, a recycler view, and an included layout kept as a
 * LottieAnimationBinding. The class is abstract with no bind helper, so it is created by a
 * subclass that passes all three to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public final LottieAnimationBinding includedHeader;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding includedHeader, SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }
}
