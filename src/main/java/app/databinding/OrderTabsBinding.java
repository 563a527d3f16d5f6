/*
 * Binds a LinearLayout screen with an included toolbar, a TabLayout and a ViewPager. The toolbar's
 * binding is held in a private field instead of being passed to the superclass. So this class
 * itself forwards invalidation, pending checks and binding passes to it, and it has no views of
 * its own to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

public class OrderTabsBinding extends TabLayoutPagerBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    /**
     * Owned here: invalidateAll invalidates it, hasPendingBindings consults it, and
     * executeBindings runs its pending bindings.
     */
    private final ToolbarWithBackBinding toolbarBinding;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_with_back"}, new int[] {1}, new int[] {R.layout.layout_toolbar_with_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The tab layout and the pager are mapped by id into slots 2 and 3, after the toolbar
        // include in slot 1.
        VIEWS_WITH_IDS.put(R.id.tablayout_order, 2);
        VIEWS_WITH_IDS.put(R.id.viewPager_myOrder, 3);
    }

    public OrderTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private OrderTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.toolbarBinding = (ToolbarWithBackBinding) bindings[1];
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bit 1, set by invalidateAll, guards nothing in this class, so the flags are just cleared
        // before the toolbar's own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    }
