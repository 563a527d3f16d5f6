/*
 * Binds a picker row made of a FrameLayout that wraps a Spinner, both passed to the superclass.
 * Construction collects the views into three slots, clears their tags and registers on the root.
 * It then marks the binding dirty so one binding pass is scheduled. That pass only resets the
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_custom_country_state_item (a country or state picker). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class LayoutCustomCountryStateItemBinding extends SpinnerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutCustomCountryStateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the FrameLayout and 2 the Spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private LayoutCustomCountryStateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (Spinner) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Called last, after every field and tag is settled, so the scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses. Any nonzero value means a pass is due.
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
            dirtyFlags = 0;
        }
    }
}
