/*
 * Shows why a submission was rejected. mTitle lists the reviewer's rejection reasons as localized
 * bullet lines, and mSubtitle shows the free-text remark. Each view is hidden when its source is
 * null or empty.
 */
package app.article.form;

import app.databinding.RejectReasonItemBinding;
import app.calendar.FontManager;
import app.util.CyratroConstants;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

import items.BindingItem;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class RejectReasonItem extends BindingItem<RejectReasonItemBinding> {

    /**
     * Must be non-null, because bind reads it without a check.
     */
    private final ArticleSubmission submission;

    public RejectReasonItem(ArticleSubmission articleSubmission) {
        this.submission = articleSubmission;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_article_reject_reason_item;
    }

    @Override
    protected RejectReasonItemBinding createBinding(View view) {
        return RejectReasonItemBinding.bind(view);
    }

    @Override
    public void bind(RejectReasonItemBinding viewBinding, int position) {
        Collection<String> reasons = this.submission.getReviewer_rejection_reasons();
        if (reasons == null || reasons.isEmpty()) {
            // GONE, so an empty reason list or remark removes that view from the layout.
            viewBinding.mTitle.setVisibility(View.GONE);
        } else {
            viewBinding.mTitle.setVisibility(View.VISIBLE);
            List<String> reviewer_rejection_reasons = this.submission.getReviewer_rejection_reasons();
            if (reviewer_rejection_reasons != null) {
                String text = "";
                // Each reason id is matched against the known reject reasons in CyratroConstants.
                // An id with no match adds nothing, and a repeated id adds its line again.
                // Example: ids r1 and r2 give "- Label1\n- Label2\n".
                for (String reasonId : reviewer_rejection_reasons) {
                    for (ReportListItem reason : CyratroConstants.instance.getArticleRejectReasons()) {
                        if (Objects.equals(reason.getId(), reasonId)) {
                            FontManager fontManager = FontManager.INSTANCE;
                            Context context = viewBinding.getRoot().getContext();
                            text = text + "- " + fontManager.getLocalizedString(context, reason.getLabel()) + "\n";
                        }
                    }
                }
                viewBinding.mTitle.setText(text);
            }
        }
        CharSequence remark = this.submission.getReviewer_rejection_remark();
        if (remark == null || remark.length() == 0) {
            viewBinding.mSubtitle.setVisibility(View.GONE);
        } else {
            viewBinding.mSubtitle.setVisibility(View.VISIBLE);
            // The remark is shown as the model returns it, with no localization, unlike the reason
            // labels above.
            viewBinding.mSubtitle.setText(this.submission.getReviewer_rejection_remark());
        }
    }
}
