/*
 * Binds a three-slot row: a root LinearLayout, a name TextView and a remove image. The root and
 * name are found by tags and the image in slot 2 by ID. InviteTripmateItemBinding receives the
 * image and name, and the root stays in a private field. Every rebind after invalidateAll sets one
 * color key on the name and leaves its style alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class RemoveItemBinding extends InviteTripmateItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_remove, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RemoveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1]);
        // Only slot 0 and the name carry binding tags, so only they are cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests bit 0x1, the one bit invalidateAll sets; with the flags already zero the pass
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextColor(this.nameText, "cyratroBlack");
        }
    }
}
