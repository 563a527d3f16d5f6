/*
 * Binds a two-text header inside a frame layout. All three views come from tags: the container at
 * slot 0 and the two text views at slots 1 and 2. The superclass holds both texts, and this class
 * keeps the frame. invalidateAll sets bit 0, and executeBindings then clears the flags under the
 * lock and styles both texts. It sets a text key only on the second text, so the first text's
 * content is left unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ViewMoreBinding extends TwoTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is looked up by id. All three slots are filled through layout tags.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;

    private long dirtyFlags = -1L;
    public ViewMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are the frame (0), textFirst (1) and textSecond (2). This matches the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ViewMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared on every mapped view, since all three were located by tag.
        this.container.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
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
        // A worked rebind sets five values: a style and a colour on textFirst, and a style, a
        // colour and the view-more text key on textSecond.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.textFirst, "journifyTitle1");
                TextStyler.applyTextColor(this.textFirst, "cyratroBlack");
                TextStyler.applyTextStyle(this.textSecond, "journifyTitle2");
                TextStyler.applyTextColor(this.textSecond, "cyratro_primary_color");
                TextStyler.applyText(this.textSecond, "cyratro_view_more");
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
