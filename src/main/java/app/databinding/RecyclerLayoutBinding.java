/*
 * Groups a top LinearLayout, an included LottieAnimationBinding, an included ImageCardBinding and
 * a RecyclerView from one bound layout. This class holds references only, so any showing or hiding
 * among these views is done by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LottieAnimationBinding includedHeader;

  /**
   * Typed as ImageCardBinding, so its own fields are reached through this reference.
   */
  @NonNull
  public final ImageCardBinding includedEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LottieAnimationBinding includedHeader,
      ImageCardBinding includedEmpty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.includedHeader = includedHeader;
    this.includedEmpty = includedEmpty;
    this.recyclerView = recyclerView;
  }
}
