/*
 * Binds an address-list layout whose FrameLayout root holds two included layouts and a
 * RecyclerView. It has no expressions of its own, so a rebind only clears its flags and then runs
 * both includes. The static tables tell mapBindings how to fill a four-slot array. The private
 * constructor hands those slots to the parent and ends with invalidateAll(), which marks this
 * binding and both includes pending. Pending state is dirtyFlags read under this object's lock, or
 * either include having pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class AddressListBinding extends ListBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    private final FrameLayout rootFrameLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Includes are checked only after the own flags read zero, and one pending include is
        // enough to report pending work.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Flags are cleared before the includes run, so an invalidateAll() arriving meanwhile sets
        // them again and schedules another pass.
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() tests no bit, so 4 only keeps hasPendingBindings() true until the next executeBindings().
            this.dirtyFlags = 4;
        }
        this.emptyStateBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    static {
        // Four slots: 0 is the root, 1 and 2 receive the layout_toolbar_with_back and
        // layout_loading_indicator includes placed under slot 0, and 3 is the RecyclerView found
        // through viewIdsMap.
        includedBindings = new IncludedLayouts(4);
        String[] stringArray = new String[]{"layout_toolbar_with_back", "layout_loading_indicator"};
        int[] intArray = new int[]{1, 2};
        int[] intArray2 = new int[]{R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator};
        includedBindings.setIncludes(0, stringArray, intArray, intArray2);
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.recycler_address, 3);
    }

    public AddressListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedBindings, viewIdsMap));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (LottieAnimationBinding) bindings[2], (ToolbarWithBackBinding) bindings[1], (RecyclerView) bindings[3]);
        // Registering both includes as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(toolbarBinding);
        setContainedBinding(emptyStateBinding);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
