/*
 * Saves a chosen language code to the default shared preferences and returns a Context whose
 * resources use that language; setLocale persists first, then builds the context.
 */
package app.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {
    private static void persistLanguage(Context context, String language) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    public static Context setLocale(Context context, String language) {
        persistLanguage(context, language);
        return createLocalizedContext(context, language);
    }

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    @TargetApi(24)
    private static Context createLocalizedContext(Context context, String language) {
        // The locale has a language and no country, and the layout direction follows it, so a
        // right-to-left language gets a right-to-left direction.
        Locale locale = new Locale(language);
        // This changes the process-wide default, so later Locale.getDefault() calls anywhere see
        // this language.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
