/*
 * Runs app startup behind a splash screen and moves on only when three gates are all open: a
 * 2-second delay, the exact-alarm permission step, and a count of finished startup tasks. onCreate
 * resets a few stored flags, starts App Center and page tracking, and reads any push payload from
 * the launch intent. It then starts the async tasks: an optional session check, the version check,
 * the Magento config load, the return-point config fetch and the category load. Each task callback
 * calls advanceTick. The delay callback, the permission callback and advanceTick all call
 * navigateWhenReady, which checks every flag, so navigation happens only from whichever of them
 * arrives last.
 */
package com.mh.cyratro.android.ui.splash.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.api3.ArticleApiImpl;
import app.api3.ArticleRepository;
import app.appcenter.AppCenterStarter;
import app.articles.ArticleViewModel;
import app.articles.ConfigViewModel;
import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.EmptyBinding;
import app.calendar.FontManager;
import app.calendar.LanguageState;
import app.calendar.LoginChecker;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.ui.common.BaseToolbarActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.AppSession;
import app.util.DeepLinkNavigator;
import factory.ViewModelFactory;

import com.adobe.marketing.mobile.CampaignClassic;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PushNotification;
import com.mh.cyratro.android.data.model.PushNotificationKt;
import com.mh.cyratro.android.data.model.magento.ConfigGeneral;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import config.ConfigApiImpl;
import config.ConfigRepository;

import kotlin.Unit;

