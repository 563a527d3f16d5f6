/*
 * Binds a single text view that shows an empty-state message. The view is the only tagged slot,
 * and there are no includes or id-mapped views, so mapBindings needs one slot. The first
 * executeBindings pass sends a style key, a color key and a text key for it to TextStyler. Later
 * passes do nothing until invalidateAll sets bit 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class EmptyViewBinding extends NoDataItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public EmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.noDataText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and zeroed in one locked step, so an invalidateAll racing with this pass
    // sets the bit again and triggers another pass instead of being cleared unseen.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    if ((dirtyFlags & 0x1L) != 0L) {
      TextStyler.applyTextStyle(noDataText, "cyratroHomeSearch");
      TextStyler.applyColor(noDataText, "cyratroBlack");
      TextStyler.applyText(noDataText, "cyratro_empty_view_desc");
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
      // Bit 1 is the only flag this class uses, so this assignment can overwrite rather than OR.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
