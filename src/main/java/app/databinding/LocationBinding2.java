/*
 * Binds a four-slot plan row and styles its title and price texts. Slots 0 to 2, the root
 * LinearLayout, title and price, are found by binding tags, and slot 3, an inner LinearLayout, is
 * found by its ID. NewPlanItemBinding receives all four views. This class only clears tags and
 * tracks one dirty bit in mDirtyFlags. On a rebind after invalidateAll it applies style and color
 * keys to both texts and a text key to the price.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class LocationBinding2 extends NewPlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_loc, 3);
    }

    private long mDirtyFlags = -1L;

    public LocationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[0],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        // Slot 3 is skipped here because it was found by ID and carries no binding tag.
        this.planLayout.setTag(null);
        this.planTitle.setTag(null);
        this.planPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so styling runs outside it
            // without losing an invalidation that arrives meanwhile.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(this.planTitle, "journifyTitle1");
            TextStyler.applyTextColor(this.planTitle, "cyratroBlack");
            TextStyler.applyTextStyle(this.planPrice, "journifyTitle2");
            TextStyler.applyTextColor(this.planPrice, "cyratro_primary_color");
            TextStyler.applyText(this.planPrice, "cyratro_view_more");
        }
    }
}
