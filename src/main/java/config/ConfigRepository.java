/*
 * Forwards both config fetches unchanged to the ConfigApi given at construction, after a null
 * check on the listener; it adds no caching or state of its own.
 */
package config;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigRepository {
	private final ConfigApi apiService;

	public ConfigRepository(ConfigApi configApi) {
		Intrinsics.checkNotNullParameter(configApi, "apiService");
		this.apiService = configApi;
	}

	public final void fetchAppConfig(AppConfigListener callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		apiService.fetchAppConfig(callback);
	}

	public final void fetchMagentoConfig(MagentoConfigListener callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		apiService.fetchMagentoConfig(callback);
	}
}
