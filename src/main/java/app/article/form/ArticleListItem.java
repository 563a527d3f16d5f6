/*
 * Renders one article card, filled from either a published submission or a draft. bind sizes the
 * image by position, then fills the image, date, category line, title and author from whichever
 * model is non-null, with submission taking precedence. When both are null, only the sizing runs
 * and no click handler is set. A tap logs a page view tagged with categoryIds, then opens the web
 * view for a submission, or the form or details screen for a draft.
 */
package app.article.form;

import app.calendar.ArticleHelper;
import app.calendar.FontManager;
import app.databinding.ArticleListItemBinding;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.CyratroTextUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleSubmissionBase;
import com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity;
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity;
import com.mh.mobileapp.cyratro.ui.base.view.ArticleWebViewActivity;

import kotlin.Unit;

import items.BindingItem;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArticleListItem extends BindingItem<ArticleListItemBinding> {

    /**
     * A one-element array holding the tracking tag read from AppConfig at construction. It is
     * passed as the tag list of every page-view event fired from this row.
     */
    private final String[] categoryIds;
    private final int mode;

    private final ArticleSubmission submission;

    private final ArticleSubmission draftSubmission;
    /**
     * Article status value. onDraftClicked compares it against CyratroConstants.ArticleStatus
     * values to choose the destination screen, and it is forwarded to whichever screen opens.
     */
    private final int type;

    public ArticleListItem(ArticleSubmission articleSubmission, int mode, ArticleSubmission draftSubmission, int type) {
        this.submission = articleSubmission;
        this.mode = mode;
        this.draftSubmission = draftSubmission;
        this.type = type;
        String trackingTag = AppConfig.instance.getTrackingTag();
        this.categoryIds = new String[]{trackingTag};
    }

    /**
     * Does nothing at all, tracking included, when the submission has no description. Otherwise it
     * logs a page view named after the container's resource entry name and opens
     * ArticleWebViewActivity for the submission.
     */
    private static void onSubmissionClicked(final ArticleListItemBinding viewBinding, final ArticleListItem item, View it) {
        if (item.submission.getDescription() != null) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Context context = viewBinding.getRoot().getContext();
            AppConfig appConfig = AppConfig.instance;
            String pageName = appConfig.getPageName();
            String sectionName = appConfig.getSectionName();
            String resourceEntryName = viewBinding.getRoot().getContext().getResources().getResourceEntryName(viewBinding.container.getId());
            AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageName, sectionName, resourceEntryName, null, false, 0, null, false, null, item.categoryIds, false, null, null, null, null, 0.0, 130032, null);
            Context context2 = viewBinding.getRoot().getContext();
            ArticleWebViewActivity.Companion companion = ArticleWebViewActivity.Companion;
            Context context3 = viewBinding.getRoot().getContext();
            context2.startActivity(companion.newIntent(context3, item.submission));
        }
    }

    /**
     * Unlike onSubmissionClicked, there is no precondition: it always tracks and always starts an
     * activity. The form intent is built first and kept as the default destination.
     */
    private static void onDraftClicked(final ArticleListItemBinding viewBinding, final ArticleListItem item, View it) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        AppConfig appConfig = AppConfig.instance;
        String pageName = appConfig.getPageName();
        String sectionName = appConfig.getSectionName();
        String resourceEntryName = viewBinding.getRoot().getContext().getResources().getResourceEntryName(viewBinding.container.getId());
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageName, sectionName, resourceEntryName, null, false, 0, null, false, null, item.categoryIds, false, null, null, null, null, 0.0, 130032, null);
        ArticleSubmissionFormActivity.Launcher launcher = ArticleSubmissionFormActivity.launcher;
        Context context2 = viewBinding.getRoot().getContext();
        Intent intent = launcher.createIntent(context2, item.draftSubmission, item.type);
        CyratroConstants.ArticleStatus articleStatus = CyratroConstants.ArticleStatus.SUBMITTED;
        // Submitted or shared articles open the read-only details screen instead of the form
        if (item.type == articleStatus.getValue() || item.type == CyratroConstants.ArticleStatus.MERGING_TYPE.getValue() || item.type == CyratroConstants.ArticleStatus.UGC.getValue() || item.type == articleStatus.getValue() || item.type == CyratroConstants.ArticleStatus.MORE_FROM_OTHERS.getValue()) {
            ArticleDetailsActivity.Companion intentFactory = ArticleDetailsActivity.COMPANION;
            Context context3 = viewBinding.getRoot().getContext();
            // Replaces the form intent, so for these statuses the intent built above is discarded
            // and the details screen opens instead.
            intent = ArticleDetailsActivity.Companion.startAct$default(intentFactory, context3, item.draftSubmission, false, item.type, 4, null);
        }
        viewBinding.getRoot().getContext().startActivity(intent);
    }

    public final String[] getCategoryIds() {
        return this.categoryIds;
    }

    public final ArticleSubmission getDraftSubmission() {
        return this.draftSubmission;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_article_list_item;
    }

    public final ArticleSubmission getSubmission() {
        return this.submission;
    }

    @Override
    protected ArticleListItemBinding createBinding(View view) {
        return ArticleListItemBinding.bind(view);
    }

    @Override
    public void bind(final ArticleListItemBinding viewBinding, int position) {
        String contentImageUrl;
        // The item at position 1 gets the taller image
        if (position == 1) {
            ViewGroup.LayoutParams layoutParams = viewBinding.image.getLayoutParams();
            layoutParams.height = viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.layout_big_height);
            // The image spans the row width in both branches.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewBinding.image.setLayoutParams(layoutParams);
            // Only the tall layout resets min lines to 1; the normal branch leaves authorText's
            // min lines as the layout or an earlier bind of a reused view left them.
            viewBinding.authorText.setMinLines(1);
        } else {
            ViewGroup.LayoutParams layoutParams2 = viewBinding.image.getLayoutParams();
            layoutParams2.height = viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.layout_height);
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewBinding.image.setLayoutParams(layoutParams2);
        }
        if (this.submission != null) {
            CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
            String content = this.submission.getContent();
            // Prefers a 300w image URL extracted from the HTML content. A null or empty result
            // falls back to the cover photo URL, so content with no matching image shows the cover
            // instead.
            String strExtract300wImageUrl = cyratroTextUtils.extract300wImageUrl(content);
            if (strExtract300wImageUrl != null && strExtract300wImageUrl.length() != 0) {
                contentImageUrl = strExtract300wImageUrl;
            } else {
                contentImageUrl = this.submission.getCover_photo_url();
            }
            float dimension = viewBinding.getRoot().getContext().getResources().getDimension(R.dimen._8sdp);
            ShapeableImageView imageView = viewBinding.image;
            // Rounds only the bottom-right corner, by 8sdp, rebuilding from the current shape so
            // the other corners keep their settings.
            imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder().setBottomRightCorner(0, dimension).build());
            Glide.with(viewBinding.getRoot()).load(contentImageUrl).placeholder(R.drawable.img_article_placeholder).into(viewBinding.image);
            this.submission.getPublished_at();
            // The date and category line are written only for published items; with no
            // published_at, both views keep whatever text they already had.
            if (this.submission.getPublished_at() != null) {
                ArticleSubmissionBase articleSubmissionBase = this.submission;
                Context context = viewBinding.getRoot().getContext();
                String rssDisplayDate = articleSubmissionBase.getRssDisplayDate(context);
                boolean noCategories = false;
                viewBinding.dateText.setText(rssDisplayDate + " - ");
                ArrayList<String> categories = this.submission.getCategories();
                String categoryText = "";
                if (categories == null || categories.isEmpty()) {
                    noCategories = true;
                }
                if (!noCategories) {
                    // Joins the category labels with ", " and puts no separator before the first.
                    // Example: ids a and b give "LabelA, LabelB".
                    for (String categoryId : categories) {
                        if (categoryText.length() == 0) {
                            ArticleHelper articleHelper = ArticleHelper.instance;
                            categoryText = categoryText + articleHelper.getCategoryLabel(viewBinding.getRoot().getContext(), categoryId);
                        } else {
                            ArticleHelper articleHelper2 = ArticleHelper.instance;
                            categoryText = categoryText + ", " + articleHelper2.getCategoryLabel(viewBinding.getRoot().getContext(), categoryId);
                        }
                    }
                }
                // Falls back to a fixed label when there are no categories or every label lookup
                // returned an empty string.
                if (categoryText.length() == 0) {
                    categoryText = "Going Places";
                }
                viewBinding.subtitleText.setText(categoryText);
            }
            if (this.submission.getTitle() != null) {
                // The title HTML becomes styled text in authorText, and the author line below goes
                // into titleText.
                viewBinding.authorText.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(this.submission.getTitle()));
            }
            String author = this.submission.getAuthor();
            if (author == null) {
                author = "";
            }
            if (this.submission.getAuthor() != null) {
                // Formats the localized jourify_by_author pattern with the author as its only
                // argument; nothing is set when the author is null.
                viewBinding.titleText.setText(String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "jourify_by_author"), Arrays.copyOf(new Object[]{author}, 1)));
            }
            LinearLayout layoutArticle = viewBinding.container;
            ViewUtilsKt.setOnSafeClickDefault(layoutArticle, it -> {
                onSubmissionClicked(viewBinding, this, it);
                return Unit.INSTANCE;
            });
        } else if (this.draftSubmission != null) {
            // Draft cover URLs are built as base_url followed directly by cover_photo_url, with no
            // separator added between them.
            String coverUrl = this.draftSubmission.getBase_url() + this.draftSubmission.getCover_photo_url();
            float dimension2 = viewBinding.getRoot().getContext().getResources().getDimension(R.dimen._8sdp);
            ShapeableImageView imageView2 = viewBinding.image;
            imageView2.setShapeAppearanceModel(imageView2.getShapeAppearanceModel().toBuilder().setBottomRightCorner(0, dimension2).build());
            Glide.with(viewBinding.getRoot()).load(coverUrl).placeholder(R.drawable.img_article_placeholder).into(viewBinding.image);
            if (this.draftSubmission.getTitle() != null) {
                viewBinding.authorText.setText(CyratroTextUtils.INSTANCE.htmlToSpanned(this.draftSubmission.getTitle()));
            }
            // getCreated_at is dereferenced without a null check, so a draft must supply a
            // non-null created_at. An empty one leaves dateText unchanged.
            if (this.draftSubmission.getCreated_at().length() > 0) {
                ArticleSubmissionBase articleSubmissionBase2 = this.draftSubmission;
                String displayDate = articleSubmissionBase2.getDisplayDate(viewBinding.getRoot().getContext());
                viewBinding.dateText.setText(displayDate + " - ");
            }
            String category_id = this.draftSubmission.getCategory_id();
            // Drafts carry a single category id, shown as its label. Unlike the published branch,
            // there is no fallback text when the id is missing.
            if (category_id != null && category_id.length() != 0) {
                TextView subtitleText = viewBinding.subtitleText;
                ArticleHelper articleHelper3 = ArticleHelper.instance;
                subtitleText.setText(articleHelper3.getCategoryLabel(viewBinding.getRoot().getContext(), category_id));
            }
            String authorName = this.draftSubmission.getAuthor();
            if (authorName == null) {
                authorName = "";
            }
            if (this.draftSubmission.getAuthor() != null) {
                TextView titleText = viewBinding.titleText;
                FontManager fontManager = FontManager.INSTANCE;
                String localizedString = fontManager.getLocalizedString(viewBinding.getRoot().getContext(), "jourify_by_author");
                titleText.setText(String.format(localizedString, Arrays.copyOf(new Object[]{authorName}, 1)));
            }
            LinearLayout layoutArticle2 = viewBinding.container;
            // Drafts always get a click handler, while published items route through
            // onSubmissionClicked, which first checks the description.
            ViewUtilsKt.setOnSafeClickDefault(layoutArticle2, it -> {
                onDraftClicked(viewBinding, this, it);
                return Unit.INSTANCE;
            });
        }
    }
}
