/*
 * Binds an image item layout, a ConstraintLayout root with two image views found by id, to
 * ItemImageBinding. Nothing is styled, so a pass only clears the dirty flag that invalidateAll
 * set. hasPendingBindings reports true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ImageItemBinding extends ItemImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the root is tagged, so the two images take slots 1 and 2 of the three passed to
        // mapBindings.
        VIEWS_WITH_IDS.put(R.id.image_item, 1);
        VIEWS_WITH_IDS.put(R.id.image_play, 2);
    }

    // views
    private final ConstraintLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Last step: sets bit 0x1 and asks for a pass, after every view field has been assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit is tested; clearing the flags is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Before the first pass the flags are 0x1, so this returns true until executeBindings has
        // run once.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
