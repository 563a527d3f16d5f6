/*
 * Robolectric tests that drive the account area, landing page, push handling and nearby-deals
 * tracking against one stub HTTP server. The server is shared by the whole class: it starts once
 * before any test, is reset before each test along with TestDevice.prepare(), and stops after the
 * last test. Each test builds real activities or services, clicks views or calls entry points
 * directly, then checks what came out: the next started intent, the URL a web view loaded, posted
 * notifications or sent analytics events. The helpers loadedPage, supportLink and playService hold
 * steps that several tests share. The geofence test swaps fake Play clients into the service's
 * private fields before anything starts it.
 */
package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.ConfigLoader;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import com.mh.cyratro.android.ui.login.view.LoginActivity;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Sign-up, change password, about/contact/terms, the shop page bridge, analytics, pushes and nearby deals tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoreAccountTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Listens on the port constant declared in SignInTest.
        server = StubServer.start(SignInTest.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        // Runs before every test so each one starts from the server's reset state and a freshly
        // prepared device, whatever ran before it.
        server.reset();
        TestDevice.prepare();
    }

    /** Opens the login screen for the intent and returns the page its web view loads. */
    static String loadedPage(Intent open) throws Exception {
        // Fails unless an intent was started and it targets LoginActivity. setup() then takes that
        // activity through creation and resume with the intent. The shadow web view's last loaded
        // URL is the result, and it is null if nothing was loaded.
        assertNotNull(open);
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        return shadowOf(login.getBinding().webView).getLastLoadedUrl();
    }

    @Test
    public void signUpOpensTheSignUpPage() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Advances the main looper's clock by two seconds, so work the landing screen posted with
        // a delay runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        landing.findViewById(R.id.btn_sign_up).performClick();
        // getNextStartedActivity pops the intent the click started, and loadedPage checks and
        // opens it.
        String url = loadedPage(shadowOf(landing).getNextStartedActivity());
        assertEquals(ConfigLoader.instance.getConfig(landing, "URL_MAB_SIGN_UP"), url);
        // Fetches the loaded URL from the stub server and checks the page text, so the URL must
        // resolve to a real page and not just match config.
        assertTrue(SignInTest.get(url, null).contains("Sign up"));
    }

    @Test
    public void changePasswordOpensTheForgotPasswordPage() throws Exception {
        TabActivity tab = AccountTest.profileTab();
        // Opens the My Details row of the profile tab, expecting MyDetailsFragment, and searches
        // that list for the change-password label.
        RecyclerView details = AccountTest.openRow(tab, tab.getString(R.string.cyratro_profile_my_details), app.address.MyDetailsFragment.class);
        TextView link = AccountTest.viewWithText(details, tab.getString(R.string.cyratro_change_pwd));
        assertNotNull(link);
        link.performClick();
        String url = loadedPage(SignInTest.nextStarted(tab, 5));
        assertEquals(ConfigLoader.instance.getConfig(tab, "URL_MAB_FORGET_PASSWORD"), url);
        assertTrue(SignInTest.get(url, null).contains("Forgot password"));
    }

    /** Taps the support link with the label; returns the started screen's extras. */
    static String supportLink(TabActivity tab, int label) throws Exception {
        TextView link = AccountTest.viewWithText(AccountTest.settingsList(tab), tab.getString(label));
        // Uses the label text as the failure message, so a missing link names which support entry
        // was absent.
        assertNotNull(tab.getString(label), link);
        // Lets delayed main-looper work finish before the tap, as the landing test does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        link.performClick();
        Intent page = SignInTest.nextStarted(tab, 5);
        assertNotNull(page);
        // Flattens the started intent's extras into text, or "null" if there are none, so callers
        // can search it for the expected URL.
        return String.valueOf(page.getExtras());
    }

    @Test
    public void aboutContactAndTermsOpenTheirPages() throws Exception {
        TabActivity tab = AccountTest.profileTab();
        // Each expected URL is a base URL from config plus a string resource formatted with the
        // current language. About uses the web base; contact and terms use the shop base.
        String lang = app.util.AppPreferences.INSTANCE.getLanguage(tab);
        String web = ConfigLoader.instance.getConfig(tab, "URL_CYRATRO_WEB_BASE_URL");
        String shop = ConfigLoader.instance.getConfig(tab, "URL_CYRATRO_SHOP_WEB_BASE_URL");
        String about = supportLink(tab, R.string.cyratro_about_cyratro);
        assertTrue(about, about.contains(web + tab.getString(R.string.url_support_about_cyratro, lang)));
        String contact = supportLink(tab, R.string.cyratro_contact_us);
        assertTrue(contact, contact.contains(shop + tab.getString(R.string.url_support_contact_us, lang)));
        String terms = supportLink(tab, R.string.terms_and_conditions);
        assertTrue(terms, terms.contains(shop + tab.getString(R.string.url_support_terms, lang)));
    }

    @Test
    public void shopPageBridgeStoresTheGuestCartAndSharesALink() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, SignInTest.signIn("traveller@example.com", "secret")).setup().get();
        // Runs pending main-looper tasks so the tab's fragments are attached before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        app.shop.search.ShopWebFragment shop = null;
        // Keeps the last ShopWebFragment found, if there are several.
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.shop.search.ShopWebFragment) {
                shop = (app.shop.search.ShopWebFragment) f;
            }
        }
        assertNotNull(shop);
        android.webkit.WebView web = AccountTest.firstOf(shop.getView(), android.webkit.WebView.class);
        // Takes the object the shop web view registered under the script name "AndroidInterface".
        // Calling it directly stands in for page script calling the bridge.
        app.webbridge.WebAppBridge bridge = (app.webbridge.WebAppBridge) shadowOf(web).getJavascriptInterface("AndroidInterface");
        assertNotNull(bridge);
        bridge.setGuestCartId("guest-cart-42");
        // The guest cart id set through the bridge must be readable from app preferences.
        assertEquals("guest-cart-42", app.util.AppPreferences.INSTANCE.getGuestId(tab));
        // The empty body is deliberate: it drains every activity started so far, so the next pop
        // can only be what shareUrlFromApp starts.
        while (shadowOf(tab).getNextStartedActivity() != null) {
        }
        bridge.shareUrlFromApp("http://127.0.0.1:18090/products/101");
        Intent chooser = shadowOf(tab).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the shared link is that
        // intent's EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:18090/products/101", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aLandingTapSendsItsPageViewToAnalytics() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Counts sent events before the click, so the check demands exactly one new event rather
        // than any total.
        int before = com.adobe.marketing.mobile.Edge.getSentEvents().size();
        landing.findViewById(R.id.btn_sign_up).performClick();
        java.util.List<com.adobe.marketing.mobile.ExperienceEvent> sent = com.adobe.marketing.mobile.Edge.getSentEvents();
        assertEquals(before + 1, sent.size());
        // Reads the newest event's XDM data as text and checks it for the page-view field and the
        // configured page group.
        String event = String.valueOf(sent.get(sent.size() - 1).getXdmSchema());
        assertTrue(event, event.contains("web.webPageDetails.pageViews"));
        assertTrue(event, event.contains(app.util.AppConfig.INSTANCE.getPageGroup()));
    }

    @Test
    public void aPushOpensSplashWhichRoutesToItsPage() throws Exception {
        // The exact-alarm permission is granted before the service exists and before it handles
        // the message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM");
        com.mh.cyratro.android.custom.MessagingService service = Robolectric.buildService(com.mh.cyratro.android.custom.MessagingService.class).create().get();
        // The push data is a plain bundle wrapped in a RemoteMessage, with title, message, type
        // and redirect under the keys the service reads.
        android.os.Bundle data = new android.os.Bundle();
        data.putString("Title", "Rate your store");
        data.putString("_msg", "How was your visit?");
        data.putString("notification_type", "1");
        data.putString("redirect", "http://127.0.0.1:18090/store/cyratro-store");
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        android.app.NotificationManager manager = (android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        java.util.List<android.app.Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Rate your store", String.valueOf(shown.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        // The notification's tap action is a pending intent, and the shadow exposes the intent it
        // wraps, which must open the splash screen.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(com.mh.cyratro.android.ui.splash.view.SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        android.app.Activity splash = Robolectric.buildActivity(com.mh.cyratro.android.ui.splash.view.SplashScreenActivity.class, tap).setup().get();
        // Splash must go on to start TabActivity, and the tabs built from that intent must start
        // the external product page with the redirect URL in its extras.
        Intent tabs = SignInTest.nextStarted(splash, 15);
        assertNotNull(tabs);
        assertEquals(TabActivity.class.getName(), tabs.getComponent().getClassName());
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, tabs).setup().get();
        Intent page = SignInTest.nextStarted(tab, 5);
        assertNotNull(page);
        assertEquals(com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("http://127.0.0.1:18090/store/cyratro-store"));
    }

    /** A push whose title carries markup but that has no message is still shown. */
    @Test
    public void aPushWithAMarkedUpTitleAndNoMessageIsShown() throws Exception {
        // This test grants no extra permission and the bundle has only a title, so the service
        // must cope with a missing message key and an HTML title.
        com.mh.cyratro.android.custom.MessagingService service = Robolectric.buildService(com.mh.cyratro.android.custom.MessagingService.class).create().get();
        android.os.Bundle data = new android.os.Bundle();
        data.putString("Title", "<b>Rate your store</b>");
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        android.app.NotificationManager manager = (android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    /** The device's Play services (which Robolectric lacks) as an interface whose calls the handler answers. */
    @SuppressWarnings("unchecked")
    static <T> T playService(Class<T> type, java.util.function.BiConsumer<String, Object[]> calls) {
        // A dynamic proxy implements the interface. Every call, including Object methods, reports
        // its name and arguments to the handler and returns a completed Task with a null result.
        // Any method whose return type cannot hold a Task fails with ClassCastException at the
        // call site.
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.accept(method.getName(), args);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        });
    }

    @Test
    public void nearbyDealsTrackingFencesThePlacesNearTheDevice() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Location, notification and exact-alarm permissions are granted and GPS is enabled up
        // front, so the tracking path can run.
        shadowOf(app).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM", android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // the fused location provider hands its update callback over; the geofencing service keeps what it is asked to watch
        com.google.android.gms.location.LocationCallback[] updates = new com.google.android.gms.location.LocationCallback[1];
        // A copy-on-write list, so requests added from whichever thread calls the fake are safely
        // seen by the polling await below.
        java.util.List<com.google.android.gms.location.GeofencingRequest> watched = new java.util.concurrent.CopyOnWriteArrayList<>();
        org.robolectric.android.controller.ServiceController<com.mh.cyratro.android.service.geofence.GeofenceService> controller =
                Robolectric.buildService(com.mh.cyratro.android.service.geofence.GeofenceService.class).create();
        // The location client wraps the fused-provider fake. For requestLocationUpdates the
        // handler keeps args[1], the LocationCallback, so the test can push locations later.
        Object[] clients = {new app.geofence.location.DefaultLocationClient(app, playService(com.google.android.gms.location.FusedLocationProviderClient.class,
                (name, args) -> {
                    if (name.equals("requestLocationUpdates")) updates[0] = (com.google.android.gms.location.LocationCallback) args[1];
                })),
                playService(com.google.android.gms.location.GeofencingClient.class, (name, args) -> {
                    // For addGeofences, args[0] is the GeofencingRequest that holds the fences the
                    // service asked to watch.
                    if (name.equals("addGeofences")) watched.add((com.google.android.gms.location.GeofencingRequest) args[0]);
                })};
        // Field names and clients pair up by index, so both arrays must stay in the same order.
        // They are set after create() and before any start command or bind, so the service only
        // ever uses the fakes.
        String[] fields = {"locationClient", "geofencingClient"};
        for (int i = 0; i < fields.length; i++) {
            java.lang.reflect.Field field = com.mh.cyratro.android.service.geofence.GeofenceService.class.getDeclaredField(fields[i]);
            field.setAccessible(true);
            field.set(controller.get(), clients[i]);
        }
        // Binding to the service's component now returns this service's own binder, so the tabs
        // bind to the same instance the test controls.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.mh.cyratro.android.service.geofence.GeofenceService.class), controller.get().onBind(null));
        // with the server's flag on and the permissions granted, the tabs start the tracking service and bind to it
        TestDevice.http("POST", "/admin/config?ENABLE_ANDROID_GEOFENCE=true", null, null);
        NavigationTest.guestTabs();
        // The tabs must have asked to start the tracking service with ACTION_START. The test
        // passes that intent to onStartCommand itself, with flags 0 and start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(com.mh.cyratro.android.service.geofence.GeofenceService.ACTION_START, start.getAction());
        com.mh.cyratro.android.service.geofence.GeofenceService service = controller.withIntent(start).startCommand(0, 1).get();
        // Starting tracking must put the service in the foreground with the deals notification.
        android.app.Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("Looking for Deals Nearby", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        // The service must register for location updates before a location can be fed in.
        assertTrue(TestDevice.await(5, () -> updates[0] != null));
        // the device is a street away from the seed's coffee shop (m1), 10 km from Batu Caves (m2)
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(3.1450);
        here.setLongitude(101.6980);
        // Delivers one fix to the captured callback, as if the fused provider reported it.
        updates[0].onLocationResult(com.google.android.gms.location.LocationResult.create(java.util.Collections.singletonList(here)));
        assertTrue(TestDevice.await(10, () -> !watched.isEmpty()));
        // Only the first geofencing request is checked. Its first two fences must be m1 then m2,
        // so this pins both which places are chosen and their order.
        java.util.List<com.google.android.gms.location.Geofence> fences = watched.get(0).getGeofences();
        assertEquals("m1", fences.get(0).getRequestId());
        assertEquals("m2", fences.get(1).getRequestId());
    }
}
