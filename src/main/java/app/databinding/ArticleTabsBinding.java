/*
 * Binds a tab screen: a root frame, a linear container that includes a back-button toolbar, a tab
 * layout and a view pager. mapBindings fills five slots, and the private constructor passes the
 * toolbar binding, the tab layout and the pager to TabPagerBinding3. Its own state is a single
 * dirty flag. Every invalidate, pending check and execute also goes to the one included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleTabsBinding extends TabPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    // The container at slot 1 includes the toolbar layout, and its binding lands in slot 2.
    includes.setIncludes(1
        , new String[] {"layout_toolbar_with_back"}
        , new int[] {2}
        , new int[] {
            com.mh.cyratro.android.R.layout.layout_toolbar_with_back
        });
    }
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The tab layout and pager are found by id and go to slots 3 and 4.
        viewsWithIds.put(com.mh.cyratro.android.R.id.tab_layout, 3);
        viewsWithIds.put(com.mh.cyratro.android.R.id.viewpager_article, 4);
    }

    private long dirtyFlags = -1;
    private final FrameLayout rootFrame;
    private final LinearLayout contentContainer;

    public ArticleTabsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ArticleTabsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The count is 1 for the single include, which puts the all-dirty bit at 0x2.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarWithBackBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Makes this binding the parent of the toolbar include.
        setContainedBinding(toolbarInclude);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // This call must follow the field assignments because it reaches toolbarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means all dirty, and bit 0 is left for the toolbar include.
                dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is checked first under the lock, then the include outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    synchronized(this) {
        // There is nothing of its own to bind, so the flag is just reset before the toolbar is
        // flushed.
        this.dirtyFlags = 0;
    }
        executeBindingsOn(toolbarInclude);
    }
}
