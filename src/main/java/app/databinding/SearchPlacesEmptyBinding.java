/*
 * Concrete binding for an empty search-places row that styles its three TextViews after each
 * invalidation. mapBindings fills five slots, 0 to 3 by tag and the divider in slot 4 by id; the
 * constructor passes all five to SearchAddPlaceItemBinding, clears the four tags and calls
 * invalidateAll so executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class SearchPlacesEmptyBinding extends SearchAddPlaceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public SearchPlacesEmptyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private SearchPlacesEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the parent's parameters: divider from slot 4, LinearLayout from slot 0,
        // then TextViews from slots 2, 3 and 1; those three share a type, so only this order
        // decides which field gets which.
        super(bindingComponent, view, 0
            , (View) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.linearLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0 set all three views get style and color keys, but only textFirst also gets a
        // text key; textSecond and textThird are given no text here.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(this.textFirst, "journifyDescription6");

            TextStyler.applyColor(this.textFirst, "journifyGrey77");
            TextStyler.applyText(this.textFirst, "cyratro_search_places_empty");

            TextStyler.applyStyle(this.textSecond, "journifyDescription6");

            TextStyler.applyColor(this.textSecond, "journifyGrey77");

            TextStyler.applyStyle(this.textThird, "cyratroButton");

            TextStyler.applyColor(this.textThird, "journifyGrey77");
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
