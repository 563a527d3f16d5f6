/*
 * Holds references to two images, a row layout, a spinner and a list inside a LinearLayout root,
 * and binds no values to them. The dirty flag only records whether the scheduled pass has run.
 * invalidateAll sets 0x1 and requests a rebind, executeBindings just clears the flag, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ProductFilterBinding extends SpinnerListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Five of the six slots (1 to 5) come from ids. Only the root in slot 0 is found through
        // its binding tag.
        viewIdMap.put(R.id.layout_filter_sortby, 1);
        viewIdMap.put(R.id.image_filter, 2);
        viewIdMap.put(R.id.image_sortBy, 3);
        viewIdMap.put(R.id.spinner_categories, 4);
        viewIdMap.put(R.id.recycler_product, 5);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    public ProductFilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }
    private ProductFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable local fields are declared, so invalidateAll uses bit 1 << 0 = 0x1.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here. Clearing the flags is the whole pass, and after it
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
