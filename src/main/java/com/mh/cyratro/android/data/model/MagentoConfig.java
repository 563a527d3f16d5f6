/*
 * Reads two dark-mode flags, one for web and one for app, from JSON on top of CyratroBaseModel;
 * both are primitive booleans with no initializer, so each reads false when its key is missing.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class MagentoConfig extends CyratroBaseModel {
    @Keep
    @SerializedName(value = "web_dark_mode_enabled")
    private boolean web_dark_mode_enabled;

    public final boolean getWeb_dark_mode_enabled() {
        return this.web_dark_mode_enabled;
    }

    @Keep
    @SerializedName(value = "app_dark_mode_enabled")
    private boolean app_dark_mode_enabled;

    public final boolean getApp_dark_mode_enabled() {
        return this.app_dark_mode_enabled;
    }
}
