/*
 * Binds a plan title layout: a FrameLayout root wrapping one TextView, which gets a text
 * appearance and colour from TextStyler. The public constructor maps two tagged views. The private
 * one gives the TextView to PlanItemTitleBinding, keeps the root in its own field, strips tags and
 * invalidates. Each invalidateAll sets bit 0 and requests a rebind, and executeBindings consumes
 * that bit under the instance lock before styling the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class DealsBinding extends PlanItemTitleBinding {

    /**
     * Null id map: both views are found through binding tags alone.
     */
    @Nullable
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public DealsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Two slots: 0 is the FrameLayout root and 1 the title TextView.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private DealsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                         final Object[] bindings) {
        // Only the TextView belongs to the base; 0 observable fields means no data change can mark
        // this binding dirty.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The root is not a base-class field, so this subclass holds it; the cast fails if the
        // layout root is not a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs last, so the first pass sees every view already assigned and untagged.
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
        // Copying and then clearing inside the lock keeps an invalidation that races with this
        // pass from being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Starts true because dirtyFlags is initialised to -1L, with all bits set.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls key on string names, so a misspelt name cannot be caught at compile time.
            TextStyler.applyTextAppearance(this.titleText, "journifyDeals2");
            TextStyler.applyTextColor(this.titleText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still owed; there are no included bindings to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Restores bit 0 even if a pass already ran, so the title is restyled on the next
            // pass.
            dirtyFlags = 1;
        }

        // Defers the work to the binding's scheduled rebind.
        requestRebind();
    }

}
