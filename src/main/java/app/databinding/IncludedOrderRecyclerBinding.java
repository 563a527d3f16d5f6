/*
 * Holds an included LottieAnimationBinding, an included RowBinding and a RecyclerView. Its members
 * match IncludedFooterRecyclerBinding in name and type, yet the two classes are related only
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedOrderRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationBinding includedHeader;

  @NonNull
  public final RowBinding includedError;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the three references after the base constructor has stored the root.
   */
  protected IncludedOrderRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationBinding includedHeader, RowBinding includedError,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedError = includedError;
    this.recyclerView = recyclerView;
  }
}
