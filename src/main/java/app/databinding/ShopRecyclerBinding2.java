/*
 * Binds a shop list layout: a LinearLayout root and one RecyclerView, which a static id map
 * locates by resource id because it has no binding tag. The RecyclerView goes to
 * ShopRecyclerBinding and the root stays in a field here. Construction invalidates, but
 * executeBindings touches no views and just zeroes the dirty flags under the instance lock.
 * Invalidation therefore only changes what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class ShopRecyclerBinding2 extends ShopRecyclerBinding {

    /**
     * No included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id map for the untagged RecyclerView.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The RecyclerView takes slot 1; slot 0 is the tagged root.
        viewIds.put(R.id.recycler_shop, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public ShopRecyclerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Two slots, 0 and 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    /**
     * Casts slots to the widget types the base expects; a different widget at slot 1 fails with
     * ClassCastException.
     */
    private ShopRecyclerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // 0 observable fields, so nothing but invalidateAll marks this binding dirty.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The base does not hold the root, so this class does; its tag is the only one to clear
        // because the RecyclerView was found by id.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the binding to the root view.
        setRootTag(root);
        // Leaves the binding pending until the first scheduled pass.
        invalidateAll();
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Overrides
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    @Override
    protected void executeBindings() {
        // No bindable property exists, so the pass consists of resetting the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until that reset.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 1 suffices.
            dirtyFlags = 1;
        }

        // Schedules the pass that clears it.
        requestRebind();
    }

}
