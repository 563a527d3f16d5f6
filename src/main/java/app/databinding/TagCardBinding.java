/*
 * Binds a removable tag card. Five slots are resolved, the root and label by binding tag and the
 * card background, tag layout and close image by id, and passed to MaterialCardBinding.
 * invalidateAll sets bit 0x1, which makes the next executeBindings give the label a fixed style
 * and colour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import style.TextStyler;

public class TagCardBinding extends MaterialCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots 2 to 4 come from ids; slots 0 and 1 carry binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.cardview_background, 2);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_tag, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_tag_close, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;

    public TagCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TagCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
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
            // Read and cleared under the lock, so an invalidateAll during styling re-marks 0x1 and
            // causes another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // No text key is set, so this binding does not set the label's text.
            style.TextStyler.setStyle(this.mLabel, "journifyDescription7");
            style.TextStyler.setColor(this.mLabel, "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
