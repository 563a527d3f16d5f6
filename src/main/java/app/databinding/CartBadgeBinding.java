/*
 * Concrete binding for a layout with a LinearLayout root, a plain ImageView and an ImageBadgeView;
 * the two images are passed up to BadgeImageBinding. The public constructor asks
 * ViewDataBinding.mapBindings for a three-slot array. The private constructor casts the slots,
 * clears the root's tag and registers the binding on the root. invalidateAll then schedules the
 * first rebind. No data or styles are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CartBadgeBinding extends BadgeImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in fixed slots: image_left in 1 and image_cart in 2. Slot 0 is
        // cast to the root LinearLayout below.
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_left, 1);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_cart, 2);
    }
    private final android.widget.LinearLayout layoutRoot;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public CartBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CartBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.nikartm.support.ImageBadgeView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.layoutRoot.setTag(null);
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
