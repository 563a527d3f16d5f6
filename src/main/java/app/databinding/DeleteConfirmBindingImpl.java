/*
 * Binds a confirmation layout made of three text views that carry no bound expressions. The
 * constructor maps the view tree once, passes the three text views to the superclass, and marks
 * the binding dirty. executeBindings then only clears that mark, so hasPendingBindings turns false
 * after the first binding pass and stays false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class DeleteConfirmBindingImpl extends ThreeTextBinding {

    private static final IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the mapped array: tv_delete to slot 1, tvBtnNo to slot 2 and
     * tvBtnYes to slot 3. Slot 0 is the root, which gives an array of four.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 1);
        sViewsWithIds.put(R.id.tvBtnNo, 2);
        sViewsWithIds.put(R.id.tvBtnYes, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x1
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Passes slots 2, 3 and 1, in that order, which differs from slot order. Because all three are
     * TextView, passing them in a different order would still compile but would give the
     * superclass the wrong views.
     */
    private DeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate the root; setRootTag then records this
        // binding against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Only schedules executeBindings instead of running it, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
