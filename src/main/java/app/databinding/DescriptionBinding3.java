/*
 * Binds a layout whose root is a single TextView, applying a fixed colour key and style key to it
 * through TextStyler whenever a full rebind runs. The constructor sets the flags and schedules the
 * first pass, and executeBindings later clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class DescriptionBinding3 extends PlainLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor narrows it to 1, the only
     * bit executeBindings tests.
     */
    private long dirtyFlags = -1;

    private final TextView descriptionText;

    @Override
    protected void executeBindings() {
        long flags;
        // Swapping under the lock means an invalidateAll from another thread during styling is not
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextStyler.applyTextColor(this.descriptionText, "cyratroBlack");
            TextStyler.applyTextStyle(this.descriptionText, "cyratroDescription");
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

    public DescriptionBinding3(DataBindingComponent bindingComponent, View view) {
        // VIEW_IDS is null because the one slot, the root, is found by its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DescriptionBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        TextView textView = (TextView) objArr[0];
        this.descriptionText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
