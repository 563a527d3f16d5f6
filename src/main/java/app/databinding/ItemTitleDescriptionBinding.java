/*
 * Binds a title-and-value row. It maps three tagged slots, passes two TextViews to
 * RefundOrderDetailsItemBinding and keeps the root LinearLayout. A binding pass gives each
 * TextView a style key and a colour key, with different keys for title and value. mDirtyFlags
 * links invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ItemTitleDescriptionBinding extends RefundOrderDetailsItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no ID lookups, so every slot depends on a tagged view; slot 1 becomes the title
     * and slot 2 the value.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;


    public ItemTitleDescriptionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }


    private ItemTitleDescriptionBinding(DataBindingComponent component, View view, Object[] objects) {
        // Casting slots 1 and 2 to TextView fails with ClassCastException if the layout puts
        // another view type there.
        super(component, view, 0, (android.widget.TextView) objects[1], (android.widget.TextView) objects[2]);
        this.layoutRoot = (android.widget.LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        this.textTitle.setTag(null);

        this.textValue.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flags taken under the lock decide whether the four styling calls run; after one dirty
        // pass, the flags stay 0 until the next invalidateAll.
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textTitle, "journifyTitle4");

            TextStyler.applyColor(this.textTitle, "cyratroBlack");

            TextStyler.applyStyle(this.textValue, "journifyDescription7");

            TextStyler.applyColor(this.textValue, "journifyGrey77");

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
