/*
 * Binds a checkbox row, a LinearLayout root holding one AppCompatCheckBox, and styles the checkbox
 * through TextStyler. The public constructor maps tagged views into a two-slot array, and the
 * private one passes the slots to CheckboxRowBinding and calls invalidateAll. That sets the single
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the flags under the
 * instance lock and applies the style when bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class CheckboxDescriptionBinding extends CheckboxRowBinding {

    /**
     * Null, so mapBindings locates views only by their binding tags and not by resource id.
     */
    @Nullable
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds = null;
    /**
     * No included layouts, hence null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public CheckboxDescriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Slot 0 receives the root LinearLayout and slot 1 the checkbox; the count 2 must cover
        // the highest slot used.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private CheckboxDescriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
        // The 0 means the base tracks no observable fields, so only invalidateAll ever sets a
        // dirty bit.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings matched on.
        this.checkBox.setTag(null);
        this.rowLayout.setTag(null);
        // Records this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Queues the first executeBindings, so the style is applied without any caller
        // invalidating.
        invalidateAll();
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Overrides
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so an invalidateAll from another thread
        // mid-pass sets the field again instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 is set at start because the field begins at -1L, and it is set again by each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextAppearance(this.checkBox, "journifyDescription2");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because bit 0 is the only bit executeBindings tests.
            dirtyFlags = 1;
        }

        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

}
