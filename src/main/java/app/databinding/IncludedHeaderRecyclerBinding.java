/*
 * Declares the same three members with the same types as IncludedHeaderListBinding: a
 * LottieAnimationBinding, a ToolbarWithBackBinding and a RecyclerView. The two classes share no
 * supertype beyond ViewDataBinding, so neither can stand in for the other.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedHeaderRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationBinding includedHeader;

  @NonNull
  public final ToolbarWithBackBinding includedLoading;

  @NonNull
  public final RecyclerView recyclerView;

  protected IncludedHeaderRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationBinding includedHeader,
      ToolbarWithBackBinding includedLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedLoading = includedLoading;
    this.recyclerView = recyclerView;
  }
}
