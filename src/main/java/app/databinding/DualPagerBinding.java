/*
 * Holds two pager sections, each made of a constraint layout, a ViewPager and a CircleIndicator.
 * All six are found by id, and only the container at slot 0 comes from a tag. The constructor
 * passes the six to the superclass and calls invalidateAll as the other bindings do.
 * executeBindings has nothing to bind, though: it only clears the flags, so a rebind never changes
 * any view. hasPendingBindings stays true from construction until the first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class DualPagerBinding extends CircleIndicatorPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 hold the first layout, pager and indicator, and slots 4 to 6 hold the
        // second set. The superclass constructor takes them in a different order (indicators, then
        // layouts, then pagers), so each index and its argument position must stay matched.
        viewsWithIds.put(R.id.layout_first, 1);
        viewsWithIds.put(R.id.viewpager_first, 2);
        viewsWithIds.put(R.id.indicator_first, 3);
        viewsWithIds.put(R.id.layout_second, 4);
        viewsWithIds.put(R.id.viewpager_second, 5);
        viewsWithIds.put(R.id.indicator_second, 6);
    }
    // views
    private final android.widget.LinearLayout container;

    private long dirtyFlags = -1L;
    public DualPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DualPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // No values or styles are bound. This method therefore skips reading the flags and just
        // resets them, after which hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
