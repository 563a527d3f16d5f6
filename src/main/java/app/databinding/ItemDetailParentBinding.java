/*
 * Maps a two-slot view tree and passes the LinearLayout found by ID to ProductDetailsItemBinding.
 * It keeps the root LinearLayout in its own field. No view is styled: executeBindings only clears
 * mDirtyFlags, so hasPendingBindings turns false after the pass that invalidateAll requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ItemDetailParentBinding extends ProductDetailsItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layoutRoot2;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this ID lands in slot 1, which the constructor casts to LinearLayout; slot
        // 0 is the tagged root.
        sViewsWithIds.put(R.id.layout_detail_parent, 1);
    }


    public ItemDetailParentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }


    private ItemDetailParentBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (android.widget.LinearLayout) objects[1]);
        this.layoutRoot2 = (android.widget.LinearLayout) objects[0];

        this.layoutRoot2.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; without it, hasPendingBindings would keep
            // reporting work that never gets done.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
