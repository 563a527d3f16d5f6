/*
 * One content item of an ArticleSection, with photo, video, youtube and text strings. Every field
 * starts as an empty string and every setter rejects null. ArticleSection.checkIsSectionNotEmpty
 * relies on this when it calls length() on these values without checking for null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ArticleContent {
    /**
     * Gson can still write null into these fields if the JSON holds an explicit null for a key,
     * since it sets fields directly rather than going through the setters.
     */
    @SerializedName("photo")
    @Keep
    private String photo = "";

    @SerializedName("video")
    @Keep
    private String video = "";

    @SerializedName("youtube")
    @Keep
    private String youtube = "";

    @SerializedName("text")
    @Keep
    private String text = "";

    public final String getPhoto() {
        return photo;
    }

    public final String getText() {
        return text;
    }

    public final String getVideo() {
        return video;
    }

    public final String getYoutube() {
        return youtube;
    }

    public final void setPhoto(String photo) {
        Intrinsics.checkNotNullParameter(photo, "<set-?>");
        this.photo = photo;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setVideo(String video) {
        Intrinsics.checkNotNullParameter(video, "<set-?>");
        this.video = video;
    }

    public final void setYoutube(String youtube) {
        Intrinsics.checkNotNullParameter(youtube, "<set-?>");
        this.youtube = youtube;
    }
}
