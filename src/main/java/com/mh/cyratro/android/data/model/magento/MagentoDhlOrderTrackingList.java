/*
 * Wraps a list of tracking events under a "data" key; the list can only be read.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoDhlOrderTrackingList {
    @Keep
    private ArrayList<MagentoDhlOrderTracking> data;

    public final ArrayList<MagentoDhlOrderTracking> getData() {
        return this.data;
    }
}
