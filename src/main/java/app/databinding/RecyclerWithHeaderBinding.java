/*
 * Holds a recycler view, two text views named emptyText and countText, and an included layout kept
 * as a LottieAnimationBinding whose own views are reached through that nested binding. The class
 * is abstract with no bind helper, so only a subclass builds it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWithHeaderBinding extends ViewDataBinding {
  public final LottieAnimationBinding includedHeader;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView countText;

  protected RecyclerWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding includedHeader, RecyclerView recyclerView, TextView emptyText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
  }
}
