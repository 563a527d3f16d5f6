/*
 * Builds a readable device name from Build.MANUFACTURER and Build.MODEL. Word starts are
 * capitalized in whichever part is placed first.
 */
package app.calendar;

import android.os.Build;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DeviceName {
    public static final DeviceName instance = new DeviceName();

    private DeviceName() {
    }

    /**
     * Upper-cases the first letter at the start of the string or after any whitespace, leaving
     * every other character unchanged. A digit does not clear the pending capital, so "my phone
     * 2x" becomes "My Phone 2X". Null or empty input is returned unchanged.
     */
    private final String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] characters = str.toCharArray();
        Intrinsics.checkNotNullExpressionValue(characters, "this as java.lang.String).toCharArray()");
        StringBuilder phrase = new StringBuilder();
        boolean capitalizeNext = true;
        int index = 0;
        int length = characters.length;
        while (index < length) {
            char currentChar = characters[index];
            if (capitalizeNext && Character.isLetter(currentChar)) {
                phrase.append(Character.toUpperCase(currentChar));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(currentChar)) {
                    capitalizeNext = true;
                }
                phrase.append(currentChar);
            }
            index++;
        }
        String out = phrase.toString();
        Intrinsics.checkNotNullExpressionValue(out, "phrase.toString()");
        return out;
    }

    /**
     * The prefix test is case-sensitive, since ignoreCase is false. With manufacturer "vendor",
     * model "vendor x1" gives "Vendor X1", while model "x1" gives "Vendor x1" with the model kept
     * as is.
     */
    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        // When StringsKt.startsWith holds for model and manufacturer, only the model is used; otherwise the
        // capitalized manufacturer is prefixed.
        return StringsKt.startsWith(model, manufacturer, false) ? capitalizeWords(model) : capitalizeWords(manufacturer) + " " + model;
    }
}
