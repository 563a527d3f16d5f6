/*
 * Shows a character-count check for an article submission: a localized text with the count, plus a
 * tick or an unselected icon. setCharCount may be called before or after binding. It always stores
 * the count, but updates views only once a binding exists. bind then replays the stored count onto
 * the newly bound views, so the display matches the latest value either way.
 */
package app.article.form;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.ArticleSubmissionValidationItemBinding;

import app.calendar.FontManager;

import app.ui.util.ViewUtilsKt;

import com.mh.cyratro.android.R;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Validation item.
 */
public final class ArticleValidationItem extends BindableItem<ArticleSubmissionValidationItemBinding> {
    /**
     * Holds the last count so bind can redraw it on a new view.
     */
    private int charCount;
    /**
     * Assigned only through setBinding from bind, so it stays null until the first bind.
     */
    public ArticleSubmissionValidationItemBinding binding;

    @Override
    public void bind(ArticleSubmissionValidationItemBinding articleSubmissionValidationItemBinding, int i10) {
        Intrinsics.checkNotNullParameter(articleSubmissionValidationItemBinding, "viewBinding");
        setBinding(articleSubmissionValidationItemBinding);
        // Replays the stored count so a freshly bound view shows the current state rather than the
        // layout default.
        setCharCount(this.charCount);
    }

    public final ArticleSubmissionValidationItemBinding getBinding() {
        ArticleSubmissionValidationItemBinding articleSubmissionValidationItemBinding = this.binding;
        if (articleSubmissionValidationItemBinding != null) {
            return articleSubmissionValidationItemBinding;
        }
        // This throws when getBinding is called before any bind, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected ArticleSubmissionValidationItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleSubmissionValidationItemBinding bind = ArticleSubmissionValidationItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_article_submission_validation_item;
    }

    public final void setBinding(ArticleSubmissionValidationItemBinding articleSubmissionValidationItemBinding) {
        Intrinsics.checkNotNullParameter(articleSubmissionValidationItemBinding, "<set-?>");
        this.binding = articleSubmissionValidationItemBinding;
    }

    public final void setCharCount(int i10) {
        this.charCount = i10;
        // This guard keeps getBinding from throwing when the count changes before the view is
        // bound. The value is still stored for bind to use.
        if (this.binding == null) {
            return;
        }
        TextView textView = getBinding().titleText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        String format = String.format(fontManager.getLocalizedString(context, "cyratro_article_max_characters"), Arrays.copyOf(new Object[]{Integer.valueOf(i10)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        // Both bounds are inclusive: 300 and 5000 get the tick and the black colour. Counts of 299
        // or 5001 get the unselected icon and the reject colour.
        if (i10 >= 300 && i10 <= 5000) {
            getBinding().statusIcon.setImageResource(R.drawable.orange_tick);
            TextView textView2 = getBinding().titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.titleText");
            ViewUtilsKt.applyColorByName(textView2, "cyratroBlack");
            return;
        }
        getBinding().statusIcon.setImageResource(R.drawable.button_radio_unselected);
        TextView textView3 = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.titleText");
        ViewUtilsKt.applyColorByName(textView3, "cyratroReject");
    }
}
