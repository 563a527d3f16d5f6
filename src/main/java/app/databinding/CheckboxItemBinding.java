/*
 * Binds a layout with a linear root and a checkbox found through the checkbox_title id, and hands
 * the checkbox to the superclass. There are no expressions to evaluate, so the dirty flag only
 * tracks whether a rebind is still pending. The constructor marks the binding dirty, and
 * executeBindings simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

public class CheckboxItemBinding extends CheckBoxItemBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array receives the view with this id, and slot 0 is the root, which
        // gives the size of 2 passed to mapBindings.
        viewsWithIds.put(R.id.checkbox_title, 1);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public CheckboxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
