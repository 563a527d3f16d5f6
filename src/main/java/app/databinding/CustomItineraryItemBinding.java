/*
 * Maps the itinerary item layout with a single tagged slot, its root LinearLayout, and no included
 * layouts. The constructor clears that tag, records the binding on the root and ends dirty.
 * executeBindings only resets the dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_custom_itenerary_item. No code reads a view of it through the binding, so it holds
 * only its root.
 */
public class CustomItineraryItemBinding extends ViewDataBinding {
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CustomItineraryItemBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 means only the root view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CustomItineraryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
