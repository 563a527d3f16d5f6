/*
 * Carries a file path under the JSON key pathname. The constructor takes it as file and rejects
 * null, while setPathname accepts null afterwards.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UserProfilePhotoDelete {
    @SerializedName("pathname")
    @Keep
    private String pathname;

    public final String getPathname() {
        return this.pathname;
    }


    public final void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public UserProfilePhotoDelete(String file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.pathname = file;
    }
}
