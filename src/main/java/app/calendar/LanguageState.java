/*
 * Holds the app-wide language code in a static field and turns the saved language preference into
 * a Locale.
 */
package app.calendar;

import android.content.Context;

import java.util.Locale;

import app.util.AppConfig;
import app.util.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import app.util.CyratroConstants;

public final class LanguageState {
    public static final LanguageState INSTANCE = new LanguageState();
    /**
     * Shared by all callers; getLocale overwrites it from preferences on every call, so a value
     * set through setLanguage lasts only until then.
     */
    private static String language = "en";

    private LanguageState() {
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        language = str;
    }

    public final Locale getLocale(Context context) {
        Locale currentLocal;
        Intrinsics.checkNotNullParameter(context, "context");
        language = AppPreferences.INSTANCE.getLanguage(context);
        // Only the Malay code gets its own locale, with country MY; any other saved code falls
        // back to English.
        if (Intrinsics.areEqual(language, CyratroConstants.AppLanguage.MALAY.getValue())) {
            currentLocal = new Locale(CyratroConstants.AppLanguage.MALAY.getValue(), "MY");
        } else {
            Intrinsics.checkNotNullExpressionValue(Locale.ENGLISH, "ENGLISH");
            currentLocal = Locale.ENGLISH;
        }
        return currentLocal;
    }
}
