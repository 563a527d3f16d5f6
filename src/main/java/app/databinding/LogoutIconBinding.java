/*
 * Binds a logout row: a LinearLayout root with an ImageView icon and a TextView label, where the
 * label receives text, appearance and colour through TextStyler. The icon has no binding tag, so a
 * static id map puts it in slot 2 for mapBindings. Construction hands all three views to
 * LogoutItemBinding and invalidates. executeBindings then consumes the single dirty bit under the
 * instance lock and styles only the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class LogoutIconBinding extends LogoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that lack a binding tag to slots by resource id.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The icon lands in slot 2, after the tagged root (0) and label (1).
        viewIds.put(R.id.image_icon, 2);
    }

    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public LogoutIconBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 must exceed the highest slot, here 2 from the id map.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private LogoutIconBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Argument order is icon, root, label, so slots 2, 0 and 1 in that order; swapping them
        // breaks the casts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Only the two tagged views are cleared; the icon was found by id and carries no binding
        // tag.
        this.itemLayout.setTag(null);
        this.labelText.setTag(null);
        // Lets the binding be fetched from the root view.
        setRootTag(root);
        // Schedules the first pass that applies the label text.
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
        // Read and reset happen in one synchronized block, so a concurrent invalidateAll is not
        // lost between them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 comes from the -1L start value or from invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same text name is passed on every pass rather than a bound variable.
            TextStyler.applyText(this.labelText, "cyratro_logout");
            TextStyler.applyTextAppearance(this.labelText, "journifyTitle3");
            TextStyler.applyTextColor(this.labelText, "cyratroGradientStart");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag covers all three label calls, so any invalidation reapplies all of them.
            dirtyFlags = 1;
        }

        // The rebind runs later, not within this call.
        requestRebind();
    }

}
