/*
 * Styles the single TextView of a LinearLayout-rooted layout through TextStyler. The public
 * constructor maps the view tree into a two-slot array, and the private one takes the views out
 * and calls invalidateAll, which sets dirty bit 1 and schedules a rebind. executeBindings then
 * snapshots and clears the flags under the lock, and applies style, color and text only when bit 1
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import style.TextStyler;

public class AddPlaceBinding extends AddAPlaceBinding  {
    private static final SparseIntArray VIEWS_WITH_IDS;
    private static final IncludedLayouts INCLUDES;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the first binding
     * pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView labelText;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public AddPlaceBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 the label; with both tables null, mapBindings finds each
        // view by its binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private AddPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll that arrives during
            // styling sets the flag again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(labelText, "journifyDescription6");
                    TextStyler.applyColor(labelText, "journifyGrey77");
            TextStyler.applyText(labelText, "cyratro_add_a_place_label");
        }
    }
}
