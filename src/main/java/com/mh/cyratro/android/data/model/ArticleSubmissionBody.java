package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The article as posted on submit: the base fields with tags reduced to their string values.
 * Written from its caller (ArticleApiImpl.submitArticle); tags starts as an empty, mutable list.
 */
@Keep
public final class ArticleSubmissionBody extends ArticleSubmissionBase {

    @com.google.gson.annotations.SerializedName("tags")
    @androidx.annotation.Keep
    private ArrayList<String> tags = new ArrayList<>();

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final void setTags(ArrayList<String> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }
}
