/*
 * Concrete binding for a layout whose root is a single TextView. BaseEmptyBinding receives no
 * views, so this class keeps the TextView in its own field. No view is found by id, so mapBindings
 * needs only one slot. Each pass with bit 0 set sends a colour key and a font-style key for that
 * TextView to TextStyler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class SingleTextBinding4 extends BaseEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is located by id; the root comes from its binding tag in slot 0.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final android.widget.TextView titleText;

    private long mDirtyFlags = -1L;

    public SingleTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private SingleTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[0];
        // This view is also the root, so its binding tag is cleared before setRootTag below stores
        // the binding on it.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextColor(this.titleText, "cyratroBlack");
            TextStyler.setFontStyle(this.titleText, "journifyTitle3");
        }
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
}
