/*
 * Binds a LinearLayout root with one TextView. On the first pass after each invalidateAll, it
 * hands TextStyler a black colour key and a text key for that view. With no ids or includes,
 * mapBindings finds both views only by their binding tags in slots 0 and 1. The constructor clears
 * those tags before it schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class CategoryMoreBinding extends TextOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public CategoryMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private CategoryMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from
            // being lost during styling.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without a prior invalidateAll the bit is clear and the text view is left untouched.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.setColor(this.textView, "cyratroBlack");
                    TextStyler.setText(this.textView, "cyratro_category_more");
        }
    }

}
