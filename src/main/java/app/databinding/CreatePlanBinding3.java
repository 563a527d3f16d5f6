/*
 * Binds a plan-creation layout with a RelativeLayout root, three styled TextViews, two included
 * layouts and five views found by id. All of them are mapped into an eleven-slot array that the
 * private constructor passes to the parent. Each full rebind hands the three text views to
 * TextStyler with style and color names, adds a text name for two of them, and then runs both
 * included bindings. Pending state comes from dirtyFlags under this object's lock or from either
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class CreatePlanBinding3 extends ArticleListBinding2 {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when the own flags are zero. Either include being pending is enough to
        // return true.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets an invalidateAll() that lands during
            // the styling below set bit 4 again and cause another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // styles applied on a full rebind
        if ((j & 4) != 0) {

            // A stored 4 or the initial -1 passes the bit test. A value of 2, for example, would
            // skip all eight calls and still run the includes.
            TextStyler.applyStyle(this.titleText, "journifyDescription2");

            TextStyler.applyColor(this.titleText, "cyratroBlack");

            TextStyler.applyStyle(this.subtitleText, "cyratroButton");

            TextStyler.applyColor(this.subtitleText, "cyratroWhite");

            TextStyler.applyText(this.subtitleText, "create_plan_btn");

            TextStyler.applyStyle(this.countText, "journifyTitle5");

            TextStyler.applyColor(this.countText, "journifyGrey72");

            TextStyler.applyText(this.countText, "label_create_plan_empty");
        }
        // The includes run on every pass, after this binding's own styling, whether or not bit 4
        // was set.
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        // Bit 4 is the bit executeBindings() tests.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Both includes are reset too, so hasPendingBindings() stays true until they run.
        this.emptyStateBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    static {
        // Eleven slots: 0 is the root, 1 to 3 are the TextViews found by tag, 4 and 5 are the
        // layout_toolbar_with_back and layout_loading_indicator includes placed under the root,
        // and 6 to 10 are the views found by the ids below.
        includedBindings = new IncludedLayouts(11);
        String[] stringArray = new String[]{"layout_toolbar_with_back", "layout_loading_indicator"};
        int[] intArray = new int[]{4, 5};
        int[] intArray2 = new int[]{R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator};
        includedBindings.setIncludes(0, stringArray, intArray, intArray2);
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.layout_swipe_plan, 6);
        viewIdsMap.put(R.id.recycler_plan, 7);
        viewIdsMap.put(R.id.layout_btm, 8);
        viewIdsMap.put(R.id.layout_create, 9);
        viewIdsMap.put(R.id.layout_plan_frag, 10);
    }

    public CreatePlanBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedBindings, viewIdsMap));
    }

    private CreatePlanBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the parent out of index order (8, 9, 10, 5, 6, 4, 7, then the TextViews 2, 3
        // and 1), so a layout change means updating these indices together with the static tables.
        super(bindingComponent, view, 2, (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (FrameLayout) bindings[10], (LottieAnimationBinding) bindings[5], (SwipeRefreshLayout) bindings[6], (ToolbarWithBackBinding) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        setContainedBinding(toolbarBinding);
        setContainedBinding(emptyStateBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // Marks everything pending for the first executeBindings().
        invalidateAll();
    }
}
