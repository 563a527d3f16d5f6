package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlanDetailBinding extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        // The tag, index and layout arrays are parallel. layout_toolbar_with_back fills index 2
        // and layout_loading_indicator fills index 3, matching the ToolbarWithBackBinding and
        // LottieAnimationBinding casts below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        PlanDetailBinding.sIncludes.setIncludes(0, new String[]{"layout_toolbar_with_back", "layout_loading_indicator"},
                new int[]{2, 3}, new int[]{R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 6 follow the includes. The 7 passed below is one past the highest index.
        sViewsWithIds.put(R.id.recycler_plan_detail, 4);
        sViewsWithIds.put(R.id.layout_btm, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
    }

    public PlanDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, PlanDetailBinding.sIncludes,
                PlanDetailBinding.sViewsWithIds));
    }

    private PlanDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so each cast must pair
        // with its slot.
        super(bindingComponent, root, 2, (RelativeLayout)bindings[5],
                (LottieAnimationBinding)bindings[3], (RelativeLayout)bindings[6],
                (ToolbarWithBackBinding)bindings[2], (RecyclerView)bindings[4], (TextView)bindings[1]);
        // All bits are set until invalidateAll() narrows them to 0x4.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.includedHeader);
        this.setContainedBinding(this.includedFooter);
        (this.mRootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Read and clear in one locked step, so a bit set concurrently is kept for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x4 is handled here. invalidateAll() sets exactly that bit, so a full rebind restyles
        // emptyText.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            TextStyler.applyTextStyle(this.emptyText, "cyratroButton");
            TextStyler.applyBackgroundStyle(this.emptyText, "cyratroWhite");
        }
        // Both included bindings are passed to executeBindingsOn on every pass, whatever the dirty bits are.
        ViewDataBinding.executeBindingsOn(this.includedFooter);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock and the included bindings outside it. Any dirty
            // one makes this return true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags. 4 is the only bit executeBindings() reads.
            this.mDirtyFlags = 4L;
        }
        // A full rebind cascades to both included bindings before requestRebind().
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }
}
