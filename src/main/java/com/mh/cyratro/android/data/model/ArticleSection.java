/*
 * Article section model, mapped by Gson, that holds a headline and a list of ArticleContent items,
 * with checkIsSectionNotEmpty telling whether the section has anything worth keeping. A new
 * section starts with an empty headline and two blank content items, so it reports empty until
 * something is filled in. The check reads ArticleContent's getters directly, depending on their
 * empty-string defaults and null-rejecting setters.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

@Keep
public final class ArticleSection {
    @SerializedName("content")
    @Keep
    private ArrayList<ArticleContent> content = CollectionsKt.arrayListOf(new ArticleContent[]{new ArticleContent(), new ArticleContent()});

    @SerializedName("headline")
    @Keep
    private String headline = "";

    // With content items: true once any item counts (headline set or any text/media present).
    // Without items: decided by the headline alone.
    public final boolean checkIsSectionNotEmpty() {
        boolean result = true;
        if (!this.content.isEmpty()) {
            Iterator<ArticleContent> iterator = this.content.iterator();
            boolean found = false;
            while (true) {
                if (!iterator.hasNext()) {
                    result = found;
                    break;
                }
                ArticleContent articleContent = iterator.next();
                // The found test comes after next(), so the loop stops on the item after the first
                // match or at the end of the list. For example, headline "" with items [blank,
                // photo "a"] matches on the second item, then hasNext is false and the result is
                // true.
                if (found) {
                    break;
                }
                // headline counts only when it is non-empty. For example, the default
                // section with two blank items returns false.
                if ((this.headline != null && this.headline.length() > 0) || articleContent.getPhoto().length() > 0 || articleContent.getVideo().length() > 0 || articleContent.getText().length() > 0 || articleContent.getYoutube().length() > 0) {
                    found = true;
                }
            }
        } else {
            // With no items, a null or empty headline gives false, and any non-empty headline
            // keeps the initial true.
            CharSequence headlineText = this.headline;
            if (headlineText == null || headlineText.length() <= 0) {
                result = false;
            }
        }
        return result;
    }

    public final ArrayList<ArticleContent> getContent() {
        return this.content;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final void setContent(ArrayList<ArticleContent> content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setHeadline(String headline) {
        Intrinsics.checkNotNullParameter(headline, "<set-?>");
        this.headline = headline;
    }
}
