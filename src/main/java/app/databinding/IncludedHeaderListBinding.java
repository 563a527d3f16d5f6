/*
 * Combines a LottieAnimationBinding, a ToolbarWithBackBinding and a RecyclerView from one bound
 * layout. The nested objects expose their own fields through one more dereference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedHeaderListBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationBinding includedHeader;

  /**
   * Declared as ToolbarWithBackBinding, so code that uses it gets that type's fields.
   */
  @NonNull
  public final ToolbarWithBackBinding includedLoading;

  @NonNull
  public final RecyclerView recyclerView;

  protected IncludedHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding includedHeader, ToolbarWithBackBinding includedLoading,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedLoading = includedLoading;
    this.recyclerView = recyclerView;
  }
}
