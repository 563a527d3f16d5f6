/*
 * Wraps a layout holding a single divider view with no bound values. The constructor maps a
 * two-slot array, with the root LinearLayout found by its tag in slot 0 and the divider found by
 * id in slot 1. executeBindings only clears dirtyFlags, so hasPendingBindings reports true from
 * construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class DividerBinding2 extends ViewOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.view_divider, 1);
  }

  // views
  private final LinearLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public DividerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private DividerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
          , (View) bindings[1]
          );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No view is styled, so a pass only resets the flags and changes nothing on screen.
    synchronized(this) {
      dirtyFlags = 0L;
      }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
