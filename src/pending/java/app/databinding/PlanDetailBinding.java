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

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        // The tag, index and layout arrays are parallel. layout_toolbar_with_back fills index 2
        // and layout_loading_indicator fills index 3, matching the ToolbarWithBackBinding and
        // LottieAnimationBinding casts below.
        sIncludes = new ViewDataBinding.i_2(7);
        PlanDetailBinding.sIncludes.a(0, new String[]{"layout_toolbar_with_back", "layout_loading_indicator"},
                new int[]{2, 3}, new int[]{R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 6 follow the includes. The 7 passed below is one past the highest index.
        sViewsWithIds.put(R.id.recycler_plan_detail, 4);
        sViewsWithIds.put(R.id.layout_btm, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
    }

    public PlanDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 7, PlanDetailBinding.sIncludes,
                PlanDetailBinding.sViewsWithIds));
    }

    private PlanDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so each cast must pair
        // with its slot.
        super(bindingComponent, root, 2, (RelativeLayout)bindings[5],
                (LottieAnimationBinding)bindings[3], (RelativeLayout)bindings[6],
                (ToolbarWithBackBinding)bindings[2], (RecyclerView)bindings[4], (TextView)bindings[1]);
        // All bits are set until r() narrows them to 0x4.
        this.mDirtyFlags = -1L;
        this.A(this.includedHeader);
        this.A(this.includedFooter);
        (this.mRootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        this.B(root);
        this.r();
    }

    @Override
    protected void i() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Read and clear in one locked step, so a bit set concurrently is kept for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x4 is handled here. r() sets exactly that bit, so a full rebind restyles
        // emptyText.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            TextStyler.applyTextStyle(this.emptyText, "cyratroButton");
            TextStyler.applyBackgroundStyle(this.emptyText, "cyratroWhite");
        }
        // Both included bindings are passed to k on every pass, whatever the dirty bits are.
        ViewDataBinding.k(this.includedFooter);
        ViewDataBinding.k(this.includedHeader);
    }

    @Override
    public boolean p() {
        synchronized (this) {
            // Own flags are read under the lock and the included bindings outside it. Any dirty
            // one makes this return true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedFooter.p()) {
            return true;
        }
        if (this.includedHeader.p()) {
            return true;
        }
        return false;
    }

    @Override
    public void r() {
        synchronized (this) {
            // This overwrites the flags. 4 is the only bit i() reads.
            this.mDirtyFlags = 4L;
        }
        // A full rebind cascades to both included bindings before x().
        this.includedFooter.r();
        this.includedHeader.r();
        this.x();
    }
}
