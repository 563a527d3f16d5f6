/*
 * Holds a badge title and an image string under the JSON keys title and image. Both start null,
 * and the setters accept any value, null included.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoBadges {

    @SerializedName("title")
    @Keep
    private String title;

    @SerializedName("image")
    @Keep
    private String image;

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final void setImage(String value) {
        image = value;
    }

    public final void setTitle(String value) {
        title = value;
    }
}
