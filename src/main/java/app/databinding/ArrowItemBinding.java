/*
 * Binds a layout whose root is a RelativeLayout holding a label TextView and an arrow ImageView,
 * and styles the label once per invalidation. The constructor fills a three-slot view array, hands
 * it to the superclass and then calls invalidateAll, which sets the dirty bit and schedules a
 * rebind. executeBindings later clears that bit and applies the label's style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArrowItemBinding extends CategoryTextviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the arrow's view id in slot 2 of the array that mapBindings fills. Slot 0 is the root
     * and slot 1 is the tagged label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_arrow, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before
     * invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[0],
                (TextView) bindings[1]);
        // Clears the tags that mapBindings read to place these views in their slots.
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is ever set. After the constructor the flags hold 1, so 1 & 0x1 is nonzero
        // and the style is applied. A later pass with no new invalidateAll finds 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(labelView, "cyratroHomeSearch");
        }
    }
}
