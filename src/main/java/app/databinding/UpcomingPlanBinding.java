/*
 * Binds a FrameLayout root holding a SwipeRefreshLayout, a RecyclerView and an included
 * loading-indicator binding into SwipeRecyclerBinding's fields. The child binding is registered as
 * contained, so invalidateAll dirties it along with this binding and executeBindings flushes it.
 * This binding sets nothing on its own views. Its dirty bit only keeps hasPendingBindings true
 * until a pass runs.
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

public class UpcomingPlanBinding extends SwipeRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include's binding lands in slot 1 and is cast to LottieAnimationBinding in the
        // constructor.
        INCLUDES.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {1}, new int[] {R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_refresh, 2);
        // The refresh layout and list are found by id and keep their tags; only the root is
        // tag-mapped.
        VIEWS_WITH_IDS.put(R.id.recycler_upcoming_plan, 3);
    }
    private final FrameLayout rootLayout;
    /**
     * The value 0x2 set by invalidateAll is only cleared, never tested, because executeBindings
     * has no views of its own to update.
     */
    private long dirtyFlags = -1;
    public UpcomingPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private UpcomingPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.setContainedBinding(includedHeader);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind keeps this binding reported as pending even after its own flag is
        // zero.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
