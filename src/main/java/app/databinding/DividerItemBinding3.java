/*
 * Binds an address row of a LinearLayout, a TextView and a divider View, and styles the text once
 * per invalidation. mapBindings fills three slots: the layout at 0 and the text at 1 from binding
 * tags, and the divider at 2 from the id in sViewsWithIds. All three views go to the superclass,
 * so this class keeps only the dirty flags. It clears the two tags, registers the binding on the
 * root and sets bit 0 for executeBindings.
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

public class DividerItemBinding3 extends CustomAddressDdlItemBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long            mDirtyFlags       = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding tag, so this entry makes mapBindings place the view with this
        // id in slot 2.
        sViewsWithIds.put(R.id.view_divider,                 2);
    }

    public DividerItemBinding3(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            3,
                            sIncludes,
                            sViewsWithIds));
    }

    private DividerItemBinding3(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {

        // The root layout itself, at slot 0, is handed to the superclass rather than kept in a
        // field here.
        super(bindingComponent,
              root,
              0,
              (                  LinearLayout ) bindings[0],
              (                      TextView ) bindings[1],
              (                          View ) bindings[2]);

        // Only the two tagged views have tags to clear. The divider at slot 2 was found by id.
        addressLayout.setTag(null);

        addressText.setTag(null);

        setRootTag(root);

        // Sets bit 0 and requests the pass that applies the text style.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Snapshot and reset under one lock, so an invalidation that arrives during styling is
            // kept for another pass.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // addressText gets a style and a color key but no text, so its text comes from the layout
        // or from other code.
        if ((dirtyFlags & 0x01L) != 0) {

            TextStyler    .setTextStyle(addressText,
                           "journifyDescription4");

            TextStyler    .setTextColor(addressText,
                           "cyratroGreyArticleGuidelines");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Nonzero means a pass is still owed.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }
}
