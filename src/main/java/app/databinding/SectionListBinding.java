/*
 * Holds a RecyclerView between two included layouts, a LottieAnimationBinding and a
 * ToolbarWithBackBinding. Both are nested bindings whose views are reached through them, and
 * instances come only from a subclass via the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {

  public final LottieAnimationBinding toolbarInclude;

  public final RecyclerView recyclerView;

  public final ToolbarWithBackBinding emptyInclude;

  protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding toolbarInclude, RecyclerView recyclerView,
      ToolbarWithBackBinding emptyInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.emptyInclude = emptyInclude;
  }
}
