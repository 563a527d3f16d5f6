/*
 * Applies TextStyler colour and text keys, and one style key, to four text views inside a
 * LinearLayout. The constructor maps five tagged views, passing slots 1 to 4 to the superclass and
 * keeping the root in slot 0. It clears each view's binding tag, then calls invalidateAll, which
 * sets dirty bit 1 and requests a rebind. executeBindings takes and resets the flags under a lock
 * and applies the keys only while that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class PhotoPickerBindingImpl extends InfoRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // constructor
    public PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 5 covers the root in slot 0 and the four text views in slots 1 to 4; with
        // no includes or id lookups, every view must be tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 1, 4 and 2 in that order, so swapping arguments would
        // change which field each view becomes.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only secondaryText gets a style key; the other three receive colour and text alone.
        if ((dirtyFlags & 1L) != 0L) {
            TextStyler.applyColor(this.primaryText, "cyratroBlack");
            TextStyler.applyText(this.primaryText, "cyratro_take_new_photo");
            TextStyler.applyStyle(this.secondaryText, "cyratroViewAll");
            TextStyler.applyColor(this.secondaryText, "cyratroWhite");
            TextStyler.applyText(this.secondaryText, "homepage_close");
            TextStyler.applyColor(this.tertiaryText, "journifyJ2UCategoryRed");
            TextStyler.applyText(this.tertiaryText, "cyratro_photo_delete_from_album");
            TextStyler.applyColor(this.quaternaryText, "cyratroBlack");
            TextStyler.applyText(this.quaternaryText, "cyratro_photo_from_album");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // There are no child bindings here, so the flag word is the whole answer.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings tests, so any other value would leave the
            // views unstyled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
