/*
 * Binds a shop pager layout: a LinearLayout root with a ViewPager and a CircleIndicator, both
 * located by resource id through a static map because neither carries a binding tag. Construction
 * hands the pager and indicator to CircleIndicatorPagerBinding3, keeps the root and invalidates.
 * executeBindings sets no view properties. It only zeroes the dirty flags under the instance lock,
 * which is what turns hasPendingBindings false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mh.cyratro.android.R;

import me.relex.circleindicator.CircleIndicator;

public class ShopPagerBinding extends CircleIndicatorPagerBinding3 {

    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Resource-id lookup for the two untagged children.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Pager at slot 1 and indicator at slot 2; slot 0 is the tagged root.
        viewIds.put(R.id.view_pager, 1);
        viewIds.put(R.id.indicator_shop, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public ShopPagerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 covers slots 0 to 2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    /**
     * Gets the three-slot array from the public constructor.
     */
    private ShopPagerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        // Indicator first, then pager, matching the base constructor's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
                , (CircleIndicator) bindings[2]
                , (ViewPager) bindings[1]
        );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root view.
        setRootTag(root);
        // Still invalidates, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Overrides
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass; with no styled views, nothing reads the old
        // flag value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the -1L start until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, so storing 1 is enough.
            dirtyFlags = 1;
        }

        // Schedules a pass that only clears the flag.
        requestRebind();
    }

}
