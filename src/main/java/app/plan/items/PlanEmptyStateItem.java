/*
 * Shows the empty state of a plan list. The title depends on whether the list holds past or
 * upcoming plans, and an action opens CreatePlanActivity.
 */
package app.plan.items;

import app.databinding.PlanEmptyStateItemBinding;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.calendar.FontManager;

/**
 * An adapter item for the empty state of the plan list.
 */
public final class PlanEmptyStateItem extends BindableItem<PlanEmptyStateItemBinding> {

    /**
     * True picks the past-plans wording; false picks the upcoming-plans wording.
     */
    private boolean past;

    /**
     * Constructor.
     */
    public PlanEmptyStateItem(boolean past) {
        this.past = past;
    }

    @Override
    public void bind(PlanEmptyStateItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

        // The same context looks up the title and later starts the create-plan screen from the
        // action's click listener.
        Context context = viewBinding.getRoot().getContext();
        String title;
        if (past) {
            title = FontManager.INSTANCE.getLocalizedString(context, "cyratro_past_plan_list_empty_state_title");
        } else {
            title = FontManager.INSTANCE.getLocalizedString(context, "cyratro_plan_list_empty_state_title");
        }

        viewBinding.titleText.setText(title);
        // Only the action text reacts to taps; no listener is set on the rest of the row here.
        viewBinding.actionText.setOnClickListener(view -> {
            CreatePlanActivity.Companion companion = CreatePlanActivity.Companion;
            // A new intent is built on each tap, so repeated taps each start the screen.
            context.startActivity(
                    companion.createIntent(context)
            );
        });
    }

    @Override
    protected PlanEmptyStateItemBinding initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlanEmptyStateItemBinding binding = PlanEmptyStateItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_plan_empty_state_item;
    }
}
