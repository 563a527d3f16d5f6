/*
 * Binds a list screen made of a RecyclerView, a loading indicator and a toolbar with a back
 * button; the last two are included layouts with their own bindings. The binding sets no view
 * properties itself. invalidateAll, hasPendingBindings and executeBindings forward to the two
 * child bindings, and its own bit 0x2 only marks that a pass is due.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

public class ExchangeBinding extends ListWithToolbarBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final ToolbarWithBackBinding toolbarInclude;

    private long mDirtyFlags = -1;
    static {
        // The root in slot 0 includes the loading indicator, bound at slot 3. The content layout
        // in slot 1 includes the toolbar, bound at slot 2. The RecyclerView takes slot 4, for five
        // slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_indicator"},
            new int[] {3},
            new int[] {R.layout.layout_loading_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_with_back"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_with_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_exchange, 4);
    }

    public ExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarInclude = (ToolbarWithBackBinding) bindings[2];
        // toolbarInclude is held by this class, so it is registered here as a contained binding,
        // just as the base's includedToolbar is above.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is enough here, since no view of this layout takes a bound value; the
        // only work is the two child passes below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(includedToolbar);
    }
}
