/*
 * Binds a section of a title TextView above a RecyclerView inside a LinearLayout, and styles the
 * title once per invalidation. mapBindings fills three slots: the root at 0 and the title at 1
 * from binding tags, and the recycler at 2 from the id in sViewsWithIds. The private constructor
 * passes the recycler and the title to the superclass and keeps the root. It clears the two tags
 * and sets bit 0, so the next pass hands the title a style and a color key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class RecyclerDetailItemBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll narrows it to bit 0.
     */
    private       long         mDirtyFlags       = -1L;
    private final LinearLayout rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding tag, so this id puts it in slot 2, after the tagged root and
        // title.
        sViewsWithIds.put(R.id.recycler_detail_item,          2);
    }

    public RecyclerDetailItemBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            3,
                            sIncludes,
                            sViewsWithIds));
    }

    private RecyclerDetailItemBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // The recycler at slot 2 comes first because that is the superclass parameter order.
        super(bindingComponent,
              root,
              0,
              (                  RecyclerView ) bindings[2],
              (                      TextView ) bindings[1]);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        rootLayout.setTag(null);

        // Only the tagged views have tags to clear. The recycler at slot 2 was found by id.
        titleText.setTag(null);

        setRootTag(root);

        // Sets bit 0 and requests the pass that styles the title.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Reading and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        if ((dirtyFlags & 0x01L) != 0) {
            // The title gets a style and a color key but no text key, so its text is set
            // elsewhere.
            TextStyler.setTextStyle(titleText, "journifyTitle3");
            TextStyler.setTextColor(titleText, "cyratroBlack");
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
