/*
 * Pairs an open and a close DayTime filled by Gson from JSON with two boolean flags that only the
 * setters change here.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class Periods {

    @SerializedName("close")
    @Keep
    private DayTime close;

    @SerializedName("open")
    @Keep
    private DayTime open;
    /**
     * No serialized name or transient modifier is shown, so Gson handles this field and isSelected
     * under their field names.
     */
    private boolean isSecondTime;
    private boolean isSelected;
    public final DayTime getClose() {
        return this.close;
    }

    public final DayTime getOpen() {
        return this.open;
    }

    public final boolean isSecondTime() {
        return this.isSecondTime;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setClose(DayTime close) {
        this.close = close;
    }

    public final void setOpen(DayTime open) {
        this.open = open;
    }

    public final void setSecondTime(boolean isSecondTime) {
        this.isSecondTime = isSecondTime;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
