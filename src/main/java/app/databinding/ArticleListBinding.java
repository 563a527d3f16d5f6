/*
 * Binds a refreshable article list layout: a root frame holding an empty-state include, a
 * container holding a loading-indicator include, a swipe-refresh view and a recycler view. The
 * public constructor has ViewDataBinding.mapBindings fill a six-slot array from the include and id
 * tables below. The private constructor hands those slots to RefreshListBinding. No variables of
 * its own are bound, so invalidateAll, hasPendingBindings and executeBindings mostly forward to
 * the two included bindings, and rebinding this layout rebinds them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleListBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    static {
    // Six slots: 0 is the root frame, 1 the container, 2 and 3 the included bindings, and 4 and 5
    // the views found by id.
    includes = new ViewDataBinding.IncludedLayouts(6);
    // The root at slot 0 directly includes the empty-state layout, whose binding is stored in slot
    // 3.
    includes.setIncludes(0
        , new String[] {"layout_article_list_empty_state"}
        , new int[] {3}
        , new int[] {
            com.mh.cyratro.android.R.layout.layout_article_list_empty_state
        });
    // The container at slot 1 includes the loading indicator, and its binding goes to slot 2.
    includes.setIncludes(1
        , new String[] {"layout_loading_indicator"}
        , new int[] {2}
        , new int[] {
            com.mh.cyratro.android.R.layout.layout_loading_indicator
        });
    }
    /**
     * These views are located by resource id rather than by tag and are mapped to slots 4 and 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_swipe_refresh, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.recycler_article, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces this with the single
     * all-dirty bit.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootFrame;

    public ArticleListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ArticleListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 matches the two included bindings, and the all-dirty bit used below sits just
        // above those two slots (bit 2, 0x4).
        super(bindingComponent, root, 2
            , (app.databinding.BaseItemBinding) bindings[3]
            , (app.databinding.LottieAnimationBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Registers each include as a contained binding, so this binding becomes its parent.
        setContainedBinding(toolbar);
        setContainedBinding(includedEmpty);
        // Tags are cleared once the views sit in their fields, so no mapping marker is left on
        // them.
        this.rootLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // This call must come last because it reaches includedEmpty and toolbar, which have to be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, while bits 0 and 1 stay clear for the two includes.
                dirtyFlags = 0x4L;
        }
        includedEmpty.invalidateAll();
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is read under the lock, and the includes are asked outside it,
        // stopping at the first one with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    synchronized(this) {
        // No expression of its own depends on the flags, so they are just cleared before the
        // includes are flushed.
        this.dirtyFlags = 0;
    }
        // Runs each include's pending bindings now, the empty state first and then the toolbar.
        executeBindingsOn(includedEmpty);
        executeBindingsOn(toolbar);
    }
}
