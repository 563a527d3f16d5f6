/*
 * Binds a frame layout root holding one text view, which the superclass keeps as text, and styles
 * that text view as a white button label through TextStyler. The root is held locally only so its
 * tag can be cleared. A single dirty bit drives the styling: the constructor's invalidateAll sets
 * it and executeBindings consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import style.TextStyler;

public class FrameTextBinding extends TextItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    // views
    private final FrameLayout frameLayout;

    private long dirtyFlags = -1L;

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // By this point the superclass constructor has stored slot 1 in text, which is why the
        // field can be used here.
        this.text.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without this check, each executeBindings call would reapply the same style and colour
        // even when nothing was invalidated.
        if ((dirtyFlags & 0x1L) != 0) {
            style.TextStyler.setTextStyle(this.text,"cyratroButton");
            style.TextStyler.setTextColor(this.text,"cyratroWhite");
        }
    }

}
