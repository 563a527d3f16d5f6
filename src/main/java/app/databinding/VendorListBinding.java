/*
 * Binds a vendor list screen that embeds two included layouts, a loading indicator and a search
 * view, alongside a recycler view, and keeps both included bindings in step with its own state.
 * invalidateAll invalidates both children before requesting one rebind. hasPendingBindings reports
 * true if this binding or either child has work. executeBindings clears its own flag and then runs
 * each child's bindings, since the parent has no values of its own to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class VendorListBinding extends ListWithFooterBinding {

    private static final IncludedLayouts includedLayouts;

    static {
        // Each setIncludes call names the parent slot first, then the slot that receives the
        // included binding. The loading indicator under slot 0 lands in slot 3, and the search
        // view under slot 1 lands in slot 2.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(
            0, new String[]{"layout_loading_indicator"}, new int[]{3}, new int[]{R.layout.layout_loading_indicator});
        includedLayouts.setIncludes(
            1, new String[]{"layout_searchview"}, new int[]{2}, new int[]{R.layout.layout_searchview});
    }

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_vendor, 4);
    }

    // views
    private final FrameLayout frameContainer;
    private final LinearLayout linearContainer;

    private long dirtyFlags = -1L;

    public VendorListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private VendorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (app.databinding.LottieAnimationBinding) bindings[3]
            , (app.databinding.SearchInputBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registering each child as contained routes its rebind requests through this binding, so
        // the child's work runs inside this binding's executeBindings.
        this.setContainedBinding(includedToolbar);
        this.setContainedBinding(includedList);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setRootTag(root);
        // rebind dirty flag enabled
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        // The children are invalidated first so that the single requestRebind below covers their
        // work as well.
        includedList.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedList.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedList);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

}
