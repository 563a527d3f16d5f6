/*
 * Binds a layout whose only mapped view is the root LinearLayout at slot 0, handed to the
 * superclass as its container. No values or styles are bound: invalidateAll only marks the binding
 * as pending and schedules a rebind, and executeBindings just clears that mark so
 * hasPendingBindings reports false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ContainerBinding2 extends CustomEmptyHeaderBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A count of one with null id and include tables means mapBindings fills only the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (LinearLayout) bindings[0]
            );
    this.container.setTag(null);
    setRootTag(root_);
    
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the pending flags are cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
