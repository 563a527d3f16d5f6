/*
 * Binds a root LinearLayout that holds one TextView and applies a single text style key to that
 * TextView. With no includes and no views located by id, mapBindings fills two slots, the root and
 * the title, and flag 0x1 gates the one styling call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import style.TextStyler;

public class TitleTextBinding2 extends SingleTextBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    /**
     * invalidateAll replaces it with 0x1 when the constructor calls it.
     */
    private long dirtyFlags = -1;

    public TitleTextBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the title TextView.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, includes, viewsWithIds));
    }

    private TitleTextBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (android.widget.TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        title.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and cleared in one locked step, so a concurrent invalidateAll is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the style key is applied; colour and text are not set here.
            TextStyler.setTextStyle(this.title, "journifyTitle5");
        }
    }

}
