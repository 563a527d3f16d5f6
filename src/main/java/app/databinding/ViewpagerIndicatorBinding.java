/*
 * Binds a pager with a circle indicator. It maps three slots, passes the CircleIndicator and
 * ViewPager found by ID to CircleIndicatorPagerBinding2, and keeps the root LinearLayout. Nothing
 * is styled: executeBindings only clears mDirtyFlags, so hasPendingBindings goes false after the
 * first requested pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ViewpagerIndicatorBinding extends CircleIndicatorPagerBinding2 {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final android.widget.LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        // Pager and indicator take slots 1 and 2 by ID; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.viewpager_shop, 1);

        sViewsWithIds.put(R.id.indicator_shop, 2);
    }

    public ViewpagerIndicatorBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }


    private ViewpagerIndicatorBinding(DataBindingComponent component, View view, Object[] objects) {
        // The indicator from slot 2 is passed before the pager from slot 1, following the
        // superclass parameter order.
        super(component, view, 0
                , (me.relex.circleindicator.CircleIndicator) objects[2]
                , (androidx.viewpager.widget.ViewPager) objects[1]);

        this.layoutRoot = (android.widget.LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass; without it, hasPendingBindings would stay true
        // after every rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
