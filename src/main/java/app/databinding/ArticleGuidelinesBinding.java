/*
 * Binds a layout holding a recycler view and an included back-button toolbar to RecyclerBinding,
 * and forwards each rebind step to the toolbar's binding. mapBindings creates that binding in slot
 * 1 from the include table, and the constructor registers it with setContainedBinding.
 * invalidateAll, executeBindings and hasPendingBindings then pass their call on to it. No view is
 * styled here, so the dirty bit only marks that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public class ArticleGuidelinesBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include table has one entry per slot (3); entry 0 says the view in slot 0 holds
        // layout_toolbar_with_back, whose binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_toolbar_with_back"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar_with_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_article_content_guidelines, 2);
    }

    // views
    private final LinearLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public ArticleGuidelinesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ToolbarWithBackBinding) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has some, so a caller
        // checking this binding also waits for the child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and nothing here reads it beyond the non-zero
            // check in hasPendingBindings.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
