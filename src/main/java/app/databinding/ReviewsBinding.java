/*
 * Binds a RelativeLayout with an included toolbar, an included loading indicator and a
 * RecyclerView found by id, and it applies no view values of its own. invalidateAll marks bit 4
 * and invalidates includedLoading and includedHeader. hasPendingBindings reports true while this
 * binding or either child is dirty. executeBindings clears the flags and runs both children,
 * loading first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class ReviewsBinding extends IncludedHeaderRecyclerBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        INCLUDES = new IncludedLayouts(4);
        // Both includes hang from the root in slot 0 and go to slots 1 and 2, with the recycler in
        // slot 3, four slots in all.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_with_back", "layout_loading_indicator"}, new int[] {1, 2}, new int[] {R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_review, 3);
    }

    public ReviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 lines up with the two included bindings passed here, and bit 4 is the flag
        // that invalidateAll sets above them.
        super(bindingComponent, root, 2, (LottieAnimationBinding) bindings[2]
            , (ToolbarWithBackBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        setContainedBinding(includedHeader);
        setContainedBinding(includedLoading);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        includedLoading.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags gate no view updates, so they are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLoading);
        executeBindingsOn(includedHeader);
    }

    }
