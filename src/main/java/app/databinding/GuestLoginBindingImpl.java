/*
 * Styles a RelativeLayout's four text views by passing style, colour and text keys to TextStyler.
 * The constructor maps five tagged views, gives four to the superclass, clears their tags and
 * invalidates. Invalidating sets dirty bit 1 and requests a rebind. executeBindings reads and
 * clears the flags under a lock, and makes all twelve TextStyler calls only when bit 1 is set. No
 * other code in the class sets that bit, so the styling runs once after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class GuestLoginBindingImpl extends StatsRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both are null because all five views carry binding tags, so mapBindings needs neither
        // include data nor id lookups.
        sViewsWithIds = null;
    }

    // constructor
    public GuestLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GuestLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount is 0 here, and the superclass gets slots 2, 4, 3 and 1 in that
        // order, so the parameter order, not the slot order, decides which field each view lands
        // in.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the starting -1L with 1L before the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock means an invalidateAll that arrives after the
        // clear sets the bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 1, so 1 & 1 = 1 and the block runs; a
        // second executeBindings with no invalidate in between sees 0 and skips it.
        if ((dirtyFlags & 1L) != 0L) {
            TextStyler.applyStyle(this.valueOne, "journifyDescription4");
            TextStyler.applyColor(this.valueOne, "journifyGrey72");
            TextStyler.applyText(this.valueOne, "cyratro_guest_login_message");
            TextStyler.applyStyle(this.valueTwo, "journifyTitle2");
            TextStyler.applyColor(this.valueTwo, "cyratroButton");
            TextStyler.applyText(this.valueTwo, "cyratro_proceed_to_guest_checkout");
            TextStyler.applyStyle(this.valueThree, "cyratroButton");
            TextStyler.applyColor(this.valueThree, "cyratroWhite");
            TextStyler.applyText(this.valueThree, "cyratro_sign_up_log_in");
            TextStyler.applyStyle(this.valueFour, "journifyTitle3");
            TextStyler.applyColor(this.valueFour, "cyratroBlack");
            TextStyler.applyText(this.valueFour, "cyratro_guest_login_title");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
