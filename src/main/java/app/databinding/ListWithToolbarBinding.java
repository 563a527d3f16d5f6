/*
 * List screen binding made of an included toolbar sub-binding plus one recycler view, both set
 * once in the constructor. Toolbar views are reached through the fields of includedToolbar rather
 * than here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithToolbarBinding extends ViewDataBinding {

  public final LottieAnimationBinding includedToolbar;

  public final RecyclerView recyclerView;

  protected ListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding includedToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.recyclerView = recyclerView;
  }
}
