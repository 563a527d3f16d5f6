/*
 * Binds a three-option photo picker layout that has no included layouts and no id lookup, so
 * mapBindings fills its four slots from binding tags alone. A single dirty bit, value 1, drives
 * one pass that gives each of the three text views a colour name and a text key through
 * TextStyler. Because there are no children, the pending check and the invalidation concern only
 * this object's own flag word, guarded by synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class PhotoPickerBinding extends ThreeLineTextBinding {
    /**
     * Because both values are null, only tagged views fill the four slots.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public PhotoPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoPickerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 0; the full-refresh flag used below is bit 0, value 1.
        super(bindingComponent, root, 0, (TextView) views[1], (TextView) views[3], (TextView) views[2]);
        // Every bit is set during construction; invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, the dirty word alone decides the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so a flag set mid-pass triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // static colors and texts are applied only after a full invalidation
        if ((dirtyFlags & 1) != 0) {
            // Worked case: after invalidateAll the snapshot is 1, and 1 & 1 = 1, so the three
            // views are set; no text style names are applied, only colours and texts.
            TextStyler.setTextColor(this.titleText, "cyratroBlack");
            TextStyler.setText(this.titleText, "cyratro_take_new_photo");
            TextStyler.setTextColor(this.subtitleText, "cyratroBlack");
            TextStyler.setText(this.subtitleText, "cyratro_photo_delete_from_album");
            TextStyler.setTextColor(this.footerText, "cyratroBlack");
            TextStyler.setText(this.footerText, "cyratro_photo_from_album");
        }
    }
}
