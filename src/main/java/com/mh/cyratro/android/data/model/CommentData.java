/*
 * Carries one page of comments plus the token from the "paginationToken" key. The list starts
 * empty, so when the "data" key is absent, getData returns an empty list rather than null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CommentData {
    @SerializedName("paginationToken")
    @Keep
    private String paginationToken;
    @SerializedName("data")
    @Keep
    private ArrayList<Comment> data = new ArrayList<>();

    public final ArrayList<Comment> getData() {
        return this.data;
    }

    public final String getPaginationToken() {
        return this.paginationToken;
    }

    public final void setData(ArrayList<Comment> data) {
        this.data = data;
    }

    public final void setPaginationToken(String paginationToken) {
        this.paginationToken = paginationToken;
    }
}
