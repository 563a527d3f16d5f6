/*
 * Binds a layout whose root is one TextView, held by the superclass as filterItemText, and on a
 * full rebind applies fixed style and colour keys to it through TextStyler. The constructor passes
 * that view up, clears its tag and schedules the first pass that executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ShortcutButtonBinding extends FilterItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = null;

    /**
     * There is no initializer: the constructor sets -1, and invalidateAll then leaves 1.
     */
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.filterItemText, "cyratroShorcutButton");
            TextStyler.applyTextColor(this.filterItemText, "cyratroButton");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ShortcutButtonBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, the root, is found by its binding tag; no separate root field is kept because
        // the root is the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ShortcutButtonBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[0]);
        this.dirtyFlags = -1;
        this.filterItemText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
