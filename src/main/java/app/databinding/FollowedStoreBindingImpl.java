/*
 * Binds a screen made of an included toolbar layout, a recycler view, an empty-state layout and a
 * text view that receives fixed style, colour and string keys. The constructor maps five slots,
 * registers the included binding as a child, and invalidates everything. invalidateAll,
 * hasPendingBindings and executeBindings each reach into that child as well, so this binding's
 * pending state covers both layouts. The static styling runs only when bit 0x2 is set, and only
 * invalidateAll sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class FollowedStoreBindingImpl extends ListContainerBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares five slots; the toolbar layout is included inside the root (index 0), and its
        // binding fills slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar_with_back"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar_with_back}
        );
        // Ids fill slots 3 and 4. Slot 1, the text view, is found by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_followed, 3);
        sViewsWithIds.put(R.id.layout_empty_state, 4);
    }

    private final RelativeLayout rootLayout13;

    private final TextView emptyStateText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FollowedStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Hands slots 4, 2 and 3 to the superclass as layout, included binding and recycler view; the
     * root (slot 0) and the text view (slot 1) stay here.
     */
    private FollowedStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (LinearLayout) bindings[4],
                (ToolbarWithBackBinding) bindings[2],
                (RecyclerView) bindings[3]
        );
        // Registers the included binding as a child so that its own rebind requests go through
        // this binding.
        setContainedBinding(includedRecycler);
        this.rootLayout13 = (RelativeLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.emptyStateText = (TextView) bindings[1];
        this.emptyStateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if either this binding's flags are non-zero or the included binding reports
     * pending work; the child is queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which is the bit executeBindings tests. It then invalidates the child before
     * scheduling one rebind for both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        includedRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. An invalidation that arrives while
        // views are being updated then sets fresh flags and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static text styles are applied only after a full invalidation.
        if ((dirtyFlags & 2L) != 0) {
            style.TextStyler.applyTextStyle(this.emptyStateText, "journifyTitle7");
            style.TextStyler.applyTextColor(this.emptyStateText, "cyratroBlack");
            style.TextStyler.applyText(this.emptyStateText, "cyratro_follow_store_empty");
        }
        // Runs the included binding's pending work in the same pass, after this layout's own text
        // view is styled.
        ViewDataBinding.executeBindingsOn(includedRecycler);
    }
}
