/*
 * Binds a tutorial pager screen: a root FrameLayout holding a ViewPager and a CircleIndicator,
 * both located by id into a 3-slot array. Nothing is styled, so executeBindings only clears the
 * flag that invalidateAll set, and hasPendingBindings reports true only between an invalidateAll
 * and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mh.cyratro.android.R;

public class TutorialBinding extends ViewPagerIndicatorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds =
                new SparseIntArray();
        // view_pager_tutorial fills slot 1 and indicator fills slot 2, and the superclass takes
        // them in the order 2, 1.
        viewsWithIds.put(R.id.view_pager_tutorial, 1);
        viewsWithIds.put(R.id.indicator, 2);
    }

    private final FrameLayout rootFrame;

    /**
     * invalidateAll replaces it with 0x1 before the constructor returns.
     */
    private long dirtyFlags = -1;

    public TutorialBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includes, viewsWithIds));
    }

    private TutorialBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (me.relex.circleindicator.CircleIndicator) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[1]);

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        setRootTag(root);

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
        // No bit is tested; clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
