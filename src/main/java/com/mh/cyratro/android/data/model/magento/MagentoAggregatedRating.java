/*
 * Holds five integer values, rating1 through rating5, each mapped to the JSON key of the same
 * name.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoAggregatedRating {

    /**
     * These are primitive ints, so a key missing from the JSON leaves its value at 0 rather than
     * null. The setters accept any int with no range check.
     */
    @SerializedName("rating1")
    @Keep
    private int rating1;

    @SerializedName("rating2")
    @Keep
    private int rating2;

    @SerializedName("rating3")
    @Keep
    private int rating3;

    @SerializedName("rating4")
    @Keep
    private int rating4;

    @SerializedName("rating5")
    @Keep
    private int rating5;

    /**
     * Getters and setters only read and write the fields; nothing here computes a total or an
     * average.
     */
    public final int getRating1() {
        return rating1;
    }

    public final int getRating2() {
        return rating2;
    }

    public final int getRating3() {
        return rating3;
    }

    public final int getRating4() {
        return rating4;
    }

    public final int getRating5() {
        return rating5;
    }

    public final void setRating1(int value) {
        rating1 = value;
    }

    public final void setRating2(int value) {
        rating2 = value;
    }

    public final void setRating3(int value) {
        rating3 = value;
    }

    public final void setRating4(int value) {
        rating4 = value;
    }

    public final void setRating5(int value) {
        rating5 = value;
    }
}
