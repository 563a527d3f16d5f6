/*
 * Binds a reject-reason row. The constructor maps four tagged views, keeps the root and a title
 * itself, and passes two text views to RejectReasonItemBinding. Bit 0x1, set by invalidateAll,
 * makes executeBindings colour all three text views and give the title a fixed text key.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import style.TextStyler;

public class RejectReasonBinding extends RejectReasonItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // There are no includes or id lookups; all four views are found by binding tag.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.TextView textTitle;

    public RejectReasonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RejectReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Replaces the all-ones initial flags with 0x1, so the first pass applies the styling.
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
            // Snapshot and clear under the lock, so an invalidateAll during styling re-marks 0x1
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setColor(this.textTitle, "cyratroReject");
            style.TextStyler.setTextKey(this.textTitle, "cyratro_article_reason_for_reject");
            // mTitle and mSubtitle get only a colour here; this binding does not set their text.
            style.TextStyler.setColor(this.mTitle, "cyratroBlack");
            style.TextStyler.setColor(this.mSubtitle, "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
