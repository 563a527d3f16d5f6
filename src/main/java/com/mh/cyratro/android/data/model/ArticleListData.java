/*
 * One page of articles: the "data" list of ArticleListV2Data items, a paginationToken, a
 * totalRecords count, and display name and profile picture URL strings. Unlike the collection
 * page, data has no default and no setter, so it is null when the JSON omits it. totalRecords is a
 * plain int and reads 0 when absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class ArticleListData {
    @SerializedName("data")
    @Keep
    private ArrayList<ArticleListV2Data> data;

    @SerializedName("display_name")
    @Keep
    private String displayName;

    @SerializedName("paginationToken")
    @Keep
    private String paginationToken;

    @SerializedName("profile_picture_url")
    @Keep
    private String profilePictureUrl;

    @SerializedName("totalRecords")
    @Keep
    private int totalRecords;

    public final ArrayList<ArticleListV2Data> getData() {
        return data;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getPaginationToken() {
        return paginationToken;
    }

    public final String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public final int getTotalRecords() {
        return totalRecords;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
