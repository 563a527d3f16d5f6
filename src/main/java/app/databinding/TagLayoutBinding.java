/*
 * Binds a tag row of three slots: the root and label found by binding tag, and the tag layout
 * found by id. The layout and label are passed to TitleRowBinding. invalidateAll sets bit 0x1, and
 * the next executeBindings gives the label a fixed style and colour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import style.TextStyler;

public class TagLayoutBinding extends TitleRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The tag layout has no binding tag, so it is found by id into slot 2.
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_tag, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;

    public TagLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TagLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.mLabel.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so the first pass styles the label.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: an invalidateAll arriving mid-pass re-marks 0x1
            // for another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the label's style and colour are set here, not its text.
            style.TextStyler.setStyle(this.mLabel, "journifyDescription7");
            style.TextStyler.setColor(this.mLabel, "cyratro_button_color");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
