/*
 * Binds a layout whose single view is a text view at slot 0. The constructor maps that one slot,
 * passes it to the superclass, clears its tag and marks the binding dirty. On the next
 * executeBindings with bit 0 set, it applies one style key and one colour key through TextStyler
 * and leaves the text itself alone.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class DescriptionBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is located by id. The array has one slot, and the root text view fills
     * it through its tag.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;
    public DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag now that mapBindings has used it to place the view at slot 0.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bit is set only by invalidateAll here. Each rebind after an invalidation re-applies
        // the same two keys and never sets the text.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.textView, "journifyDescription2");
                TextStyler.applyTextColor(this.textView, "journifyGrey77");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
