/*
 * Binds a coordinator layout that holds a background layout and two text views, which receive
 * fixed style, colour and string keys. The coordinator is the root (slot 0) and is passed to the
 * superclass rather than kept here, so this class holds only its dirty flag. Styling runs in
 * executeBindings when bit 0x1 is present, and only invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class SelectAllBindingImpl extends CoordinatorBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only layout_bg is found by id (slot 3); slots 1 and 2 are
        // the text views found by layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SelectAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Passes the background layout (slot 3), then the root (slot 0), then the text views in slots
     * 2 and 1.
     */
    private SelectAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[3],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // Clears the tags that mapping used on the root and on both text views once super has
        // stored them. The background layout was found by id, and its tag is not touched here.
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so an invalidation that
        // arrives during styling schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static text styles are applied only after a full invalidation.
        if ((dirtyFlags & 1L) != 0) {
            // Both text views use the same style and colour keys and differ only in their string
            // key.
            style.TextStyler.applyTextStyle(this.titleText, "cyratroSelectAllTitle");
            style.TextStyler.applyTextColor(this.titleText, "journifyGrey77");
            style.TextStyler.applyText(this.titleText, "cyratro_delete_section");

            style.TextStyler.applyTextStyle(this.bodyText, "cyratroSelectAllTitle");
            style.TextStyler.applyTextColor(this.bodyText, "journifyGrey77");
            style.TextStyler.applyText(this.bodyText, "cyratro_select_all");
        }
    }
}
