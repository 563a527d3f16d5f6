package startup;

import android.content.Context;

import app.calendar.ConfigLoader;

/**
 * Process-start set-up run from CyratroApplication.onCreate, before any screen: loads the
 * configuration (base URLs, keys, web pages) from the assets, so that entry points other than the
 * splash screen (a notification service, a receiver) find it loaded too.
 */
public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void initialize(Context context) {
        ConfigLoader.populateCache(context);
    }
}
