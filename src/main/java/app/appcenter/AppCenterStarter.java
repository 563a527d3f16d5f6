package app.appcenter;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

/**
 * Starts the App Center SDK with the given app secret and services (the splash screen passes
 * Analytics and Crashes).
 */
public final class AppCenterStarter {
    private AppCenterStarter() {
    }

    @SafeVarargs
    public static void start(Application application, String appSecret, Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }
}
