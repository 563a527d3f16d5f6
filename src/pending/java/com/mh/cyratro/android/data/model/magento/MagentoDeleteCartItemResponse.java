package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoDeleteCartItemResponse {
    /**
     * deletedSKU starts as an empty list, not null.
     */
    @c_2("DeletedSKU")
    @Keep
    private List<String> deletedSKU = new ArrayList<>();

    /**
     * itemDeleted starts at 0 rather than null, so an unset response reads as nothing deleted. The
     * setter still accepts null.
     */
    @c_2("ItemDeleted")
    @Keep
    private Integer itemDeleted = 0;

    public final List<String> getDeletedSKU() {
        return this.deletedSKU;
    }

    public final Integer getItemDeleted() {
        return this.itemDeleted;
    }

    public final void setDeletedSKU(List<String> deletedSKU) {
        m_2.j(deletedSKU, "<set-?>");
        this.deletedSKU = deletedSKU;
    }

    public final void setItemDeleted(Integer itemDeleted) {
        this.itemDeleted = itemDeleted;
    }
}
