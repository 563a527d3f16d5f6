/*
 * Article list entry mapped by Gson: the JSON "_type" string, optional "rss" and "ugc" objects
 * both read as ArticleSubmission, and a Stats block. Nothing here decides which of rss or ugc is
 * filled, and each is null when its key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ArticleListV2Data {
    @SerializedName("rss")
    @Keep
    private ArticleSubmission rss;

    @SerializedName("stats")
    @Keep
    private Stats stats;

    /**
     * The leading underscore exists only in the JSON key; the Java field and its accessors use
     * plain type.
     */
    @SerializedName("_type")
    @Keep
    private String type;

    @SerializedName("ugc")
    @Keep
    private ArticleSubmission ugc;

    public final ArticleSubmission getRss() {
        return rss;
    }

    public final Stats getStats() {
        return stats;
    }

    public final String getType() {
        return type;
    }

    public final ArticleSubmission getUgc() {
        return ugc;
    }

    public final void setRss(ArticleSubmission rss) {
        this.rss = rss;
    }

    public final void setStats(Stats stats) {
        this.stats = stats;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUgc(ArticleSubmission ugc) {
        this.ugc = ugc;
    }
}
