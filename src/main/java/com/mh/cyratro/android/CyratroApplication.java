/*
 * Starts the app's tracking and messaging setup when the process is created. It initializes the
 * startup code and app config, then hands the application to the Adobe Mobile SDK core with debug
 * logging and registers a list of extensions. When registration finishes, a callback applies the
 * app ID and Campaign Classic key, starts lifecycle tracking and asks Firebase Messaging for a
 * device token. When the token arrives, it is stored in preferences and used to identify the user.
 * AppConfig must be initialized before registration, because the callback reads it.
 */
package com.mh.cyratro.android;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Places;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.optimize.Optimize;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;

import startup.StartupInitializer;

public final class CyratroApplication extends Application {

    /**
     * A failed task is logged and ends the call, so the stored token is left unchanged. On
     * success, the token string is saved first and then passed to the analytics tracker. An
     * exception in either step is only logged, so startup continues.
     */
    private static void onTokenReceived(final CyratroApplication app, Task task) {
        if (!task.isSuccessful()) {
            Log.w("Message App", "getInstanceId failed", task.getException());
            return;
        }
        try {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Context applicationContext = app.getApplicationContext();
            Object result = task.getResult();
            appPreferences.setDeviceToken(applicationContext, (String) result);
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Context applicationContext1 = app.getApplicationContext();
            Object result1 = task.getResult();
            analyticsTracker.identifyUser(applicationContext1, (String) result1);
        } catch (Exception ignored) {
            Log.e("Cyratro", "register device failed");
        }
    }

    /**
     * Only the configuration depends on an app ID being present. The lifecycle start and the token
     * request run whether or not an ID is set.
     */
    private static void onMobileCoreReady(final CyratroApplication app, Object o) {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.getAdobeAppId() != null) {
            MobileCore.configureWithAppID(String.valueOf(appConfig.getAdobeAppId()));
            Map<String, Object> configurationMap = new HashMap<>();
            String key = appConfig.getCampaignIntegrationKey();
            // If the config has no key, a fixed fallback string is written, so the map always
            // carries this entry.
            configurationMap.put("campaignclassic.android.integrationKey", key == null ? "YOUR_CAMPAIGN_CLASSIC_INTEGRATION_KEY" : key);
            MobileCore.updateConfiguration(configurationMap);
        }
        // Passing null attaches no extra context data to the lifecycle start.
        MobileCore.lifecycleStart(null);
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        // The lambda captures app so the static handler can reach the application context when the
        // token task completes.
        tokenTask.addOnCompleteListener(task -> onTokenReceived(app, task));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StartupInitializer.initialize(this);
        AppConfig.INSTANCE.initialize(this);
        // The SDK needs the application before extensions are registered, so this call comes
        // first.
        MobileCore.setApplication(this);
        MobileCore.setLogLevel(LoggingMode.DEBUG);

        try {
            // Both the Edge Identity and the classic Identity extensions are registered, and their
            // shared simple name forces the qualified reference.
            List listExtensions = Arrays.asList(
                    Optimize.EXTENSION,
                    com.adobe.marketing.mobile.edge.consent.Consent.EXTENSION,
                    Assurance.EXTENSION,
                    com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
                    Identity.EXTENSION,
                    Edge.EXTENSION,
                    CampaignClassic.EXTENSION,
                    Lifecycle.EXTENSION,
                    Signal.EXTENSION,
                    UserProfile.EXTENSION,
                    Places.EXTENSION
            );
            CyratroApplication receiver = CyratroApplication.this;
            // The callback runs once registration completes. Any exception thrown while building
            // the list or registering is caught and ignored, so onCreate always returns normally.
            MobileCore.registerExtensions(listExtensions, obj -> onMobileCoreReady(receiver, obj));
        } catch (Exception ignore) {
        }
    }
}
