/*
 * Applies one constant style name to a single text view inside a FrameLayout root each time the
 * binding is refreshed. Both views come from binding tags. The constructor clears those tags and
 * calls invalidateAll, whose bit 0 lets executeBindings run TextStyler.applyStyle once per
 * request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class FrameTextBinding2 extends SingleTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because both views are found by binding tag, none by id.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final FrameLayout rootLayout;

    public FrameTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FrameTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root is kept here as a FrameLayout; the superclass receives only the text view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Only a style is applied; the view's text and color are left unchanged.
                    TextStyler.applyStyle(this.labelText,
                        "cyratroViewAll");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
