/*
 * Formats money amounts as text. formatAmount puts an upper-cased currency code, defaulting to
 * MYR, in front of the amount as rendered by CyratroTextUtils.formatPrice. formatRinggit prints
 * two decimals, drops a zero fraction and prefixes a localized label from FontManager.
 */
package app.calendar;

import android.content.Context;

import app.util.CyratroTextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class CurrencyFormatter {
    public static final CurrencyFormatter instance = new CurrencyFormatter();
    public static final CurrencyFormatter INSTANCE = instance;

    private CurrencyFormatter() {
    }

    /**
     * Bit 1 of mask discards the amount argument, bit 2 sets currency to MYR, and bit 4 sets
     * includeSpace to true; marker is ignored. For example, mask 6 keeps the amount and formats it
     * as MYR with a space.
     */
    public static String formatAmount$default(CurrencyFormatter currencyFormatter, Double amount, String currency, boolean includeSpace, int mask, Object marker) {
        if ((mask & 1) != 0) {
            amount = null;
        }
        if ((mask & 2) != 0) {
            currency = "MYR";
        }
        if ((mask & 4) != 0) {
            includeSpace = true;
        }
        return currencyFormatter.formatAmount(amount, currency, includeSpace);
    }

    public static String formatAmount(Double amount) {
        return formatAmount(amount, "MYR", true);
    }

    public static String formatAmount(Double amount, String currency) {
        return formatAmount(amount, currency, true);
    }

    /**
     * A null currency and the literal text "null" both become MYR. For example, ("usd", false)
     * yields "USD" directly followed by the formatted amount, while includeSpace true puts one
     * space between them.
     */
    public static String formatAmount(Double amount, String currency, boolean includeSpace) {
        if (currency == null) {
            currency = "MYR";
        } else if (Intrinsics.areEqual(currency, "null")) {
            currency = "MYR";
        }
        String formattedAmount;
        if (includeSpace) {
            String currencySymbol = currency.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(currencySymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            formattedAmount = currencySymbol + ' ' + CyratroTextUtils.INSTANCE.formatPrice(amount);
        } else {
            String currencySymbol = currency.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(currencySymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            formattedAmount = currencySymbol + CyratroTextUtils.INSTANCE.formatPrice(amount);
        }
        return formattedAmount;
    }

    public static String formatRinggit(Context context, Double amount) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // For example, 12.0 becomes "12.00", whose last two characters are "00", so dropping three
        // characters leaves "12"; 12.5 stays "12.50". The decimal separator comes from the default
        // locale and is dropped together with the zeros.
        String formattedPrice = String.format("%.2f", Arrays.copyOf(new Object[]{amount}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "format(format, *args)");
        String last2Chars = formattedPrice.substring(formattedPrice.length() - 2);
        Intrinsics.checkNotNullExpressionValue(last2Chars, "this as java.lang.String).substring(startIndex)");
        if (Intrinsics.areEqual(last2Chars, "00")) {
            formattedPrice = StringsKt.dropLast(formattedPrice, 3);
        }
        return FontManager.INSTANCE.getLocalizedString(context, "cyratro_rm") + formattedPrice;
    }
}
