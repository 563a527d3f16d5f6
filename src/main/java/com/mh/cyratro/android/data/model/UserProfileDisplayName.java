/*
 * Carries one display name under the JSON key display_name. The constructor rejects null but
 * setDisplay_name accepts it, so the field can become null after construction.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UserProfileDisplayName {
    @SerializedName("display_name")
    @Keep
    private String display_name;

    public final String getDisplay_name() {
        return this.display_name;
    }


    public final void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public UserProfileDisplayName(String display_name) {
        Intrinsics.checkNotNullParameter(display_name, "display_name");
        this.display_name = display_name;
    }
}
