/*
 * Binds a list screen in which a header and a footer included binding sit around a RecyclerView,
 * all taken from a 5-slot array. The binding has no styling of its own: executeBindings only
 * clears its flag and runs the two children, and invalidateAll and hasPendingBindings also forward
 * to both of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mh.cyratro.android.R;

public class ProductListBinding extends ListScreenBinding {

    /**
     * The FrameLayout at slot 0 includes the loading indicator into slot 3, and the LinearLayout
     * at slot 1 includes the back-button toolbar into slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"layout_loading_indicator"},
                new int[]{3},
                new int[]{R.layout.layout_loading_indicator});
        includes.setIncludes(1,
                new String[]{"layout_toolbar_with_back"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar_with_back});
        viewsWithIds =
                new SparseIntArray();
        // recycler_product is found by id and placed in slot 4, the last of the five slots.
        viewsWithIds.put(R.id.recycler_product, 4);
    }

    private final FrameLayout frameRoot;
    private final LinearLayout layoutRoot;

    /**
     * invalidateAll sets it to 0x4, but executeBindings never tests it, so it only affects what
     * hasPendingBindings reports.
     */
    private long dirtyFlags = -1;

    public ProductListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includes, viewsWithIds));
    }

    private ProductListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 2,
                (LottieAnimationBinding) bindings[3],
                (ToolbarWithBackBinding) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        setContainedBinding(header);

        setContainedBinding(footer);
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        layoutRoot = (LinearLayout) bindings[1];
        layoutRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bits are tested, so no snapshot is taken; clearing the flag is enough for this level
        // to stop reporting pending work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

}
