/*
 * Holds an included LottieAnimationBinding, a RelativeLayout and a RecyclerView for a list screen;
 * instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends ViewDataBinding {

  /**
   * A nested binding, not a view; the included layout's views are reached through it.
   */
  public final LottieAnimationBinding toolbarInclude;

  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerView;

  protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding toolbarInclude, RelativeLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}
