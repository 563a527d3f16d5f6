/*
 * Abstract holder for a divider view, a RecyclerView and an included layout's
 * LottieAnimationBinding; the constructor forwards the base arguments to ViewDataBinding and
 * stores the three references in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding extends ViewDataBinding {
  public final View dividerView;

  public final LottieAnimationBinding toolbarBinding;

  public final RecyclerView recyclerList;

  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LottieAnimationBinding toolbarBinding, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.toolbarBinding = toolbarBinding;
    this.recyclerList = recyclerList;
  }
}
