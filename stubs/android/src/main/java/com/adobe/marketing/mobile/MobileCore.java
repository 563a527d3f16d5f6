// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the calls' state in memory; tracking calls are accepted and dropped. */
public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static String pushIdentifier;
    private static final Map<String, Object> configuration = new HashMap<>();

    private MobileCore() {}

    public static void setApplication(Application app) { application = app; }

    public static Application getApplication() { return application; }

    public static void setLogLevel(LoggingMode mode) { logLevel = mode; }

    public static LoggingMode getLogLevel() { return logLevel; }

    /** Registers nothing (the extensions are stand-ins) and reports completion right away. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completionCallback) {
        if (completionCallback != null) completionCallback.call(null);
    }

    public static void configureWithAppID(String id) { appId = id; }

    public static void updateConfiguration(Map<String, Object> configMap) {
        if (configMap != null) configuration.putAll(configMap);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {}

    public static void lifecyclePause() {}

    public static void trackState(String state, Map<String, String> contextData) {}

    public static void trackAction(String action, Map<String, String> contextData) {}

    public static void setPushIdentifier(String pushId) { pushIdentifier = pushId; }
}
