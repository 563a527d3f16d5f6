/*
 * Binds a small layout made of a root and four views found by id, none of which receives any value
 * from this class. executeBindings only resets the dirty flags, so invalidateAll and
 * hasPendingBindings do no more than schedule and report a pass that has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class DateBadgeBindingImpl extends PriceSummaryBinding2 {
  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llLayout, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
    sViewsWithIds.put(R.id.tvMonth, 3);
    sViewsWithIds.put(R.id.tvDay, 4);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public DateBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DateBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The views are passed in slot order 1, 2, 4, 3, and the casts depend on
    // that order matching PriceSummaryBinding2's constructor.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    this.requestRebind();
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
    synchronized(this) {
        // There is nothing to apply, so the pass only sets the flags to zero; after that,
        // hasPendingBindings returns false.
        this.dirtyFlags = 0;
    }
  }
}
