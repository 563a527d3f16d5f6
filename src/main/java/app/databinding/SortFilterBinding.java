/*
 * Binds a three-slot layout: a coordinator root, a recycler view found by id, and an empty-state
 * text view. Its only binding work is one colour and style pass on that text, run in
 * executeBindings after invalidateAll has set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class SortFilterBinding extends RecyclerBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_sortByFilter, 2);
  }

  public SortFilterBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the empty text at 1 from its binding tag, and the recycler at 2
    // from its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
    sIncludes, sViewsWithIds));
  }
  private SortFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing else in the class sets a flag, so the styling repeats only after another
        // invalidateAll.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock keeps a concurrent invalidateAll from being swallowed
    // before its pass runs.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        style.TextStyler.setColor(this.emptyText, "cyratroBlack");
        style.TextStyler.setStyle(this.emptyText, "journifyTitle1");
    }
  }

}
