/*
 * Binds a password settings row. The constructor maps four tagged views, keeps the root and a
 * title text view itself, and gives the other two text views to EditDetailsItemBinding.
 * invalidateAll sets bit 0x1, and the next executeBindings applies fixed TextStyler keys to all
 * three text views once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import style.TextStyler;

public class PasswordSettingsBinding extends EditDetailsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Both tables are null because every view used is located by its binding tag, in slots 0
        // to 3.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.TextView textTitle;

    public PasswordSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PasswordSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the superclass while this class keeps slots 0 and 1, so the three
        // styled text views are distinct.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textTitle.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1, so the first pass styles the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock: a concurrent invalidateAll re-marks 0x1 and
            // yields another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without 0x1 the pass does nothing, so each invalidateAll styles the views exactly once.
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setStyle(this.textTitle, "journifyDescription4");
            style.TextStyler.setColor(this.textTitle, "cyratroBlack");
            style.TextStyler.setTextKey(this.textTitle, "cyratro_profile_update_password_title");
            style.TextStyler.setColor(this.mTitle, "cyratroWhite");
            style.TextStyler.setTextKey(this.mTitle, "cyratro_change_pwd");
            style.TextStyler.setStyle(this.mTitle, "cyratroButton");
            style.TextStyler.setStyle(this.mSubtitle, "journifyTitle4");
            style.TextStyler.setColor(this.mSubtitle, "cyratroGradientStart");
            style.TextStyler.setTextKey(this.mSubtitle, "cyratro_delete_acc");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
