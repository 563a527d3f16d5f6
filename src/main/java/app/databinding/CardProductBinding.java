/*
 * Concrete binding for a card layout whose only work is styling its TextView. mapBindings fills
 * three slots, the constructor hands them to CardFrameBinding, clears tags and calls
 * invalidateAll, and executeBindings applies the style key once bit 0 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class CardProductBinding extends CardFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The CardView is found by this id into slot 2, while slots 0 and 1 are found by tag,
        // which is why only those two views get setTag(null) below.
        sViewsWithIds.put(R.id.cardview_product, 2);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public CardProductBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CardProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll that lands
        // mid-bind sets a new bit instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the initial -1 and invalidateAll's 0x1 have bit 0 set, so -1 & 0x1 = 1 and the
        // style is applied; after the reset a later pass sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(this.textView, "cyratroViewAll");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
