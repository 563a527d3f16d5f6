/*
 * Binds a create-plan layout with a root linear layout, a title view and a plan-name text view,
 * applying fixed style, color and text keys through TextStyler. With no includes or id table,
 * mapBindings locates the three views by tag into slots 0 to 2. Slot 2 goes to
 * CreateANewPlanBinding, while the root and the title stay here. invalidateAll sets the one flag
 * bit and schedules executeBindings, which restyles both text views when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class CreatePlanBinding2 extends CreateANewPlanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView titleView;

    public CreatePlanBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 is the root, 1 the title and 2 the plan name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CreatePlanBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
        );
        this.planNameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    // The flags are snapshotted and reset under the lock, and styling happens outside it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // The constructor's invalidateAll sets 0x1, so the first pass styles both views.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyStyle(this.planNameText, "cyratroCategoryTitle");
            TextStyler.applyColor(this.planNameText, "cyratroWhite");
            TextStyler.applyText(this.planNameText, "cyratro_itinerary_create_new_plan");
            TextStyler.applyStyle(this.titleView, "journifyTitle3");
            TextStyler.applyColor(this.titleView, "cyratroBlack");
            TextStyler.applyText(this.titleView, "cyratro_plan_lets_go_title");
        }
    }
}
