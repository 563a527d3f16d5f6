/*
 * Gathers one order's to-pay items with the order id and six money totals: discount, tax,
 * subtotal, order total, shipping and promo code. Nothing here sums the items or ties the totals
 * together; each value is stored exactly as its setter receives it.
 */
package com.mh.cyratro.android.data.model.magento;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GroupedSalesOrder {
    /**
     * Starts empty and its setter rejects null, so getToPaySalesOrderList is non-null after
     * construction. The getter returns the live list, so items added through it change this
     * object.
     */
    private ArrayList<MagentoOrderItem> toPaySalesOrderList = new ArrayList<>();
    private int orderId;
    /**
     * Totals are doubles that default to 0.0, so binary rounding applies when callers add them:
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalDiscount;
    private double totalTax;
    private double totalSub;
    private double totalOrder;
    private double totalShipping;
    private double totalPromoCode;

    public final int getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public final ArrayList<MagentoOrderItem> getToPaySalesOrderList() {
        return this.toPaySalesOrderList;
    }

    public final void setToPaySalesOrderList(ArrayList<MagentoOrderItem> toPaySalesOrderList) {
        Intrinsics.checkNotNullParameter(toPaySalesOrderList, "<set-?>");
        this.toPaySalesOrderList = toPaySalesOrderList;
    }

    public final double getTotalDiscount() {
        return this.totalDiscount;
    }

    public final void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final double getTotalTax() {
        return this.totalTax;
    }

    public final void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public final double getTotalSub() {
        return this.totalSub;
    }

    public final void setTotalSub(double totalSub) {
        this.totalSub = totalSub;
    }

    public final double getTotalOrder() {
        return this.totalOrder;
    }

    public final void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    public final double getTotalShipping() {
        return this.totalShipping;
    }

    public final void setTotalShipping(double totalShipping) {
        this.totalShipping = totalShipping;
    }

    public final double getTotalPromoCode() {
        return this.totalPromoCode;
    }

    public final void setTotalPromoCode(double totalPromoCode) {
        this.totalPromoCode = totalPromoCode;
    }
}
