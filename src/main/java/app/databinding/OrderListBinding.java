/*
 * Binds a tabbed screen: a TabLayout and a ViewPager under a root LinearLayout, handed to the
 * superclass. The constructors collect the three tagged views, clear their tags, record the
 * binding on the root and schedule the first binding pass. One dirty flag, guarded by this
 * object's lock, records whether that pass is still due.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_my_orders (the my-orders tabs). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class OrderListBinding extends TabLayoutPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, TabLayout at 1, ViewPager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. This binding watches none, so no field change
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings returns true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag. The tabs and pager are not configured here.
            dirtyFlags = 0;
        }
    }
}
