/*
 * Forwards app-config and Magento-config requests to the one ConfigRepository held since
 * construction. Each method null-checks its listener and passes it unchanged to the matching
 * repository call. The methods return nothing, so the listener is how a result comes back. No
 * other state or call order is kept here.
 */
package app.api2;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfigListener;
import config.ConfigRepository;
import config.MagentoConfigListener;

public final class LandingApiWrapper {

    private final ConfigRepository landingApiHelper;

    public LandingApiWrapper(ConfigRepository landingApiHelper) {
        Intrinsics.checkNotNullParameter(landingApiHelper, "landingApiHelper");

        this.landingApiHelper = landingApiHelper;
    }

    /**
     * Only app config is requested here; fetchMagentoConfig below requests the separate Magento
     * config.
     */
    public final void fetchAppConfig(AppConfigListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.landingApiHelper.fetchAppConfig(callback);
    }

    public final void fetchMagentoConfig(MagentoConfigListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.landingApiHelper.fetchMagentoConfig(callback);
    }
}
