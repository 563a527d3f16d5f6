/*
 * Concrete binding for a RelativeLayout root that holds a GridLayout and an ImageView. Those two
 * are found by id into slots 1 and 2 of a three-slot array. All three views are passed to
 * ProductBundleGridlayoutItemBinding in image, grid, root order. Nothing is set on the views, so
 * each rebind only resets the dirty flag. hasPendingBindings turns false once that pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GridEmptyBinding extends ProductBundleGridlayoutItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_grid, 1);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_empty, 2);
    }

    private long mDirtyFlags = -1L;

    public GridEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private GridEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots. The cast
        // types must match its parameter list so each field lands on the right view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root's tag is cleared; the grid and the image were located by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
