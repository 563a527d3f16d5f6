/*
 * Extends ArticleSubmissionBase with an ArticleTag list under the tags key. The list starts empty
 * and setTags rejects null. Unlike most models here, the class and its accessors are not final.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public class RSSArticleSubmission extends ArticleSubmissionBase {

    @com.google.gson.annotations.SerializedName("tags")
    @androidx.annotation.Keep
    private ArrayList<ArticleTag> tags = new ArrayList<>();

    public ArrayList<ArticleTag> getTags() {
        return this.tags;
    }

    public void setTags(ArrayList<ArticleTag> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }
}
