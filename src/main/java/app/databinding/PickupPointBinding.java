/*
 * Binds a pickup-point item with a heading and three status texts. mapBindings fills five tagged
 * slots: slots 2 to 4 go to the superclass and slots 0 and 1 stay here as mRoot and mPickupPoint.
 * The first executeBindings pass sends style and color keys for all four texts to TextStyler, plus
 * a text key for the heading only. Later passes do nothing until invalidateAll sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class PickupPointBinding extends J2uStatusDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set, but invalidateAll in the constructor resets it to 0x1 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  @NonNull
  private final TextView mPickupPoint;


  public PickupPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PickupPointBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
    // The superclass takes slots 4, 2 and 3 in that order; the root and heading are kept as
    // private fields because the superclass has no place for them.
    super(bindingComponent, root, 0
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
    );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mPickupPoint = (TextView) bindings[1];
    this.mPickupPoint.setTag(null);
    this.statusLabelText.setTag(null);
    this.statusValueText.setTag(null);
    this.statusDateText.setTag(null);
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

    if ((dirtyFlags & 0x1L) != 0L) {
      TextStyler.applyTextStyle(this.mPickupPoint, "cyratroRedDotIndicator");
      TextStyler.applyColor(this.mPickupPoint, "cyratroBlack");
      TextStyler.applyText(this.mPickupPoint, "cyratro_pickup_point");

      // The label and date texts reuse the heading's style and color keys, while the value text
      // gets its own pair; none of the three status texts is given a text key, so their contents
      // are not set by this pass.
      TextStyler.applyTextStyle(this.statusLabelText, "cyratroRedDotIndicator");
      TextStyler.applyColor(this.statusLabelText, "cyratroBlack");

      TextStyler.applyTextStyle(this.statusValueText, "journifyTitle10");
      TextStyler.applyColor(this.statusValueText, "cyratroPrimary");

      TextStyler.applyTextStyle(this.statusDateText, "cyratroRedDotIndicator");
      TextStyler.applyColor(this.statusDateText, "cyratroBlack");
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
