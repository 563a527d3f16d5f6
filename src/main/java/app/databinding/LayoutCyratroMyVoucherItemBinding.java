/*
 * Wraps a list-row layout with one image, an inner LinearLayout and five TextViews, passing them
 * to the superclass in slot order. Construction maps eight tagged views, clears their tags, stores
 * the binding on the root and marks it dirty. Afterwards the state is a single flag: set by
 * invalidateAll, tested by hasPendingBindings, cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_cyratro_my_voucher_item (a voucher row). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class LayoutCyratroMyVoucherItemBinding extends ListRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutCyratroMyVoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the ImageView at 1, the inner LinearLayout at 2, and TextViews
        // at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private LayoutCyratroMyVoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on all eight views, root included, so none keeps a binding marker after
        // lookup.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // With this tag set, the root view can later be mapped back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock so a concurrent executeBindings cannot clear the flag halfway
            // through an invalidation.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state. No text or image is set by this pass.
            dirtyFlags = 0;
        }
    }
}
