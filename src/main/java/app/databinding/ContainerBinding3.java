/*
 * Binds a layout that is a single root LinearLayout with no bound views and no includes, so the
 * only thing it tracks is its dirty flag. hasPendingBindings returns true from construction until
 * the first executeBindings, which just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding3 extends DetailItemEmptyHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because the one-slot array holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ContainerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flag under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
