/*
 * Pairs a currency_to string with a rate, parsed by Gson; the initial values cover keys that are
 * missing.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoExchangeRates {
    @SerializedName("currency_to")
    @Keep
    private String currencyTo = "";

    /**
     * Boxed default of 0.0; setRate(null) makes getRate() return null, so check before unboxing.
     */
    @SerializedName("rate")
    @Keep
    private Double rate = Double.valueOf(0.0d);

    public final String getCurrencyTo() {
        return this.currencyTo;
    }

    public final Double getRate() {
        return this.rate;
    }

    public final void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
    }

    public final void setRate(Double rate) {
        this.rate = rate;
    }
}
