/*
 * Binds a layout holding only a ConstraintLayout root, with no expressions, includes or views
 * found by id. executeBindings() just zeroes dirtyFlags. The binding cycle here therefore only
 * tracks whether a rebind is pending: the flags start at -1 and are set to 1 by the constructor's
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class EmptyContainerBinding extends EmptyBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootConstraintLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true. No includes need resetting.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        includedBindings = null;
        // Both tables are null, so mapBindings is asked for a single slot holding the root.
        viewIdsMap = null;
    }

    public EmptyContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedBindings, viewIdsMap));
    }

    private EmptyContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
