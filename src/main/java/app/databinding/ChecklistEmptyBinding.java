/*
 * Binds a RelativeLayout root holding an empty-state message, a count text, a RecyclerView and an
 * included loading-indicator binding. mapBindings fills five slots, and the private constructor
 * casts them into RecyclerWithHeaderBinding's fields. The included binding becomes contained, so
 * this object drives its rebinds. invalidateAll dirties both levels and schedules a pass;
 * executeBindings styles the two text views when its own bit is set, then flushes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class ChecklistEmptyBinding extends RecyclerWithHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (slot 0); its binding lands in slot 3 and is cast to
        // LottieAnimationBinding in the constructor.
        INCLUDES.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {3}, new int[] {R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The list is found by id, so unlike the two text views its tag is never cleared.
        VIEWS_WITH_IDS.put(R.id.rvChecklist, 4);
    }
    private final RelativeLayout rootLayout;
    /**
     * Set to -1 at construction and narrowed to 0x2 by invalidateAll before any pass runs.
     */
    private long dirtyFlags = -1;
    public ChecklistEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChecklistEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.setContainedBinding(includedHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first and the child is asked outside it, so a
        // pending child rebind alone still keeps this binding reported as pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 is tested, so both text views are restyled only after invalidateAll; a pass
        // where only the child is dirty leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
                    TextStyler.setStyle(this.emptyText, "journifyDescription4");
                    TextStyler.setColor(this.emptyText, "journifyGrey72");
                    TextStyler.setText(this.emptyText, "cyratro_checklist_empty_text");
                    TextStyler.setStyle(this.countText, "cyratroCategoryTitle");
                    TextStyler.setColor(this.countText, "cyratroWhite");
                    TextStyler.setText(this.countText, "cyratro_plan_add_new_category");
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
