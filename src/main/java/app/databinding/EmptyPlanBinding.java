/*
 * Binds an empty-state block of three TextViews inside a LinearLayout and styles them once per
 * invalidation. sViewsWithIds is null, so mapBindings fills all four slots from binding tags. The
 * private constructor keeps the root at slot 0 and passes slots 3, 2 and 1, in that order, to the
 * superclass. It then clears every tag and sets bit 0, and executeBindings sends style, color and
 * text keys to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class EmptyPlanBinding extends PlanEmptyStateItemBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to bit 0.
     */
    private       long         mDirtyFlags       = -1L;
    private final LinearLayout rootLayout;

    static {

        // Null because every view here is found by its binding tag.
        sViewsWithIds = null;
    }

    public EmptyPlanBinding(DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            4,
                            sIncludes,
                            sViewsWithIds));
    }

    private EmptyPlanBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {

        // The slots are passed in reverse order, 3, 2, 1, because that is the superclass parameter
        // order. Reordering them would swap which text view each field refers to.
        super(bindingComponent,
              root,
              0,
              (                    TextView ) bindings[3],
              (                    TextView ) bindings[2],
              (                    TextView ) bindings[1]);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        // All four tags are cleared, one per slot, since no view in this layout comes from an id
        // lookup.
        rootLayout.setTag(null);

        titleText.setTag(null);
        descriptionText.setTag(null);
        actionText.setTag(null);
        setRootTag(root);

        // Sets bit 0 and requests the pass that runs the styling below.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Reading and zeroing under the lock means a concurrent invalidateAll sets the bit
            // again for another pass.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // Bit 0 is the only flag tested, so the block runs once per invalidation.
        if ((dirtyFlags & 0x01L) != 0) {

            TextStyler.setTextStyle(titleText,
                         "cyratroCategoryTitle");

            TextStyler.setTextColor(titleText,
                         "cyratroWhite");

            TextStyler.  setText(titleText,
                           "cyratro_itinerary_create_new_plan");

            TextStyler.setTextStyle(this.descriptionText,
                         "journifyDescription4");

            TextStyler.setTextColor(this.descriptionText,
                         "journifyGrey99");

            TextStyler.  setText(this.descriptionText,
                           "cyratro_plan_list_empty_state_desc");

            // actionText gets style and color only. Unlike the title and description, it receives
            // no text key.
            TextStyler.setTextStyle(actionText,
                         "journifyTitle3");

            TextStyler.setTextColor(actionText,
                         "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }
}
