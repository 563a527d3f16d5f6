/*
 * Binds a CoordinatorLayout screen whose LinearLayout holds one included layout, and it has no
 * view values of its own beyond forwarding to that child. invalidateAll marks bit 2 here and
 * invalidates the child. hasPendingBindings reports true if either side is dirty. executeBindings
 * clears the flags and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

public class DetailInfoBinding extends IncludedTabBarOnlyBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout detailContainer;

    static {
        INCLUDES = new IncludedLayouts(3);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2, which
        // is why the array has three slots.
        INCLUDES.setIncludes(1, new String[] {"layout_custom_detail_info"}, new int[] {2}, new int[] {R.layout.layout_custom_detail_info});
        VIEWS_WITH_IDS = null;
    }

    public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ArticleDetailBinding) bindings[2]
            );
        // Registering includedTabBar as a contained binding links it to this one, so settings made
        // on this binding, such as the lifecycle owner, reach it.
        setContainedBinding(includedTabBar);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.detailContainer = (LinearLayout) bindings[1];
        this.detailContainer.setTag(null);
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
        if (includedTabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        includedTabBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No flag bit drives a view update here, so the flags are cleared without taking a
            // snapshot.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTabBar);
    }

    }
