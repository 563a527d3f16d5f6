/*
 * Binds a voucher list screen from a 6-slot array: two root layouts, a RecyclerView found by id
 * and three included layouts, one held here as emptyStateBinding and two passed to the superclass.
 * All three included bindings are registered as children and are invalidated, checked and executed
 * together. The binding has no styling of its own, so its flag 0x4 only signals pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mh.cyratro.android.R;

public class VoucherListBinding2 extends ListWithFooterBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The FrameLayout at slot 0 includes the loading indicator into slot 4, and the
        // LinearLayout at slot 1 includes the back-button toolbar into slot 2 and the empty-state
        // layout into slot 3.
        includes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[]{"layout_loading_indicator"},
                new int[]{4},
                new int[]{R.layout.layout_loading_indicator});
        includes.setIncludes(1,
                new String[]{"layout_toolbar_with_back", "layout_voucher_list_empty_state"},
                new int[]{2, 3},
                new int[]{R.layout.layout_toolbar_with_back,
                        R.layout.layout_voucher_list_empty_state});
        viewsWithIds =
                new SparseIntArray();
        // recycler_voucher is found by id and placed in slot 5, the last slot.
        viewsWithIds.put(R.id.recycler_voucher, 5);
    }

    private final FrameLayout frameRoot;
    private final LinearLayout layoutRoot;
    /**
     * Holds the binding from slot 2, the back-button toolbar include, which the superclass does
     * not take.
     */
    private final ToolbarWithBackBinding emptyStateBinding;

    private long dirtyFlags = -1;

    public VoucherListBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, includes, viewsWithIds));
    }

    private VoucherListBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 2,
                (SingleTextBinding3) bindings[3],
                (LottieAnimationBinding) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        setContainedBinding(topBar);

        setContainedBinding(header);
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        layoutRoot = (LinearLayout) bindings[1];
        layoutRoot.setTag(null);
        // Assigned before invalidateAll runs, because invalidateAll calls
        // emptyStateBinding.invalidateAll through this field.
        this.emptyStateBinding = (ToolbarWithBackBinding) bindings[2];
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The three children are invalidated before the single rebind request, so the next pass
        // finds them dirty.
        emptyStateBinding.invalidateAll();
        topBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order in which they are executed.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No flag bit is tested; the pass consists of running the three children.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(topBar);
        executeBindingsOn(header);
    }

}
