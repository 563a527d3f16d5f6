/*
 * Binds a LinearLayout with an included layout_toolbar_with_search, a TabLayout and a ViewPager2,
 * and the included binding reaches the superclass as includedPagerHeader. This class only
 * coordinates that child. invalidateAll marks bit 2 and invalidates it, hasPendingBindings
 * consults it, and executeBindings clears the flags and runs its pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

public class PlanTabsBinding extends TabLayoutPager2Binding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = new IncludedLayouts(4);
        // The include attaches to the root in slot 0 and is stored in slot 1, and the tab layout
        // and pager follow by id in slots 2 and 3.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_with_search"}, new int[] {1}, new int[] {R.layout.layout_toolbar_with_search});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabLayout_plan, 2);
        VIEWS_WITH_IDS.put(R.id.viewpager_plan, 3);
    }

    public PlanTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private PlanTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single included binding, and the flag invalidateAll uses is bit
        // 2, one above the lowest bit.
        super(bindingComponent, root, 1, (ReviewEditBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        setContainedBinding(includedPagerHeader);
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
        if (includedPagerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        includedPagerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from the flags here, so they are zeroed without a snapshot before the
        // child runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPagerHeader);
    }

    }
