/*
 * Binds a list item with a LinearLayout root, two TextViews found by binding tag in slots 1 and 2,
 * and a divider found by id in slot 3. These views go to the superclass, which exposes the texts
 * as titleText6 and subtitleText3. On a rebind with bit 1 set, both texts get a style key and a
 * color key through TextStyler; their text content is not set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class MessageItemBinding extends LocationItemBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 3);
    }

    private final LinearLayout rootLayout12;

    // dirty
    private long mDirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        // Slot 2 is passed before slot 1, so the first TextView argument is the second tagged view
        // in the layout.
        super(bindingComponent, view, 0
                , (TextView) vBinds[2]
                , (TextView) vBinds[1]
                , (View) vBinds[3]
        );
        this.rootLayout12 = (LinearLayout) vBinds[0];
        this.rootLayout12.setTag(null);
        this.titleText6.setTag(null);
        this.subtitleText3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one synchronized block keeps a concurrent
            // invalidateAll from being dropped.
            mDirtyFlags = 0;
        }

        // Only bit 1 exists, so both TextViews are styled together or not at all.
        if ((dirtyFlags & 1) != 0) {
            TextStyler.setTextStyle(
                    this.titleText6
                    , "cyratroMessageDate"
            );

            TextStyler.setColor(
                    this.titleText6
                    , "cyratroGreyCb"
            );

            TextStyler.setTextStyle(
                    this.subtitleText3
                    , "cyratroShorcutButton"
            );

            TextStyler.setColor(
                    this.subtitleText3
                    , "journifyGrey77"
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
