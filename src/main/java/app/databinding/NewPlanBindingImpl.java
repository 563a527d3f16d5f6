/*
 * Binds a refreshable list layout: a frame root holding an included loading-indicator binding, a
 * swipe-refresh layout and a recycler view. No value is bound on this layout itself. Its work is
 * keeping the included binding in step: invalidateAll, hasPendingBindings and executeBindings all
 * forward to that child after handling this binding's own flag.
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

public class NewPlanBindingImpl extends SwipeRefreshListBinding2 {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares four slots; the loading indicator layout is included inside the root (index 0),
        // and its binding fills slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{1},
                new int[]{R.layout.layout_loading_indicator}
        );
        // Ids fill the remaining slots 2 and 3. Slot 0 is the frame root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.recycler_new_plan, 3);
    }

    private final FrameLayout refreshFrame;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NewPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private NewPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (LottieAnimationBinding) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]
        );
        // Registers the included binding as a child so that its own rebind requests go through
        // this binding.
        setContainedBinding(includedLayout);
        this.refreshFrame = (FrameLayout) bindings[0];
        this.refreshFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if this binding is dirty or the included binding has pending work; the child is
     * queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 and invalidates the child, so both are dirty before the single rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Clears this binding's flags without reading them, because no view here depends on them, and
     * then runs the child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
