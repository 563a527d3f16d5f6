/*
 * Abstract holder for a RecyclerView and two included layouts, typed LottieAnimationBinding and
 * ToolbarWithBackBinding. The constructor forwards the base arguments to ViewDataBinding and
 * stores the three references. Callers reach the included layouts' views through those nested
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final LottieAnimationBinding toolbarBinding;

  public final ToolbarWithBackBinding emptyStateBinding;

  public final RecyclerView recyclerList;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding toolbarBinding, ToolbarWithBackBinding emptyStateBinding,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.recyclerList = recyclerList;
  }
}
