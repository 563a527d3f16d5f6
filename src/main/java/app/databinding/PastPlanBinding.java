/*
 * Binds a list screen whose root FrameLayout holds a swipe-to-refresh RecyclerView and an included
 * loading-indicator binding. It applies no styling of its own. Its dirty flag only records that a
 * pass is due. invalidateAll, hasPendingBindings and executeBindings each also act on the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;

public class PastPlanBinding extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 0, and its binding fills slot 1. The refresh
        // layout and the recycler are found by id in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_loading_indicator"},
                new int[]{1},
                new int[]{R.layout.layout_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.recycler_past_plan, 3);
    }

    /**
     * This is the root view from slot 0; it is kept only so its tag can be cleared.
     */
    private final FrameLayout mLoadingContainer;
    private long mDirtyFlags = -1L;

    public PastPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PastPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LottieAnimationBinding) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        // Links the included binding from slot 1 as a child, before the local fields are set.
        setContainedBinding(includedToolbar);
        this.mLoadingContainer = (FrameLayout) bindings[0];
        this.mLoadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set here, but no code tests it, because executeBindings only clears the
            // flags.
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding on every pass; this is the only real work this binding does.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
