/*
 * Binds a two-view layout, a linear root and a text view, and on its first rebind applies a fixed
 * text style and colour to that text view through TextStyler. With no id map, mapBindings finds
 * both views from their tags alone. The constructor sets the only dirty bit and executeBindings
 * consumes it, so later rebinds apply nothing unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import style.TextStyler;

public class DescriptionBinding2 extends AppVersionItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public DescriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private DescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // The flags are copied to a local and the field is zeroed inside the lock. A concurrent
        // invalidateAll can then set a fresh bit that the next pass will see, instead of that bit
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setTextStyle(this.versionText,"cyratroDescription");
            style.TextStyler.setTextColor(this.versionText,"grey_727272");
        }
    }

}
