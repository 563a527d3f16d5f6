/*
 * Binds a voucher list screen. Four slots are resolved (the root, an included empty-state view, an
 * included loading indicator and the list), and the two includes go to HeaderListBinding. mInclude
 * and mToolbarInclude are registered as children, and invalidateAll, hasPendingBindings and
 * executeBindings forward to them in that order. No view is styled by this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VoucherListBinding extends HeaderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Both includes sit inside the root (slot 0) and fill slots 1 and 2. The list has no
        // binding tag and is found by id into slot 3, matching the casts below.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_voucher_list_empty_state", "layout_loading_indicator"}, new int[] {1, 2}, new int[] {com.mh.cyratro.android.R.layout.layout_voucher_list_empty_state, com.mh.cyratro.android.R.layout.layout_loading_indicator});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.recycler_review, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public VoucherListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private VoucherListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SingleTextBinding3) bindings[1]
            , (LottieAnimationBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.setContainedBinding(mInclude);
        this.setContainedBinding(mToolbarInclude);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets, and executeBindings clears it without
                // reading it.
                mDirtyFlags = 0x4L;
        }
        mInclude.invalidateAll();
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags lets hasPendingBindings return false after a pass; the children
            // then run their own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mInclude);
        ViewDataBinding.executeBindingsOn(mToolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
