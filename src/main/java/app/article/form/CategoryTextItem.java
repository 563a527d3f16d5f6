/*
 * Renders a tappable category header inside a groupie ExpandableGroup. The header shows the chosen
 * category, else a fallback default, else a localized hint marked with an asterisk. The group is
 * injected through setExpandableGroup and must be set before bindItem or any tap, because each
 * read of it throws an uninitialized-property exception while it is null. A tap toggles the group,
 * passes the group to the optional toggle listener, rotates the arrow and re-applies the expanded
 * or collapsed background. setCategoryText stores a new label and triggers a rebind.
 */
package app.article.form;

import app.databinding.CategoryTextviewBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import items.BindingItem;
import app.calendar.FontManager;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import app.util.UiHelper;

import com.mh.cyratro.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTextItem extends BindingItem<CategoryTextviewBinding> implements ExpandableItem {

    /**
     * Assigned only by setExpandableGroup; read on every bind and every tap.
     */
    private ExpandableGroup expandableGroup;
    private String defaultCategory;
    private String categoryText;
    /**
     * Invoked with the group after each toggle, and only when non-null.
     */
    private Function1<? super ExpandableGroup, Unit> toggleListener;


    public CategoryTextItem(String defaultCategory) {
        this.defaultCategory=defaultCategory;
    }

    /**
     * The group is toggled first, so the listener and updateBackground both see the new expanded
     * state.
     */
    private static final void onHeaderClicked(CategoryTextItem categoryTextItem, CategoryTextviewBinding categoryTextviewBinding, View it) {
        Intrinsics.checkNotNullParameter(categoryTextItem, "this$0");
        Intrinsics.checkNotNullParameter(categoryTextviewBinding, "$viewBinding");
        ExpandableGroup expandableGroup = categoryTextItem.expandableGroup;
        if (expandableGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            expandableGroup = null;
        }
        expandableGroup.onToggleExpanded();
        Function1<? super ExpandableGroup, Unit> function1 = categoryTextItem.toggleListener;
        if (function1 != null) {
            ExpandableGroup expandableGroup2 = categoryTextItem.expandableGroup;
            if (expandableGroup2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
                expandableGroup2 = null;
            }
            function1.invoke(expandableGroup2);
        }
        UiHelper uiHelper = UiHelper.INSTANCE;
        // The arrow turns a further 180 degrees on every tap, so two taps bring it back to where
        // it started.
        ImageView imageView = categoryTextviewBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imageArrow");
        // Rotates the arrow using the helper's default duration
        uiHelper.rotateView(imageView, 180.0f);
        categoryTextItem.updateBackground(categoryTextviewBinding);
    }

    /**
     * When expanded, uses the half-round white border with a cyratroLightGrey tint. When
     * collapsed, uses the grey round border with a color69 tint.
     */
    private final void updateBackground(CategoryTextviewBinding categoryTextviewBinding) {
        View rootView = categoryTextviewBinding.rootLayout;
        ExpandableGroup expandableGroup = this.expandableGroup;
        if (expandableGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            expandableGroup = null;
        }
        rootView.setBackgroundResource(expandableGroup.isExpanded() ? R.drawable.custom_white_half_round_border : R.drawable.custom_round_grey_border_16);
        ExpandableGroup expandableGroup2 = this.expandableGroup;
        if (expandableGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            expandableGroup2 = null;
        }
        // The tint follows the same expanded flag as the drawable, so both change together on each
        // tap.
        rootView.setBackgroundTintList(ColorStateList.valueOf(rootView.getResources().getColor(expandableGroup2.isExpanded() ? R.color.cyratroLightGrey : R.color.color69)));
    }

    @Override
    public void bindItem(CategoryTextviewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");


        // The listener is replaced on each bind and captures this binding, so a tap always updates
        // the view currently bound.
        viewBinding.rootLayout.setOnClickListener((view)->{
            onHeaderClicked(this,viewBinding,view);
        });

        ExpandableGroup expandableGroup = this.expandableGroup;
        if (expandableGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            expandableGroup = null;
        }
        // Only the drawable is set here, not the tint; the tint is applied by updateBackground
        // after a tap.
        viewBinding.rootLayout.setBackgroundResource(expandableGroup.isExpanded() ? R.drawable.custom_white_half_round_border : R.drawable.custom_round_grey_border_16);

        String textToShow = this.categoryText;
        // Label order is categoryText first, then defaultCategory. With categoryText null and
        // defaultCategory "News", the label shows "News". When both are null, only the hint is set
        // and the method returns without calling setText.
        if (textToShow == null && (textToShow = this.defaultCategory) == null){

            TextView textView = viewBinding.labelView;
            FontManager fontManager = FontManager.INSTANCE;
            Context context = viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            textView.setHint(fontManager.getLocalizedString(context, "cyratro_article_submission_form_category") + "*");
            return;
        }
        viewBinding.labelView.setText(textToShow);
    }

    @Override
    protected CategoryTextviewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CategoryTextviewBinding bind = CategoryTextviewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public final void setCategoryText(String str) {
        // A null argument throws from the intrinsic check; notifyChanged asks the adapter to
        // rebind, so bindItem shows the new text.
        Intrinsics.checkNotNullParameter(str, "data");
        this.categoryText = str;
        notifyChanged();
    }

    @Override
    public final void setExpandableGroup(ExpandableGroup expandableGroup) {
        Intrinsics.checkNotNullParameter(expandableGroup, "onToggleListener");
        this.expandableGroup = expandableGroup;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_article_submission_form_category_textview;
    }
}
