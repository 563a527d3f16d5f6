/*
 * Extends a voucher record with its voucher code, a list of tabs and a list of detail entries,
 * each bound to a JSON key. All voucher fields and accessors come unchanged from MagentoVoucher.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoVoucherDetails extends MagentoVoucher {

    /**
     * Both lists start empty rather than null, and the getters return the stored list itself, so
     * adding to it changes this object. setTabs rejects null, but setVoucherDetails stores null as
     * given.
     */
    @SerializedName("tabs")
    @Keep
    private List<MagentoTab> tabs = new ArrayList<>();

    @SerializedName("voucherCode")
    @Keep
    private String voucherCode;

    @SerializedName("voucherDetails")
    @Keep
    private ArrayList<VoucherDetails> voucherDetails = new ArrayList<>();

    public final List<MagentoTab> getTabs() {
        return this.tabs;
    }

    public final String getVoucherCode() {
        return this.voucherCode;
    }

    public final ArrayList<VoucherDetails> getVoucherDetails() {
        return this.voucherDetails;
    }

    public final void setTabs(List<MagentoTab> tabs) {
        Intrinsics.checkNotNullParameter(tabs, "<set-?>");
        this.tabs = tabs;
    }

    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public final void setVoucherDetails(ArrayList<VoucherDetails> voucherDetails) {
        this.voucherDetails = voucherDetails;
    }
}
