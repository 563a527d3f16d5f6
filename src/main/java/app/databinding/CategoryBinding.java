/*
 * Binds a category row: a LinearLayout root, a title TextView kept here, and a TextView, divider
 * and RecyclerView passed to the superclass. Slots 1 and 2 are filled from binding tags in the
 * layout, and the divider and list are found by id in slots 3 and 4. Each time invalidateAll sets
 * bit 1, the next executeBindings copies and clears the flags under the lock and then applies
 * fixed color, text and style keys through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class CategoryBinding extends PlanExpenseCategoryItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 have no entry here, so mapBindings fills them from the layout's binding tags;
     * only the divider and the RecyclerView are looked up by id, into slots 3 and 4 of the
     * five-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView mTitle;

    // dirty
    private long mDirtyFlags = -1L;

    public CategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        super(bindingComponent, view, 0
                , (RecyclerView) vBinds[4]
                , (TextView) vBinds[2]
                , (View) vBinds[3]
        );
        this.rootLayout = (LinearLayout) vBinds[0];
        this.rootLayout.setTag(null);
        this.mTitle = (TextView) vBinds[1];
        this.mTitle.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags in one synchronized block means an invalidateAll that
            // arrives during styling sets bit 1 again and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 1 is the only flag, so mTitle and titleText are always styled together; a pass that
        // finds 0 does nothing.
        if ((dirtyFlags & 1) != 0) {
            TextStyler.setColor(
                    this.mTitle
                    , "black"
            );

            TextStyler.setText(
                    this.mTitle
                    , "cyratro_total_"
            );

            TextStyler.setTextStyle(
                    this.mTitle
                    , "journifyTitle4"
            );

            TextStyler.setTextStyle(
                    this.titleText
                    , "journifyDescription5"
            );

            TextStyler.setColor(
                    this.titleText
                    , "journifyGrey77"
            );
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
