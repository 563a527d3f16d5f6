/*
 * Holds a store's currency settings as Gson maps them from JSON: a base code and symbol, a default
 * display code and symbol, the list of allowed currency codes, and a list of exchange rates. Both
 * list fields start empty and their setters refuse null, so values set through this class leave
 * those lists non-null. The four text fields start null and are stored exactly as given. The class
 * does no conversion itself; callers read the codes and rates and use them as they need.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoCurrency {
    /**
     * Starts as an empty list, so a missing key leaves "no codes" rather than null on an instance
     * built through the no-argument constructor.
     */
    @SerializedName("available_currency_codes")
    @Keep
    private List<String> availableCurrencyCodes = new ArrayList<>();

    /**
     * The base and display pairs are kept separately, and nothing here keeps them consistent or
     * matches them against availableCurrencyCodes.
     */
    @SerializedName("base_currency_code")
    @Keep
    private String baseCurrencyCode;

    @SerializedName("base_currency_symbol")
    @Keep
    private String baseCurrencySymbol;

    @SerializedName("default_display_currency_code")
    @Keep
    private String defaultDisplayCurrencyCode;

    @SerializedName("default_display_currency_symbol")
    @Keep
    private String defaultDisplayCurrencySymbol;

    /**
     * Starts as an empty list, and the getter returns this same list object, so changes made
     * through the result affect this instance.
     */
    @SerializedName("exchange_rates")
    @Keep
    private List<MagentoExchangeRates> exchangeRates = new ArrayList<>();

    public final List<String> getAvailableCurrencyCodes() {
        return this.availableCurrencyCodes;
    }

    public final String getBaseCurrencyCode() {
        return this.baseCurrencyCode;
    }

    public final String getBaseCurrencySymbol() {
        return this.baseCurrencySymbol;
    }

    public final String getDefaultDisplayCurrencyCode() {
        return this.defaultDisplayCurrencyCode;
    }

    public final String getDefaultDisplayCurrencySymbol() {
        return this.defaultDisplayCurrencySymbol;
    }

    public final List<MagentoExchangeRates> getExchangeRates() {
        return this.exchangeRates;
    }

    /**
     * Throws on null; pass an empty list to clear the codes.
     */
    public final void setAvailableCurrencyCodes(List<String> availableCurrencyCodes) {
        Intrinsics.checkNotNullParameter(availableCurrencyCodes, "<set-?>");
        this.availableCurrencyCodes = availableCurrencyCodes;
    }

    public final void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public final void setBaseCurrencySymbol(String baseCurrencySymbol) {
        this.baseCurrencySymbol = baseCurrencySymbol;
    }

    public final void setDefaultDisplayCurrencyCode(String defaultDisplayCurrencyCode) {
        this.defaultDisplayCurrencyCode = defaultDisplayCurrencyCode;
    }

    public final void setDefaultDisplayCurrencySymbol(String defaultDisplayCurrencySymbol) {
        this.defaultDisplayCurrencySymbol = defaultDisplayCurrencySymbol;
    }

    /**
     * Throws on null, which keeps the rate list present for callers that iterate it.
     */
    public final void setExchangeRates(List<MagentoExchangeRates> exchangeRates) {
        Intrinsics.checkNotNullParameter(exchangeRates, "<set-?>");
        this.exchangeRates = exchangeRates;
    }
}
