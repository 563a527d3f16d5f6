/*
 * Binds a six-slot layout and styles its title TextView. Slots 0 and 1, the LinearLayout root and
 * the title, are found by binding tags, while slots 2 to 5 come from the view IDs listed in
 * sViewsWithIds. Both constructors feed these views to FlexboxProductItemBinding. invalidateAll
 * then marks bit 0x1, and executeBindings, run after requestRebind, clears the flags and applies
 * the style and color keys once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ChipFlowBinding extends FlexboxProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the array mapBindings returns, so every slot must stay
        // below the count of 6 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.image_down_arrow, 3);
        sViewsWithIds.put(R.id.layout_flow, 4);
        sViewsWithIds.put(R.id.ll_checkbox, 5);
    }

    private long dirtyFlags = -1L;

    public ChipFlowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChipFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (ChipGroup) bindings[4],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        // Only the two tag-found views have their binding tags cleared, because the ID-found views
        // carry no such tag.
        this.actionLayout.setTag(null);
        this.productTitle.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(this.productTitle, "cyratroViewAll");
            TextStyler.applyTextColor(this.productTitle, "cyratroBlack");
        }
    }
}
