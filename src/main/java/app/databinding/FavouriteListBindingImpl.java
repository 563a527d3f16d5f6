/*
 * Binds a layout whose root FrameLayout holds a LinearLayout with an included toolbar, and a
 * RelativeLayout with an included loading indicator and a RecyclerView. The constructor maps the
 * view tree into a six-slot array and passes slots to the superclass. It then links both included
 * bindings as children and invalidates everything. No view is styled here: executeBindings only
 * clears the dirty flags and forwards execution to the two child bindings, and the pending and
 * invalidate checks also consult both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class FavouriteListBindingImpl extends ListSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout frameContainer;
    private final LinearLayout contentLayout3;
    // included
    private final ToolbarWithBackBinding toolbarBinding;
    private long mDirtyFlags = -1L;

    static {
        // The parent view in slot 1 (the LinearLayout) holds the toolbar include, stored in slot
        // 3. The parent in slot 2 (the RelativeLayout) holds the loading-indicator include, stored
        // in slot 4. The size 6 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"layout_toolbar_with_back"}
                , new int[]{3}
                , new int[]{R.layout.layout_toolbar_with_back});
        sIncludes.setIncludes(2
                , new String[]{"layout_loading_indicator"}
                , new int[]{4}
                , new int[]{R.layout.layout_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView carries no binding tag, so mapBindings finds it by resource id and puts
        // it in slot 5, the last of the six.
        sViewsWithIds.put(R.id.recycler_favourite, 5);
    }

    // constructor
    public FavouriteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java requires this(...) to come first, so the bindings array is built inside the
        // argument expression and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavouriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LottieAnimationBinding) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[5]
        );
        // Linking the included binding to this one routes its rebind requests through this parent.
        setContainedBinding(this.toolbarInclude);
        this.contentLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.contentLayout3 = (LinearLayout) bindings[1];
        this.contentLayout3.setTag(null);
        this.toolbarBinding = (ToolbarWithBackBinding) bindings[3];
        // The field must be assigned before invalidateAll runs below, because invalidateAll calls
        // toolbarBinding.invalidateAll and would throw NullPointerException on a null field.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view of this layout depends on
            // them; only the two children do any work.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending too, so the parent pass
        // that calls executeBindingsOn on that child is not skipped.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the starting -1L (all bits set), but executeBindings never tests a
            // bit, so only the non-zero value matters to hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
