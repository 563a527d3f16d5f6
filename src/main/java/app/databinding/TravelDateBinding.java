/*
 * Binds a linear root and two text views into PlanDateItemBinding, then styles both text views and
 * gives the title a text key once per invalidation. With no include table or id table, all three
 * slots come from binding tags: slot 2 goes to the parent, and slots 0 and 1 stay here.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings reads and clears the flags
 * under the lock, styling only when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class TravelDateBinding extends PlanDateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textTitle;
    /**
     * Every bit starts set, and invalidateAll narrows the flags to 0x1 during construction.
     */
    private long mDirtyFlags = -1L;

    public TravelDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewIds));
    }

    private TravelDateBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        // dateText was also found by tag, so its tag is cleared through the parent's field.
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // textTitle receives a style, a color and a text key, while dateText gets only a style and
        // a color.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextStyler.applyTextStyle(textTitle, "cyratroCreatePlanTitle");
            TextStyler.applyTextColor(textTitle, "cyratroBlack");
            TextStyler.applyText(textTitle, "cyratro_select_date_travel");
            TextStyler.applyTextStyle(dateText, "journifyDescription2");
            TextStyler.applyTextColor(dateText, "cyratroBlack");
        }
    }
}
