/*
 * Binds a layout made of a FrameLayout root around one RecyclerView. The public constructor has
 * mapBindings fill a two-slot array from the inflated view tree. The private constructor passes
 * slot 1 to the superclass, keeps slot 0 as the root and then marks the binding dirty. The layout
 * has nothing to style or bind, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class CategoryRecyclerBinding extends RecyclerOnlyBinding2 {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all 64 bits set. The constructor's invalidateAll then narrows it to bit 0.
     */
    private       long        mDirtyFlags       = -1L;
    private final FrameLayout rootFrame;

    static {

        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id, not by a binding tag, so this entry makes mapBindings
        // put it in slot 1.
        sViewsWithIds.put(R.id.recycler_category,          1);
    }

    public CategoryRecyclerBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            2,
                            sIncludes,
                            sViewsWithIds));
    }

    private CategoryRecyclerBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {

        super(bindingComponent,
              root,
              0,
              (                RecyclerView ) bindings[1]);

        rootFrame =
                (FrameLayout)
                        bindings[0];
        // Clears the tag mapBindings used to find the root, now that the view is held in a field.
        rootFrame.setTag(null);

        // Stores this binding on the root view so the data-binding runtime can find it from that
        // view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized   (this)   {
            // There are no expressions, so a pass only resets the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags =      0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Even with nothing to bind, this schedules a pass whose only effect is to clear the bit
        // set above.
        requestRebind();
    }
}
