/*
 * Binds a screen whose root holds an included toolbar layout and a frame container. It binds no
 * values of its own, so its dirty flag only marks that a pass is due. Each of invalidateAll,
 * hasPendingBindings and executeBindings acts on this object's flag first and then passes on to
 * the toolbar binding, which keeps its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ArticleBinding2 extends FrameContainerBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the 3 binding slots. The entry says the view in slot 0 contains one include of
        // the toolbar layout, and that include's binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_toolbar_with_back"}, new int[]{1}, new int[]{R.layout.layout_toolbar_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_article, 2);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    public ArticleBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    private ArticleBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is reserved for the included toolbar, so the invalidate bit sits one
        // place higher, at 1 << 1 = 0x2.
        super(bindingComponent, view, 1
            , (android.widget.FrameLayout) bindings[2], (app.databinding.ToolbarWithBackBinding) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained child so that its rebind requests go through this
        // binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The 0x2 bit is never tested. Clearing it is what lets hasPendingBindings turn false
            // once the toolbar has also finished its pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the request so that the coming pass finds its flags
        // set when executeBindingsOn reaches it.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }
}
