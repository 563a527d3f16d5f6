/*
 * Binds a LinearLayout root holding a FlowLayout found by id, and passes the flow layout to
 * ArticleDetailsTagViewItemBinding. The class styles nothing. invalidateAll sets one dirty bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;

public class TagFlowBinding extends ArticleDetailsTagViewItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 of a two-slot array; the root takes slot 0.
        VIEWS_WITH_IDS.put(R.id.flowlayout_tag, 1);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public TagFlowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private TagFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared here; the id-mapped flow layout
        // keeps its tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass just resets the flag under the lock that invalidateAll
            // uses.
            this.dirtyFlags = 0;
        }
    }

}
