/*
 * Binds a three-view layout, a FrameLayout root and two TextViews, and fills both texts with fixed
 * style, color and text keys. No IDs are mapped, so all three views are located by binding tags.
 * Only slot 2 goes to SelectDateBinding, while slots 0 and 1 stay in private fields here. Each
 * rebind after invalidateAll gives textDate black styling and one text key, and gives dateText
 * white styling and another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class DatePickerBinding extends SelectDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept locally because the superclass constructor receives only slot 2.
     */
    private final FrameLayout frameRoot;
    private final TextView textDate;
    private long dirtyFlags = -1L;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.textDate = (TextView) bindings[1];
        this.textDate.setTag(null);
        this.dateText.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only flag this class sets, so the whole block runs on every pass after
        // invalidateAll and is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(this.textDate, "cyratroViewAll");
            TextStyler.applyTextColor(this.textDate, "cyratroBlack");
            TextStyler.applyText(this.textDate, "cyratro_date_picker");
            TextStyler.applyTextStyle(this.dateText, "cyratroViewAll");
            TextStyler.applyTextColor(this.dateText, "cyratroWhite");
            TextStyler.applyText(this.dateText, "cyratro_check_availability_date");
        }
    }
}
