/*
 * Binds a divider item made of a root layout and a plain divider view, both tagged slots 0 and 1.
 * The superclass receives neither view, so this class keeps both as private fields. The first
 * executeBindings pass passes the divider view and a color key to TextStyler.applyColor, so that
 * call accepts a plain View here, not only text views. Later passes do nothing until invalidateAll
 * sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ReviewDividerBinding extends CustomReviewDividerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  @NonNull
  private final View mReviewDivider;


  public ReviewDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReviewDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views go to the superclass, so mRoot and mReviewDivider are the only references to these
    // views in the binding.
    super(bindingComponent, root, 0);

    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);

    this.mReviewDivider = (View) bindings[1];
    this.mReviewDivider.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // Bit 0x1 is set only by invalidateAll, so the color key is applied once per full
    // invalidation.
    if ((dirtyFlags & 0x1L) != 0L) {
      TextStyler.applyColor(this.mReviewDivider, "cyratroReviewDivider");
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
