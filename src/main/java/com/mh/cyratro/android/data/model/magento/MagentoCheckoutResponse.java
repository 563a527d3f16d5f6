/*
 * Holds the reply to a checkout call: the carts that succeeded and failed, a cart id string, a
 * quote id, a message, a status code, and counts of successful and total products. The constructor
 * seeds quoteId with 0 and both cart lists as empty, so an absent key leaves those non-null. Every
 * other field stays null until the JSON or a setter fills it.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoCheckoutResponse {
    /**
     * The keys are spelled as in the JSON, with capitals such as Failed and QuoteId. Gson matches
     * names case-sensitively, so changing the case of a key here breaks that binding.
     */
    @SerializedName("Failed")
    @Keep
    private List<MagentoCart> failed;
    @SerializedName("MagCartId")
    @Keep
    private String magCartId;
    @SerializedName("message")
    @Keep
    private String message;
    @SerializedName("QuoteId")
    @Keep
    private Integer quoteId;
    /**
     * statusCode is a String, so a numeric code arrives as text and must be compared as a string,
     * for example "200".
     */
    @SerializedName("statusCode")
    @Keep
    private String statusCode;
    @SerializedName("Successful")
    @Keep
    private List<MagentoCart> successful;
    @SerializedName("SuccessfulProduct")
    @Keep
    private Integer successfulProduct;
    @SerializedName("TotalProduct")
    @Keep
    private Integer totalProduct;

    public MagentoCheckoutResponse() {
        quoteId = 0;
        successful = new ArrayList<>();
        failed = new ArrayList<>();
    }

    public final List<MagentoCart> getFailed() {
        return failed;
    }

    public final String getMagCartId() {
        return magCartId;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getQuoteId() {
        return quoteId;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final List<MagentoCart> getSuccessful() {
        return successful;
    }

    public final Integer getSuccessfulProduct() {
        return successfulProduct;
    }

    public final Integer getTotalProduct() {
        return totalProduct;
    }

    public final void setFailed(List<MagentoCart> failed) {
        Intrinsics.checkNotNullParameter(failed, "<set-?>");
        this.failed = failed;
    }

    public final void setMagCartId(String magCartId) {
        this.magCartId = magCartId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Takes null, so getQuoteId can return null after this call even though the constructor seeds
     * 0.
     */
    public final void setQuoteId(Integer quoteId) {
        this.quoteId = quoteId;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final void setSuccessful(List<MagentoCart> successful) {
        Intrinsics.checkNotNullParameter(successful, "<set-?>");
        this.successful = successful;
    }

    public final void setSuccessfulProduct(Integer successfulProduct) {
        this.successfulProduct = successfulProduct;
    }

    public final void setTotalProduct(Integer totalProduct) {
        this.totalProduct = totalProduct;
    }
}
