/*
 * Binds a layout whose only view is a root TextView, passed to the superclass as promoText. A
 * rebind with bit 1 set gives it a style key and a color key through TextStyler; its text is not
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import style.TextStyler;

public class ViewAllBinding extends PromoItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    // dirty
    private long mDirtyFlags = -1L;

    public ViewAllBinding(DataBindingComponent bindingComponent, View view) {
        // One slot holds the root TextView; sViewsWithIds is null because no id lookup is needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ViewAllBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        super(bindingComponent, view, 0
                , (TextView) vBinds[0]
        );
        this.promoText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The constructor's invalidateAll makes the first pass apply both keys, and later passes
        // apply them only after another invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            TextStyler.setTextStyle(
                    this.promoText
                    , "cyratroViewAll"
            );

            TextStyler.setColor(
                    this.promoText
                    , "cyratroButton"
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
