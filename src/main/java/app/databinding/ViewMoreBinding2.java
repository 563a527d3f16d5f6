/*
 * Binds a layout whose root is one TextView, kept privately as titleText, and on a full rebind
 * gives it fixed style, colour and text keys through TextStyler; the superclass receives no views.
 * The constructor assigns the view, clears its tag and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ViewMoreBinding2 extends PlaceViewMoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Starts at -1 with all bits set; the constructor sets -1 again, and invalidateAll then leaves
     * 1.
     */
    private long dirtyFlags = -1;

    private final TextView titleText;

    public ViewMoreBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing inside the lock keeps a concurrent invalidateAll from being dropped.
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.titleText, "journifyTitle4");
            TextStyler.applyTextColor(this.titleText, "cyratroButton");
            TextStyler.applyText(this.titleText, "cyratro_view_more");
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

    private ViewMoreBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes no views up; the one slot is the root, found by its binding tag.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        TextView textView = (TextView) objArr[0];
        this.titleText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
