/*
 * Holds vote results: a list of ListVote entries, a total count and a flag, read from the keys
 * listVote, totalVote and isVote.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class Vote {
    /**
     * Starts empty and setListVote rejects null, so getListVote is non-null after construction.
     */
    @SerializedName("listVote")
    @Keep
    private ArrayList<ListVote> listVote = new ArrayList<>();

    /**
     * Stored as given and never computed from listVote, so it can differ from the list's size; it
     * stays 0 when the key is absent.
     */
    @SerializedName("totalVote")
    @Keep
    private int totalVote;

    @SerializedName("isVote")
    @Keep
    private boolean isVote;


    public final ArrayList<ListVote> getListVote() {
        return this.listVote;
    }


    public final void setListVote(ArrayList<ListVote> listVote) {
        Intrinsics.checkNotNullParameter(listVote, "<set-?>");
        this.listVote = listVote;
    }


    public final int getTotalVote() {
        return this.totalVote;
    }


    public final void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }


    public final boolean isVote() {
        return this.isVote;
    }


    public final void setVote(boolean isVote) {
        this.isVote = isVote;
    }
}
