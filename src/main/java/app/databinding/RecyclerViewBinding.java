/*
 * Wraps a layout whose root is itself a RecyclerView, passed to the superclass as bundleList. No
 * values are bound, so executeBindings only clears the dirty flag, and the single rebind requested
 * at construction changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding extends ProductBundleItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    // dirty
    private long mDirtyFlags = -1L;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View view) {
        // With one slot and no id map, the array holds just the root view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        super(bindingComponent, view, 0
                , (RecyclerView) vBinds[0]
        );
        // The root is the bound RecyclerView itself, so clearing this tag also frees the root's
        // tag.
        this.bundleList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
