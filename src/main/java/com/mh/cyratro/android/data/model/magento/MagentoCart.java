/*
 * Represents one cart line exchanged as JSON through Gson, carrying the item's sku, quantity,
 * store, product, bundle option and status fields returned with it. An object made with the
 * no-argument constructor holds an empty MagentoProduct and null or zero in every other field. The
 * copying constructor builds a reduced copy that carries only a few identifying and quantity
 * fields and clears the product, so with Gson's default settings the copy is written without a
 * nested product.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.station.MagentoErlData;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MagentoCart {

    @SerializedName("checked_out")
    @Keep
    private String checked_out;
    @SerializedName("currency")
    @Keep
    private String currency = null;
    @SerializedName("erl_data")
    @Keep
    private MagentoErlData erlData = null;
    /**
     * Boxed, so a JSON object with no err_code key leaves null, which can be told apart from a
     * code of 0.
     */
    @SerializedName("err_code")
    @Keep
    private Integer errCode = null;
    @SerializedName("err_msg")
    @Keep
    private String errMsg = null;
    @SerializedName("errorType")
    @Keep
    private String errorType = null;

    @SerializedName("finding_method")
    @Keep
    private String findingMethod = null;
    @SerializedName("item_date")
    @Keep
    private String itemDate =null;

    /**
     * Starts as a new MagentoProduct, so a cart begins with a non-null product until setProduct or
     * the copying constructor clears it.
     */
    @SerializedName("product")
    @Keep
    private MagentoProduct product = new MagentoProduct();
    @SerializedName("product_option")
    @Keep
    private MagentoAddBundleProductOption productOption;
    /**
     * Primitive, so a missing qty key reads as 0.
     */
    @SerializedName("qty")
    @Keep
    private int qty = 0;
    @SerializedName("sku")
    @Keep
    private String sku;
    @SerializedName("store_name")
    @Keep
    private String storeName;
    @SerializedName("uniqueId")
    @Keep
    private String uniqueId = null;
    @SerializedName("updated")
    @Keep
    private String updated;

    public MagentoCart() {
    }

    public MagentoCart(MagentoCart magentoCart) {

        // A null source throws here before anything is copied.
        Intrinsics.checkNotNullParameter(magentoCart, "cart");
        this.sku = magentoCart.sku;
        this.qty = magentoCart.qty;
        this.storeName = magentoCart.storeName;
        this.updated = magentoCart.updated;
        this.findingMethod = magentoCart.findingMethod;
        // The bundle option object is shared with the source, not copied, so later edits to it
        // through either cart affect both.
        this.productOption = magentoCart.productOption;
        // Needed because the field initializer has already created an empty MagentoProduct before
        // this body runs, and without this line the copy would carry that empty product. Every
        // field not copied above, such as currency, erlData, uniqueId and checked_out, keeps its
        // null default.
        this.product = null;
    }

    public final String getChecked_out() {
        return this.checked_out;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final MagentoErlData getErlData() {
        return this.erlData;
    }

    public final Integer getErrCode() {
        return this.errCode;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final String getFindingMethod() {
        return this.findingMethod;
    }

    public final String getItemDate() {
        return this.itemDate;
    }

    public final MagentoProduct getProduct() {
        return this.product;
    }

    public final MagentoAddBundleProductOption getProductOption() {
        return this.productOption;
    }

    public final int getQty() {
        return this.qty;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final String getUpdated() {
        return this.updated;
    }

    public final void setChecked_out(String str) {
        this.checked_out = str;
    }

    public final void setCurrency(String str) {
        this.currency = str;
    }

    public final void setErlData(MagentoErlData magentoErlData) {
        this.erlData = magentoErlData;
    }

    public final void setErrCode(Integer num) {
        this.errCode = num;
    }

    public final void setErrMsg(String str) {
        this.errMsg = str;
    }

    public final void setErrorType(String str) {
        this.errorType = str;
    }

    public final void setFindingMethod(String str) {
        this.findingMethod = str;
    }

    public final void setItemDate(String str) {
        this.itemDate = str;
    }

    public final void setProduct(MagentoProduct magentoProduct) {
        this.product = magentoProduct;
    }

    public final void setProductOption(MagentoAddBundleProductOption magentoAddBundleProductOption) {
        this.productOption = magentoAddBundleProductOption;
    }

    public final void setQty(int i) {
        this.qty = i;
    }

    public final void setSku(String str) {
        this.sku = str;
    }

    public final void setStoreName(String str) {
        this.storeName = str;
    }

    public final void setUniqueId(String str) {
        this.uniqueId = str;
    }

    public final void setUpdated(String str) {
        this.updated = str;
    }
}
