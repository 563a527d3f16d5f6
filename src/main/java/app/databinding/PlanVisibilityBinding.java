/*
 * Binds a layout whose root is a CoordinatorLayout, capturing a LinearLayout and a single TextView
 * for SimpleTextBinding. The constructor fills three slots, clears tags, registers the binding on
 * the root and marks it dirty. executeBindings then consumes the dirty bits under the lock. If bit
 * 0x1 is set, it applies a style, colour and text key to mTitle through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlanVisibilityBinding extends SimpleTextBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Only slot 2 is found by id; slot 1, cast to TextView by the constructor, is not listed.
    viewsWithIds.put(R.id.layout_visible, 2);
  }
  private final CoordinatorLayout rootLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1;

  public PlanVisibilityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private PlanVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock keeps a concurrent invalidateAll from being
    // wiped out by this pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextStyler.applyTextStyle(this.mTitle, "journifyTitle1");
        TextStyler.applyTextColor(this.mTitle, "cyratroBlack");
        TextStyler.applyText(this.mTitle, "cyratro_plan_visible_to");
    }
  }
}
