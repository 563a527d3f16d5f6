/*
 * Binds an input row whose label, optional-marker text and input field get fixed TextStyler keys.
 * The constructor maps six slots, four by binding tag and two by id, and passes most of them to
 * EditFieldBinding. With no includes and no observable fields, the single dirty bit 0x1 set by
 * invalidateAll is the only trigger for styling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import style.TextStyler;

public class ArrowInputBinding extends EditFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // The text layout and arrow image have no binding tags, so they are found by id into slots
        // 4 and 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_text, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.TextView textLabel;

    public ArrowInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ArrowInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives EditFieldBinding no observable field slots for this layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mInput.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[2];
        this.textLabel.setTag(null);
        this.mLabel.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so the first executeBindings applies the
        // styling.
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
            // Snapshot-and-clear under the lock: a concurrent invalidateAll after this point
            // re-marks 0x1 and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no pending bit, the pass touches no views.
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setColor(this.mInput, "cyratroBlack");
            style.TextStyler.setStyle(this.textLabel, "cyratroMessageDate");
            style.TextStyler.setColor(this.textLabel, "cyratroBlack");
            style.TextStyler.setTextKey(this.textLabel, "cyratro_add_on_optional");
            style.TextStyler.setStyle(this.mLabel, "cyratroCategoryTitle");
            style.TextStyler.setColor(this.mLabel, "cyratroBlack");
            style.TextStyler.setTextKey(this.mLabel, "cyratro_additional_note");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
