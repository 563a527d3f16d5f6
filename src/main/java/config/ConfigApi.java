/*
 * Asynchronous config fetches; each result or error is delivered to the listener passed in.
 */
package config;

public interface ConfigApi {
	void fetchMagentoConfig(MagentoConfigListener callback);
	void fetchAppConfig(AppConfigListener callback);
}
