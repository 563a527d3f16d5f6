/*
 * Binds a two-view layout, a RelativeLayout root and one TextView, and styles that TextView. The
 * public constructor finds both views by their binding tags through mapBindings, since no IDs are
 * mapped. The private constructor hands them to RelativeContainerBinding, clears the tags and
 * marks everything dirty. After requestRebind, executeBindings takes and clears the flags under
 * the lock and, when bit 0x1 is set, passes a fixed style key and color key to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class CategoryTitleBinding extends RelativeContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;

    public CategoryTitleBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryTitleBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll comes last so the
        // first rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(this.labelText, "cyratroCategoryTitle");
            TextStyler.applyTextColor(this.labelText, "cyratroBlack");
        }
    }
}
