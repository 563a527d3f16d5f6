/*
 * Article submission model that adds a "tags" list of ArticleTag to the fields of
 * ArticleSubmissionBase. The list starts empty and setTags rejects null. The class is not final,
 * so subclasses may override both accessors.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public class ArticleSubmission extends ArticleSubmissionBase {
    @SerializedName("tags")
    @Keep
    private ArrayList<ArticleTag> tags = new ArrayList<>();

    public ArrayList<ArticleTag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ArticleTag> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }
}
