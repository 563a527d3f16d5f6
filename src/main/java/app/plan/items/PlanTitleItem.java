/*
 * Shows a single heading row whose text is the string given to the constructor.
 */
package app.plan.items;

import app.databinding.PlanItemTitleBinding;

import android.view.View;

import com.mh.cyratro.android.R;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlanTitleItem extends BindableItem<PlanItemTitleBinding> {

    /**
     * Shown as is; the constructor rejects null, so bind always has text to set.
     */
    private String tag;

    /**
     * Constructor.
     */
    public PlanTitleItem(
            @NotNull String tag) {
        super();
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public void bind(PlanItemTitleBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        
        // Runs on every bind, replacing any text left over from a reused view.
        viewBinding.titleText.setText(tag);
    }

    @Override
    protected PlanItemTitleBinding initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlanItemTitleBinding binding = PlanItemTitleBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_plan_item_title;
    }
}
