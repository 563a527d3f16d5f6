/*
 * Binds a tabbed review screen with two included layouts: a loading indicator (slot 3) passed to
 * TabPagerBinding, and a toolbar (slot 2) held in this class's own toolbarInclude field.
 * toolbarInclude and the superclass's mToolbarInclude are both registered as children, and they
 * are invalidated, checked for pending work and bound in that order. This binding styles no views
 * itself, so its own dirty bit is read only by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewTabsBinding extends TabPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Includes are keyed on the slot of the view holding them. The loading indicator inside
        // the root (slot 0) fills slot 3, and the toolbar inside the inner linear layout (slot 1)
        // fills slot 2. The tab layout and pager are found by id into slots 4 and 5.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {3}, new int[] {com.mh.cyratro.android.R.layout.layout_loading_indicator});
        includes.setIncludes(1, new String[] {"layout_toolbar_with_back"}, new int[] {2}, new int[] {com.mh.cyratro.android.R.layout.layout_toolbar_with_back});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.tabLayout_review, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.viewpager_review, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @Nullable
    private final ToolbarWithBackBinding toolbarInclude;

    public ReviewTabsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ReviewTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.setContainedBinding(mToolbarInclude);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // The toolbar include is kept here rather than passed to the superclass, so this class
        // must register and drive it itself.
        this.toolbarInclude = (ToolbarWithBackBinding) bindings[2];
        this.setContainedBinding(toolbarInclude);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read because no view here is styled; the pass only runs
        // the two children's bindings, toolbarInclude first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(mToolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
