/*
 * Binds a plan-overview layout with a FrameLayout root, one included layout and two views found by
 * id, and has no expressions of its own. A rebind clears dirtyFlags and then runs toolbarBinding.
 * Pending state is either nonzero flags or toolbarBinding having pending work. invalidateAll()
 * resets both, and the constructor calls it last so the first pass covers the include too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class PlanOverviewBinding extends SectionBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    private final FrameLayout rootFrameLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Checked only after the own flags read zero.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs even when this binding had nothing to do, because the include reports its own
        // pending state separately.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks it pending. executeBindings() tests no bit.
            this.dirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    static {
        // Four slots: 0 is the root, 2 is the layout_loading_indicator include placed under the
        // root, and 1 and 3 are the views found by the ids below.
        includedBindings = new IncludedLayouts(4);
        String[] stringArray = new String[]{"layout_loading_indicator"};
        int[] intArray = new int[]{2};
        int[] intArray2 = new int[]{R.layout.layout_loading_indicator};
        includedBindings.setIncludes(0, stringArray, intArray, intArray2);
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.layout_bottom_sheet, 1);
        viewIdsMap.put(R.id.recycler_plan_overview, 3);
    }

    public PlanOverviewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedBindings, viewIdsMap));
    }

    private PlanOverviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (View) bindings[1], (LottieAnimationBinding) bindings[2], (RecyclerView) bindings[3]);
        // Registering toolbarBinding makes its rebind requests go through this binding.
        setContainedBinding(toolbarBinding);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
