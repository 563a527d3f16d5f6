/*
 * Binds a screen with a RecyclerView, an empty-state layout and a loading indicator; the last two
 * are included under the root frame with their own bindings. It styles nothing itself: its bit 0x4
 * only records that a pass is due, and each method forwards to both child bindings.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

public class FlyPassBinding extends HeaderListBinding2   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root in slot 0. The empty-state binding goes to slot 1 and
        // the loading indicator to slot 2, and the RecyclerView is found by id into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_voucher_list_empty_state", "layout_loading_indicator"},
            new int[] {1, 2},
            new int[] {R.layout.layout_voucher_list_empty_state, R.layout.layout_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_flypass, 3);
    }

    public FlyPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlyPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SingleTextBinding3) bindings[1]
            , (LottieAnimationBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedList);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        includedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's bit is set or either child still has work, checked in the
        // same header-then-list order the other methods use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedList);
    }
}
