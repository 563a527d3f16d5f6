/*
 * Declares the view references that a recycler panel binding exposes. A concrete subclass supplies
 * them through the constructor, and they stay fixed afterwards because every field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

  public final RelativeLayout layoutTop;

  public final RelativeLayout layoutMiddle;

  public final EmptyStateBinding includeEmpty;

  public final LottieAnimationBinding includeToolbar;

  public final ToolbarWithBackBinding includeLoading;

  public final RecyclerView recyclerView;

  public final TextView textTitle;

  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTop, RelativeLayout layoutMiddle, EmptyStateBinding includeEmpty,
      LottieAnimationBinding includeToolbar, ToolbarWithBackBinding includeLoading,
      RecyclerView recyclerView, TextView textTitle) {
    // ViewDataBinding receives the component, root and local field count; the view references are
    // stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.includeEmpty = includeEmpty;
    this.includeToolbar = includeToolbar;
    this.includeLoading = includeLoading;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }
}
