/*
 * Binds a linear root and a recycler view into AddressDropdownBodyBinding without applying any
 * values. The root comes from its binding tag in slot 0 and the recycler view from the id map in
 * slot 1 of a two-slot array. invalidateAll marks a pending pass and executeBindings only clears
 * that mark, so the binding reports no pending work once a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class RecyclerContainerBinding extends AddressDropdownBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The recycler view has no binding tag, so it is placed by id; the array size of 2 must
        // stay one past this slot.
        sViewIds.put(R.id.recycler, 1);
    }

    public RecyclerContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewIds));
    }

    private RecyclerContainerBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was found by tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this marks the binding pending and asks for the pass that
        // clears the mark.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized (this) {
            // Uses the same lock as invalidateAll, so a flag set there lands either before this
            // clear or after it, with another pass already requested.
            mDirtyFlags = 0L;
        }
    }
}
