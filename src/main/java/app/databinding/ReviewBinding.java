/*
 * Binds a layout with a LinearLayout root, an included toolbar and a RecyclerView, passing them to
 * PartialRecyclerBinding. There are no text views to style, so executeBindings only clears the
 * dirty bits and rebinds the included mFooter binding. invalidateAll and hasPendingBindings
 * likewise combine this binding's bits with that child's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class ReviewBinding extends PartialRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    // Three slots: the included layout_toolbar_with_back sits at index 1 under the root, and the
    // recycler is found by id at index 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[]{"layout_toolbar_with_back"}, new int[]{1}, new int[]{R.layout.layout_toolbar_with_back});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_review, 2);
  }
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public ReviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is passed to the superclass, and the full-refresh bit set by invalidateAll
    // is 0x2.
    super(bindingComponent, root, 1
        , (ToolbarWithBackBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    setContainedBinding(this.mFooter);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    mFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (mFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are reset without being read because no step here depends on them; the child is
      // rebound on every call regardless.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(mFooter);
  }
}
