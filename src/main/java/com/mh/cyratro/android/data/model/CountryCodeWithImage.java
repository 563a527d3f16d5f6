/*
 * Pairs a calling code and an alpha-2 code with an image held as a plain Object. Any image type
 * can be stored this way, and the caller must cast it back to the type it put in.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CountryCodeWithImage {
    @SerializedName("callingCode")
    @Keep
    private String callingCode;
    @SerializedName("image")
    @Keep
    private Object image;
    @SerializedName("alpha2Code")
    @Keep
    private String alpha2Code;

    /**
     * The third parameter fills alpha2Code. With no no-argument constructor, Java callers must
     * pass all three values here, and each can later be replaced through the setters.
     */
    public CountryCodeWithImage(String callingCode, Object image, String countryCode) {
        this.callingCode = callingCode;
        this.image = image;
        this.alpha2Code = countryCode;
    }

    public final String getAlpha2Code() {
        return this.alpha2Code;
    }

    public final String getCallingCode() {
        return this.callingCode;
    }

    public final Object getImage() {
        return this.image;
    }

    public final void setAlpha2Code(String alpha2Code) {
        this.alpha2Code = alpha2Code;
    }

    public final void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public final void setImage(Object image) {
        this.image = image;
    }
}
