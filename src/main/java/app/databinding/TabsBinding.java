/*
 * Binds a tabbed screen whose root includes a back toolbar, with the tab strip and pager found by
 * id. It has no expressions of its own. Its dirty bit only records that an invalidation happened,
 * and each pass forwards to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

public class TabsBinding extends TabsPagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Four slots: the root at 0 includes the toolbar at 1, and the tab strip and pager take slots
    // 2 and 3 by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_back"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_with_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public TabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
    sIncludes, sViewsWithIds));
  }
  private TabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TabLayout) bindings[2]
        , (ToolbarWithBackBinding) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includedBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The toolbar binding tracks its own dirty state, so it is invalidated separately before the
    // rebind is requested.
    includedBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The result is true if either this binding's bit or the toolbar's own state shows pending
    // work.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    // Flags are cleared without being read, because no view here depends on them. The call below
    // still lets the toolbar apply its own changes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(includedBar);
  }

}
