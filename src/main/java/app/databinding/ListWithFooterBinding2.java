/*
 * Holds a nested SingleTextBinding3 as top bar, a nested LottieAnimationBinding as header, and a
 * RecyclerView. The two nested fields are bindings, not views, so their widgets are reached
 * through each binding's own fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithFooterBinding2 extends ViewDataBinding {
  public final SingleTextBinding3 topBar;

  public final LottieAnimationBinding header;

  public final RecyclerView recyclerView;

  protected ListWithFooterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SingleTextBinding3 topBar, LottieAnimationBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.header = header;
    this.recyclerView = recyclerView;
  }
}
