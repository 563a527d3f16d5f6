/*
 * Shows the placeholder text for an empty checklist, chosen by the viewer's access to the plan.
 */
package app.travelplan.item;

import android.view.View;

import app.calendar.FontManager;
import app.calendar.PlanPermissions;
import app.databinding.PlanTextEmptyBinding;
import items.BindingItem;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;
import com.mh.mobileapp.cyratro.data.model.TravelPlanUser;

public final class EmptyChecklistItem extends BindingItem<PlanTextEmptyBinding> {
    private final TravelPlan travelPlan;
    private final int roleId;
    private final String emptyText;

    public EmptyChecklistItem(TravelPlan travelPlan, int roleId, String emptyText) {
        this.travelPlan = travelPlan;
        this.roleId = roleId;
        this.emptyText = emptyText;
    }

    @Override
    public void bindView(PlanTextEmptyBinding binding, int position) {
        if (travelPlan != null) {
            TravelPlanUser user = travelPlan.getUser();
            // Both strings go through getLocalizedString as keys. When PlanPermissions allows the
            // given role id for the plan's visibility and the user's role (null if the plan has no
            // user), the caller's emptyText is used; otherwise the fixed
            // cyratro_checklist_empty_text key is. With a null plan, no text is set.
            binding.textView.setText(FontManager.INSTANCE.getLocalizedString(binding.getRoot().getContext(),
                    PlanPermissions.INSTANCE.hasPermission(binding.getRoot().getContext(), roleId, travelPlan.getVisibility(), user != null ? user.getRole() : null) ?
                            emptyText :
                            "cyratro_checklist_empty_text"));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_plan_text_empty;
    }

    @Override
    protected PlanTextEmptyBinding getViewHolder(View view) {
        return PlanTextEmptyBinding.bind(view);
    }
}
