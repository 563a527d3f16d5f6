/*
 * Binds a single text view at slot 0, following the same flow as the other one-view bindings. The
 * constructor maps it, passes it to the superclass, clears its tag and calls invalidateAll. The
 * next executeBindings with bit 0 set applies a style key and a colour key through TextStyler, and
 * the view's text is left unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class DescriptionTextBinding extends SingleTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because nothing is found by id. The one-slot array holds only the tagged root text
     * view.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;
    public DescriptionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private DescriptionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag is cleared after mapping so that the view's tag no longer carries the binding
        // marker.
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
        // When set, bit 0 triggers a style key and a colour key, with no text key. Repeated
        // invalidations simply re-apply these same values.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.textView, "journifyDescription4");
                TextStyler.applyTextColor(this.textView, "cyratroBlack");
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
