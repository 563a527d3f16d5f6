/*
 * Combines two nested bindings, a LottieAnimationBinding and a RowBinding, with a RecyclerView, so
 * a screen reaches the included layouts' own fields through this object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedFooterRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationBinding includedHeader;

  @NonNull
  public final RowBinding includedError;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nested bindings arrive as already built objects, and this constructor does not create
   * them.
   */
  protected IncludedFooterRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationBinding includedHeader, RowBinding includedError,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedError = includedError;
    this.recyclerView = recyclerView;
  }
}
