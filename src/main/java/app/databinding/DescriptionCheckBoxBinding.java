/*
 * Applies a theme style key and color key to a single checkbox through TextStyler, filling the
 * defaultCheckBox field that SetDefaultAddressItemBinding declares. The constructor maps a
 * one-slot array, passes the checkbox up, tags the root and calls invalidateAll, which schedules
 * executeBindings. That pass applies both keys and clears the flag, so they are applied again only
 * after another invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class DescriptionCheckBoxBinding extends SetDefaultAddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DescriptionCheckBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot with no id map and no includes means the tagged checkbox is the only view
        // found, and it sits in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DescriptionCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
        );
        // every flag set: nothing has been bound yet
        this.mDirtyFlags = -1L;
        this.defaultCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the one bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidation that arrives later
        // sets a fresh flag and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // apply theme style and color
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setStyle(this.defaultCheckBox, "journifyDescription4");
            TextStyler.setColor(this.defaultCheckBox, "cyratroBlack");
        }
    }
}
