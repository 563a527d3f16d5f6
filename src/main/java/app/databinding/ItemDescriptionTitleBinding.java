/*
 * Binds a two-text row layout. The constructor maps the view tree into three slots, passes the two
 * TextViews to DualTextBinding and keeps the root LinearLayout. A binding pass styles both
 * TextViews through TextStyler. mDirtyFlags is the shared state: invalidateAll sets it,
 * requestRebind schedules executeBindings, executeBindings takes and clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ItemDescriptionTitleBinding extends DualTextBinding {


    /**
     * Both tables are null, so there are no included layouts and no ID lookups; all three slots
     * come from tagged views, with slot 0 as the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout layoutRoot;

    /**
     * Starts at -1L, with every bit set, so the binding counts as dirty before invalidateAll
     * narrows it to 1L.
     */
    private long mDirtyFlags = -1L;


    public ItemDescriptionTitleBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }


    private ItemDescriptionTitleBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (android.widget.TextView) objects[1], (android.widget.TextView) objects[2]);
        this.layoutRoot = (android.widget.LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        this.textFirst.setTag(null);

        this.textSecond.setTag(null);

        setRootTag(view);

        // Must come last in the constructor so the first pass runs once every field is assigned.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, and styling runs outside it. If
        // invalidateAll arrives after the swap, it sets the bit again and requests another pass,
        // so the change is not lost. With 1L, 1 & 0x1 is non-zero and both views are styled; with
        // 0L nothing runs.
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textFirst, "journifyDescription4");

            TextStyler.applyColor(this.textFirst, "cyratroBlack");

            TextStyler.applyStyle(this.textSecond, "journifyTitle2");

            TextStyler.applyColor(this.textSecond, "cyratroBlack");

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
