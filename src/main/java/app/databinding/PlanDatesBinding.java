/*
 * Binds a plan-dates layout: a root linear layout with a heading, two sections, a date text, a
 * dates container, a sub-header and a plan container. All seven children come by id into slots 1
 * to 7 and are handed to PriceSummaryBinding, and only the root at slot 0 is kept here. Nothing is
 * bound, so the dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class PlanDatesBinding extends PriceSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvHeading, 1);
        viewsWithIds.put(R.id.layout_section_1, 2);
        viewsWithIds.put(R.id.text_date, 3);
        viewsWithIds.put(R.id.layout_dates, 4);
        viewsWithIds.put(R.id.layout_section_2, 5);
        viewsWithIds.put(R.id.tv_sub_header, 6);
        viewsWithIds.put(R.id.layout_plan, 7);
    }
    private final LinearLayout rootLayout;

    public PlanDatesBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root plus the seven id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PlanDatesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, replacing the all-ones starting value declared at the
            // bottom of the class.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending only while the flag is non-zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    synchronized(this) {
        // Only the flag is reset, and no view is touched.
        this.dirtyFlags = 0;
    }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
