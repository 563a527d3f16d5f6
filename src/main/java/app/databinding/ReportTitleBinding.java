/*
 * Binds a layout whose root is a single TextView and applies one text style key and one colour key
 * to it on the first pass and after each invalidateAll. There are no includes and no views located
 * by id, so mapBindings fills a one-slot array with the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import style.TextStyler;

public class ReportTitleBinding extends TextOnlyBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1;

    public ReportTitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Slot 0 is the root view itself, which is passed to the superclass as text.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, includes, viewsWithIds));
    }

    private ReportTitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (TextView) bindings[0]);
        text.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 is the only way the styling block below gets to run.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only style and colour keys are applied here; no text key is set.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.text, "journifyTitle15");
            TextStyler.setColorStyle(this.text, "cyratroBlack");
        }
    }

}
