/*
 * Reads string settings from a properties file in the app's assets. The file is loaded on the
 * first getConfig call that has a non-null context, then kept in a static field. Later lookups,
 * the host check and populateCache all read that same copy. Missing keys, and any lookup without a
 * context, yield the empty string rather than null.
 */
package app.calendar;

import android.content.Context;
import android.util.Log;

import app.util.CyratroConstants;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class ConfigLoader {
    public static final ConfigLoader instance = new ConfigLoader();
    public static final ConfigLoader INSTANCE = instance;

    /**
     * Null until the first load. loadProperties never returns null, so after one attempt this
     * stays set, even to an empty set when the asset could not be read, and the file is not read
     * again.
     */
    private static Properties properties = null;

    /**
     * Insertion-ordered map filled by populateCache, so entries keep the order in which they were
     * put.
     */
    private static final Map<String, String> cache = new LinkedHashMap<>();

    private ConfigLoader() {
    }

    public static String getConfig(Context context, String configKey) {
        Intrinsics.checkNotNullParameter(configKey, "configKey");

        // Ensure context is not null before proceeding
        if (context == null) {
            // Returning before the load leaves properties null, so a later call that has a context
            // still loads the file.
            return "";
        }

        // Load properties if not already loaded
        if (properties == null) {
            properties = loadProperties(context, getPropertiesFileName(context));
        }

        Properties tempValue = properties != null ? properties : new Properties();
        String configValue = tempValue.getProperty(configKey);

        return configValue != null ? configValue : "";
    }

    /**
     * Whether host is the host configured under configKey or one of its subdomains, ignoring case.
     * A null host or an empty setting never matches.
     */
    public static boolean isConfiguredHost(Context context, String host, String configKey) {
        String configured = getConfig(context, configKey);
        if (host == null || configured.isEmpty()) {
            return false;
        }
        // With the setting "shop.test", host "API.Shop.Test" matches through the lowercased suffix
        // ".shop.test". Host "badshop.test" does not, because the suffix includes the leading dot.
        return host.equalsIgnoreCase(configured) || host.toLowerCase(Locale.ROOT).endsWith("." + configured.toLowerCase(Locale.ROOT));
    }

    /**
     * Checks the environments in the order production, integration, UAT, preprod. Returns the
     * asset path of the first one whose getValue() equals "production", and the production path
     * when none does.
     */
    private static String getPropertiesFileName(Context context) {
        if (Intrinsics.areEqual("production", CyratroConstants.AppEnvironment.PRODUCTION.getValue())) {
            return "www/production/config.properties";
        } else if (Intrinsics.areEqual("production", CyratroConstants.AppEnvironment.INTEGRATION.getValue())) {
            return "www/config.properties";
        } else if (Intrinsics.areEqual("production", CyratroConstants.AppEnvironment.UAT.getValue())) {
            return "www/staging/config.properties";
        } else if (Intrinsics.areEqual("production", CyratroConstants.AppEnvironment.PREPROD.getValue())) {
            return "www/preprod/config.properties";
        }
        return "www/production/config.properties";
    }

    /**
     * Looks up each listed key through getConfig and stores the result under the same name, so a
     * missing setting is cached as the empty string. Calling it again overwrites every entry with
     * the current values. It also triggers the properties load if no earlier call has.
     */
    public static void populateCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map<String, String> map = cache;
        map.put("URL_CYRATRO_ARTICLE", getConfig(context, "URL_CYRATRO_ARTICLE"));
        map.put("URL_CYRATRO_ARTICLE_GET_ALL", getConfig(context, "URL_CYRATRO_ARTICLE_GET_ALL"));
        map.put("URL_CYRATRO_ARTICLE_GET_CATEGORY", getConfig(context, "URL_CYRATRO_ARTICLE_GET_CATEGORY"));
        map.put("URL_CYRATRO_ARTICLE_GET_CITY", getConfig(context, "URL_CYRATRO_ARTICLE_GET_CITY"));
        map.put("URL_CYRATRO_FAQ", getConfig(context, "URL_CYRATRO_FAQ"));
        map.put("URL_CYRATRO_SHOP", getConfig(context, "URL_CYRATRO_SHOP"));
        map.put("URL_GOOGLE_MAPS_NEARBY", getConfig(context, "URL_GOOGLE_MAPS_NEARBY"));
        map.put("URL_GOOGLE_MAPS_APP_ANDROID", getConfig(context, "URL_GOOGLE_MAPS_APP_ANDROID"));
        map.put("URL_CYRATRO_BASEAPI", getConfig(context, "URL_CYRATRO_BASEAPI"));
        map.put("URL_CYRATRO_SEARCHAPI", getConfig(context, "URL_CYRATRO_SEARCHAPI"));
        map.put("TOKEN_SUBSCRIPTION_KEY", getConfig(context, "TOKEN_SUBSCRIPTION_KEY"));
        map.put("TOKEN_API_KEY", getConfig(context, "TOKEN_API_KEY"));
        map.put("TOKEN_GOOGLE_API_KEY", getConfig(context, "TOKEN_GOOGLE_API_KEY"));
        map.put("TOKEN_SEARCH_SUBSCRIPTION_KEY", getConfig(context, "TOKEN_SEARCH_SUBSCRIPTION_KEY"));
        map.put("TOKEN_MAB_OCP_KEY", getConfig(context, "TOKEN_MAB_OCP_KEY"));
        map.put("URL_CYRATRO_WEB_BASE_URL", getConfig(context, "URL_CYRATRO_WEB_BASE_URL"));
        map.put("URL_CYRATRO_SHOP_WEB_BASE_URL", getConfig(context, "URL_CYRATRO_SHOP_WEB_BASE_URL"));
        map.put("URL_MAB_LOGIN", getConfig(context, "URL_MAB_LOGIN"));
        map.put("URL_MAB_SIGN_UP", getConfig(context, "URL_MAB_SIGN_UP"));
        map.put("URL_MAB_FORGET_PASSWORD", getConfig(context, "URL_MAB_FORGET_PASSWORD"));
        map.put("URL_MAB_REFRESH_TOKEN", getConfig(context, "URL_MAB_REFRESH_TOKEN"));
        map.put("URL_MAB_GET_PROFILE", getConfig(context, "URL_MAB_GET_PROFILE"));
        map.put("URL_MAGENTO_BASEAPI", getConfig(context, "URL_MAGENTO_BASEAPI"));
        map.put("URL_MAGENTO_MIDDLEWARE_BASEAPI", getConfig(context, "URL_MAGENTO_MIDDLEWARE_BASEAPI"));
        map.put("TOKEN_MAGENTO_OCP_KEY", getConfig(context, "TOKEN_MAGENTO_OCP_KEY"));
        map.put("URL_MAB_AZURE_BASEAPI", getConfig(context, "URL_MAB_AZURE_BASEAPI"));
        map.put("URL_MAB_AZURE_SUBKEY", getConfig(context, "URL_MAB_AZURE_SUBKEY"));
        map.put("URL_MAGENTO_HOST", getConfig(context, "URL_MAGENTO_HOST"));
        map.put("URL_CYRATRO_SHOP_WEB_LOGIN_URL", getConfig(context, "URL_CYRATRO_SHOP_WEB_LOGIN_URL"));
    }

    /**
     * Opens the asset at fileLocation, relative to the assets root, and loads it as key=value
     * properties. An IOException, including one for a missing file, is logged and an empty
     * Properties is returned, so callers cannot tell a missing file from an empty one.
     */
    public static Properties loadProperties(Context context, String fileLocation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileLocation, "fileLocation");

        Properties properties = new Properties();
        try (InputStream inputStream = context.getAssets().open(fileLocation)) {
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileLocation)");
            properties.load(inputStream);
        } catch (IOException e) {
            Log.e(e.toString(), e.toString());
        }

        return properties;
    }
}