public final class SplashScreenActivity extends BaseToolbarActivity {
    private EmptyBinding binding;
    private ArticleViewModel articleViewModel;
    private ConfigViewModel landingViewModel;
    private MagentoShopViewModel shopViewModel;
    private final Handler handler = new Handler();
    /**
     * Set by the delayed handler callback; navigation is held until at least 2000 ms after
     * onCreate.
     */
    private boolean delayFinished;
    /**
     * Stays null for a plain launch; a non-null value routes navigation through DeepLinkNavigator
     * even without a login.
     */
    private PushNotification pushNotification;
    private boolean permissionsGranted;
    private boolean countdownFinished;
    private int tickCount = 0;
    // One tick per startup task; a logged-in user adds the session check as a fifth.
    private int tickTarget = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        AppPreferences.INSTANCE.setLandingBanner(this, false);
        AppPreferences.INSTANCE.setPushNotificationRedirect(this, false);
        AppPreferences.INSTANCE.remove(this, "SHARED_PREF_SAVE_ACCEPT_DECLINE_TRIPMATES");
        AppPreferences.INSTANCE.remove(this, "SHARED_PREF_LOGIN_REDIRECTION_DATA");
        AppCenterStarter.start(getApplication(), "APP_CENTER_APP_SECRET", Analytics.class, Crashes.class);
        AnalyticsTracker.INSTANCE.trackAppLaunch(this);
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getDefaultConfig(), null, null, null, false, 0, null, false, null, null, false, null, null, null, null, getElapsedSeconds(), 65532, null);

        // A push payload arrives as a JSON extra, while a deep link arrives as intent data and is
        // wrapped from its URI string; the JSON extra takes precedence when both exist.
        if (getIntent().hasExtra("PUSH_NOTIF_DATA")) {
            pushNotification = new Gson().fromJson(getIntent().getStringExtra("PUSH_NOTIF_DATA"), PushNotification.class);
        } else if (getIntent().getData() != null) {
            pushNotification = new PushNotification(String.valueOf(getIntent().getData()));
        }

        if (pushNotification != null) {
            CampaignClassic.trackNotificationClick(PushNotificationKt.toMap(pushNotification));
        }

        setStatusBarColor2("cyratro_primary_color");
        FontManager.INSTANCE.initFonts(this);
        initViewModels();

        // On API 31+ the exact-alarm permission is asked for when it is not granted.
        // Navigation then also waits for the permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(this, "android.permission.SCHEDULE_EXACT_ALARM") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.SCHEDULE_EXACT_ALARM"}, 0);
        } else {
            permissionsGranted = true;
            navigateWhenReady();
        }

        LanguageState.INSTANCE.setLanguage(AppPreferences.INSTANCE.getLanguage(this));

        // The lambda goes through the static helper so it can set the flag and then re-check the
        // gates; onDestroy drops it if the activity dies first.
        handler.postDelayed(() -> onDelayElapsed(this), 2000L);

        // tickTarget is raised before the session check starts, so its callback counts toward
        // five, not four.
        if (AppPreferences.INSTANCE.getLogin(this) != null) {
            tickTarget = 5;
            AppPreferences.INSTANCE.setLoggedIn(this, true);
            new LoginChecker(this).ensureSessionActive(() -> {
                advanceTick();
                return Unit.INSTANCE;
            });
        }

        landingViewModel.checkAppVersion(this, () -> {
            advanceTick();
            return Unit.INSTANCE;
        });

        landingViewModel.loadMagentoConfig(this, () -> {
            advanceTick();
            return Unit.INSTANCE;
        });

        // On success the config JSON is parsed into ConfigGeneral for the session and its raw
        // string is persisted. The error path also ticks, so a failed fetch never blocks
        // navigation.
        shopViewModel.fetchReturnPointConfig(magentoConfig -> {
            AppSession.INSTANCE.setGeneralConfig(new Gson().fromJson(magentoConfig, ConfigGeneral.class));
            AppPreferences.INSTANCE.setMagentoConfig(this, magentoConfig);
            advanceTick();
            return Unit.INSTANCE;
        }, error -> {
            advanceTick();
            return Unit.INSTANCE;
        });

        // Only the callback is given; the mask and null fill the remaining parameters with their
        // defaults. An empty category result still counts as a finished task.
        ArticleViewModel.loadCategoriesWithDefaults(articleViewModel, null, false, categories -> {
            advanceTick();
            return Unit.INSTANCE;
        }, 3, null);
    }

    public final void initViewModels() {
        // Each factory receives a single repository; the mask marks every other argument as defaulted.
        articleViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, new ArticleRepository(new ArticleApiImpl(this)), null, null, null, null, null, 4031, null)).get(ArticleViewModel.class);

        landingViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, new ConfigRepository(new ConfigApiImpl(this)), null, null, null, 3839, null)).get(ConfigViewModel.class);

        shopViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class);
    }

    private static final void onDelayElapsed(SplashScreenActivity activity) {
        activity.delayFinished = true;
        activity.navigateWhenReady();
    }

    /**
     * Counts completed tasks against tickTarget. For a logged-in user the target is 5, so after
     * four callbacks tickCount is 4 and nothing happens; the fifth makes it 5 and sets
     * countdownFinished.
     */
    private final void advanceTick() {
        int i = tickCount + 1;
        tickCount = i;
        if (i >= tickTarget) {
            countdownFinished = true;
            navigateWhenReady();
        }
    }

    /**
     * Returns until the tasks, the delay and the permission step are all done. A logged-in user,
     * or any launch carrying a push, goes through DeepLinkNavigator with the possibly null
     * notification. Otherwise LandingActivity opens and the splash finishes.
     */
    private final void navigateWhenReady() {
        if (!countdownFinished || !delayFinished || !permissionsGranted) return;

        if (AppPreferences.INSTANCE.getLogin(this) != null) {
            DeepLinkNavigator.INSTANCE.launchTabFromNotification(this, pushNotification);
        } else if (pushNotification != null) {
            DeepLinkNavigator.INSTANCE.launchTabFromNotification(this, pushNotification);
        } else {
            startActivity(new Intent(this, LandingActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is set whatever the grant results are, so startup continues even when the user
        // denies the request.
        permissionsGranted = true;
        navigateWhenReady();
    }

    @Override
    protected void onDestroy() {
        // Clears the pending 2-second callback so it cannot run navigation on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
