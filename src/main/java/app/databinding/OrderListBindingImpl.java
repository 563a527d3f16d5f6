/*
 * Binds the order list screen. Slot 0 is a root frame that hosts an included layout at slot 3,
 * slot 1 is a container that hosts an included toolbar at slot 2, and slot 4 is a list found by
 * id. ToolbarRecyclerBinding receives slots 3 and 4, and this class keeps the root, the container
 * and toolbar2. No view here receives a value: executeBindings clears the flags and forwards to
 * both included bindings, and invalidateAll and hasPendingBindings cover both of them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class OrderListBindingImpl extends ToolbarRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // There are two setIncludes calls because the includes sit under different parents, slot 0 and
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {3}, new int[] {R.layout.layout_loading_indicator});
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_with_back"}, new int[] {2}, new int[] {R.layout.layout_toolbar_with_back});
    sViewsWithIds.put(R.id.recycler_order, 4);
  }

  private final FrameLayout rootLayout;

  private final LinearLayout contentLayout;

  /**
   * Kept as a field as well as registered as contained, so invalidateAll, hasPendingBindings and
   * executeBindings can reach it directly.
   */
  private final ToolbarWithBackBinding toolbar2;

  private long dirtyFlags = -1L;

  public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LottieAnimationBinding) bindings[3]
        , (RecyclerView) bindings[4]
        );
    // Routes rebind requests from the inherited toolbar binding up to this one; the next step at
    // 808 does the same for toolbar2.
    this.setContainedBinding(toolbar);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.toolbar2 = (ToolbarWithBackBinding) bindings[2];
    this.setContainedBinding(toolbar2);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is never tested; it only keeps hasPendingBindings true until the next pass.
        dirtyFlags = 0x2L;
    }
    this.toolbar2.invalidateAll();
    this.toolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.toolbar2.hasPendingBindings()) {
        return true;
    }
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, since nothing in this binding depends on them.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Both included bindings are forwarded to on every pass.
    ViewDataBinding.executeBindingsOn(this.toolbar2);
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
