/*
 * Binds a checklist row: a root linear layout with an arrow icon, an editable name, a menu icon, a
 * nested recycler view and a divider line. All five child views are found by id into slots 1 to 5
 * and passed to CategoryItemBinding, while slot 0 is the root. There are no includes or bound
 * expressions, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChecklistItemBinding extends CategoryItemBinding {

    /**
     * Null means this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.iv_arrow, 1);
        viewsWithIds.put(com.mh.cyratro.android.R.id.tv_name, 2);
        viewsWithIds.put(com.mh.cyratro.android.R.id.iv_menu, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.rvChecklist, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.line, 5);
    }

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ChecklistItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ChecklistItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are no local fields, so the all-dirty bit is bit 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
        );
        // The root comes from slot 0 and its tag is cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings stay pending only while the flag is non-zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    synchronized(this) {
        // Clearing the flag is the whole pass; no view is given a value here.
        this.dirtyFlags = 0;
    }
    }
}
