/*
 * Holds one article entry that Gson can read from or write to JSON under the listed keys: title,
 * image resource, url, parent category, label, category and a numeric type. The string setters and
 * the constructors reject null through Kotlin parameter checks, while the int fields take any
 * value. The second constructor works out a default type from a bitmask and then hands off to the
 * first, so both paths end in the same assignments.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.CyratroConstants;

@Keep
public final class CyratroArticle {
    @Keep
    @SerializedName("title")
    private String title = "";
    @Keep
    @SerializedName("imageRes")
    private int imageRes;
    @Keep
    @SerializedName("url")
    private String url = "";
    @Keep
    @SerializedName("parentCategory")
    private String parentCategory = "";
    @Keep
    @SerializedName("label")
    private String label = "";
    @Keep
    @SerializedName("category")
    private String category = "";
    /**
     * Starts as the DRAFT value, but each constructor shown here overwrites it with the passed or
     * defaulted type.
     */
    @Keep
    @SerializedName("pageType")
    private int type = CyratroConstants.ArticleStatus.DRAFT.getValue();

    public String getCategory() {
        return category;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getLabel() {
        return label;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public void setParentCategory(String parentCategory) {
        Intrinsics.checkNotNullParameter(parentCategory, "<set-?>");
        this.parentCategory = parentCategory;
    }

    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    /**
     * A null icon leaves imageRes at 0. url is not a parameter, so it stays the empty string until
     * setUrl is called.
     */
    public CyratroArticle(String title, Integer icon, String pCat, String label, String category, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pCat, "pCat");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.parentCategory = pCat;
        this.label = label;
        if (icon != null) {
            this.imageRes = icon.intValue();
        }
        this.type = type;
        this.category = category;
    }

    // Bit 0x20 of the mask means no type was given, so UGC is used
    public CyratroArticle(String title, Integer icon, String pCat, String label, String category, int type, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 0x20 ignores the passed type and stores the UGC value, while a mask
        // of 0 keeps the passed type. The marker argument is never read.
        this(title, icon, pCat, label, category, (defaultsMask & 32) != 0 ? CyratroConstants.ArticleStatus.UGC.getValue() : type);
    }
}
