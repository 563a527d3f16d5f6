/*
 * Header row for a Groupie ExpandableGroup, showing a title and a plus or minus icon. The group
 * must be set through setExpandableGroup before bind, because both bind and the click handler
 * dereference it. A click toggles the group, notifies the optional toggleListener and redraws the
 * header through updateIcons, while bind draws the same state from scratch. selectedOption chooses
 * the divider shown while collapsed: 10 shows the top divider, 11 the bottom, and any other value
 * or null shows neither.
 */
package app.article.form;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ArticleSubmissionFormSectionItemBinding;

import com.mh.cyratro.android.R;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expandable item for [ExpandableGroup].
 */
public final class ExpandableGroupItem extends BindableItem<ArticleSubmissionFormSectionItemBinding>
        implements ExpandableItem {
    private final String title;
    /**
     * This value is nullable. It is null-checked before it is unboxed and compared to the option
     * constants.
     */
    private final Integer selectedOption;
    private final int firstOption = 10;
    private final int secondOption = 11;
    private ExpandableGroup expandableGroup;
    /**
     * This listener is optional. When set, it is called with the group after each toggle.
     */
    private Function1<? super ExpandableGroup, Unit> toggleListener;

    public ExpandableGroupItem(String title, Integer selectedOption) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.selectedOption = selectedOption;
    }

    @Override
    public void bind(ArticleSubmissionFormSectionItemBinding articleSubmissionFormSectionItemBinding, int i10) {
        Intrinsics.checkNotNullParameter(articleSubmissionFormSectionItemBinding, "viewBinding");
        articleSubmissionFormSectionItemBinding.titleText.setText(this.title);
        articleSubmissionFormSectionItemBinding.sectionLayout.setOnClickListener(view -> {
            // The group is toggled before the listener runs, so the listener sees the new expanded
            // state.
            expandableGroup.onToggleExpanded();
            Function1 function1 = toggleListener;
            if (function1 != null) {
                function1.invoke(expandableGroup);
            }
            // The header is restyled in the same view right after the toggle, using the group's
            // new state.
            updateIcons(articleSubmissionFormSectionItemBinding);
        });
        // When expanded, the header uses the white half-round background and the minus icon. Both
        // dividers are hidden whatever selectedOption holds.
        if (expandableGroup.isExpanded()) {
            articleSubmissionFormSectionItemBinding.sectionLayout.setBackgroundResource(R.drawable.custom_white_half_round_border);
            articleSubmissionFormSectionItemBinding.iconImage.setImageResource(R.drawable.cyratro_ic_minus);
            articleSubmissionFormSectionItemBinding.dividerTop.setVisibility(View.GONE);
            articleSubmissionFormSectionItemBinding.dividerBottom.setVisibility(View.GONE);
            return;
        }
        articleSubmissionFormSectionItemBinding.sectionLayout.setBackgroundResource(R.drawable.custom_grey_round_border_16);
        articleSubmissionFormSectionItemBinding.iconImage.setImageResource(R.drawable.cyratro_ic_plus);
        // For example, a collapsed header with selectedOption 10 shows only the top divider, and
        // with 11 only the bottom one.
        if (selectedOption != null && selectedOption == firstOption) {
            articleSubmissionFormSectionItemBinding.dividerTop.setVisibility(View.VISIBLE);
            articleSubmissionFormSectionItemBinding.dividerBottom.setVisibility(View.GONE);
            return;
        } else if (selectedOption != null && selectedOption == secondOption) {
            articleSubmissionFormSectionItemBinding.dividerBottom.setVisibility(View.VISIBLE);
            articleSubmissionFormSectionItemBinding.dividerTop.setVisibility(View.GONE);
            return;
        }
        articleSubmissionFormSectionItemBinding.dividerTop.setVisibility(View.GONE);
        articleSubmissionFormSectionItemBinding.dividerBottom.setVisibility(View.GONE);
    }

    @Override
    protected ArticleSubmissionFormSectionItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleSubmissionFormSectionItemBinding bind = ArticleSubmissionFormSectionItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public void setExpandableGroup(ExpandableGroup expandableGroup) {
        // Groupie passes the owning group here. This must happen before bind, which reads
        // expandableGroup without a null check.
        Intrinsics.checkNotNullParameter(expandableGroup, "onToggleListener");
        this.expandableGroup = expandableGroup;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_article_submission_form_section_item;
    }

    /**
     * This repeats bind's branches as conditional expressions. Any styling change must be made in
     * both places, or a click and a rebind will draw the header differently.
     */
    private void updateIcons(ArticleSubmissionFormSectionItemBinding binding) {
        binding.iconImage.setImageResource(
                expandableGroup.isExpanded() ? R.drawable.cyratro_ic_minus : R.drawable.cyratro_ic_plus);
        binding.sectionLayout.setBackgroundResource(
                expandableGroup.isExpanded() ? R.drawable.custom_white_half_round_border :
                        R.drawable.custom_grey_round_border_16);
        binding.dividerTop.setVisibility(
                !expandableGroup.isExpanded() && (selectedOption != null && selectedOption == firstOption) ? View.VISIBLE : View.GONE);
        binding.dividerBottom.setVisibility(
                !expandableGroup.isExpanded() && (selectedOption != null && selectedOption == secondOption) ? View.VISIBLE : View.GONE);
    }
}
