/*
 * Binds a journey-start layout with a RelativeLayout root, an inner CoordinatorLayout, a styled
 * TextView, two included layouts and three FrameLayouts found by id. The private constructor
 * passes slots of an eight-slot array to the parent and registers headerBinding and bodyBinding as
 * contained bindings. It ends with invalidateAll(), which marks this binding and both includes. A
 * rebind snapshots and clears dirtyFlags, styles the TextView if bit 4 was set, then runs both
 * includes. Pending state is reported if either the flags or an include has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class StartJourneyBinding extends ArticleFormBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootRelativeLayout;
    private final CoordinatorLayout rootCoordinatorLayout;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() use to write them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Includes are consulted only once the own flags read zero, and either one being pending
        // is enough.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Clearing under the lock before styling means an invalidateAll() arriving during the
        // styling stores 4 again and leads to another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // styles applied on a full rebind
        if ((j & 4) != 0) {

            // Bit 4 is the value invalidateAll() stores, and the initial -1 also has it set. The order is
            // style, then color, then text.
            TextStyler.applyStyle(this.titleView, "cyratroButton");

            TextStyler.applyColor(this.titleView, "cyratroWhite");

            TextStyler.applyText(this.titleView, "start_journey");
        }
        // Both includes run on every pass, after this binding's styling, whether or not bit 4 was
        // set.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.bodyBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        this.bodyBinding.invalidateAll();

        requestRebind();
    }

    static {
        // Eight slots: 0 is the root and 1 the inner CoordinatorLayout, each with its own include
        // (layout_loading_indicator at slot 4 under slot 0, layout_bottomsheet_itinerary at slot 3
        // under slot 1). Slot 2 is the TextView found by tag, and 5 to 7 are the FrameLayouts from
        // these ids.
        includedBindings = new IncludedLayouts(8);
        String[] stringArray = new String[]{"layout_loading_indicator"};
        int[] intArray = new int[]{4};
        int[] intArray2 = new int[]{R.layout.layout_loading_indicator};
        includedBindings.setIncludes(0, stringArray, intArray, intArray2);
        String[] stringArray2 = new String[]{"layout_bottomsheet_itinerary"};
        int[] intArray3 = new int[]{3};
        int[] intArray4 = new int[]{R.layout.layout_bottomsheet_itinerary};
        includedBindings.setIncludes(1, stringArray2, intArray3, intArray4);
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.layout_container, 5);
        viewIdsMap.put(R.id.layout_back, 6);
        viewIdsMap.put(R.id.layout_start_journey, 7);
    }

    public StartJourneyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedBindings, viewIdsMap));
    }

    private StartJourneyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3, the layout_bottomsheet_itinerary include, is cast to MainScreenBinding2, and
        // slot 4, the layout_loading_indicator include, to LottieAnimationBinding. These casts
        // must stay in step with the static tables.
        super(bindingComponent, view, 2, (TextView) bindings[2], (FrameLayout) bindings[6], (MainScreenBinding2) bindings[3], (FrameLayout) bindings[5], (LottieAnimationBinding) bindings[4], (FrameLayout) bindings[7]);
        this.titleView.setTag(null);
        setContainedBinding(headerBinding);
        setContainedBinding(bodyBinding);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // Both outer containers are read from fixed slots 0 and 1 and kept only here, not in the
        // parent.
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[1];
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(view);
        // Marks everything pending, so the first executeBindings() applies the styles.
        invalidateAll();
    }
}
