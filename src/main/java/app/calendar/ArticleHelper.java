/*
 * Resolves display data for articles. An article's id comes from its rss submission, or from its
 * ugc submission when there is no rss one. A category id is matched against the categories stored
 * in AppPreferences, and the match's label is localized through FontManager.
 */
package app.calendar;

import android.content.Context;

import com.mh.cyratro.android.data.model.ArticleCategory;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.ArticleSubmissionBase;

import app.util.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ArticleHelper {
    public static final ArticleHelper instance = new ArticleHelper();

    private ArticleHelper() {
    }

    public final String getArticleId(ArticleListV2Data article) {
        Intrinsics.checkNotNullParameter(article, "article");
        // When both submissions are null, String.valueOf turns the null into the four-letter text
        // "null" rather than returning a null reference.
        ArticleSubmissionBase submission = article.getRss() != null ? article.getRss() : article.getUgc();
        return String.valueOf(submission != null ? submission.getId() : null);
    }

    public final String getCategoryLabel(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        String label = "";
        ArrayList<ArticleCategory> categories = AppPreferences.INSTANCE.getArticleCategories(context);
        if (categories != null) {
            // The loop has no break, so with duplicate ids the last match wins. No match, or no
            // stored list, leaves the result as the empty string.
            for (ArticleCategory category : categories) {
                if (Intrinsics.areEqual(category.getId(), id)) {
                    FontManager fontManager = FontManager.INSTANCE;
                    String labelKey = category.getLabel();
                    if (labelKey == null) {
                        labelKey = "";
                    }
                    label = fontManager.getLocalizedString(context, labelKey);
                }
            }
        }
        return label;
    }
}
