/*
 * Drives the app under Robolectric from its launcher screen to check where an outside link and a
 * tapped notification land, and that the planner guide pages through its pictures. One stub server
 * serves the whole class, and each test resets it and the device first. The two static helpers
 * walk the launcher's start chain. Each step reads the intent the previous screen started and
 * builds the next activity from that intent, so extras carry through. tabsFromLauncher ends in a
 * built TabActivity, and guestTabs goes there through Landing.
 */
package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.calendar.ConfigLoader;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.splash.view.SplashScreenActivity;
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

/** Deep links from outside and from a notification, and the planner guide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NavigationTest {
    /**
     * Shared by every test in the class; it is created once before them and stopped once after
     * them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Uses the port constant SignInTest declares rather than a number of its own.
        server = StubServer.start(SignInTest.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        // Clears state left by earlier tests so each test starts from the server's initial data.
        server.reset();
        TestDevice.prepare();
        // Granted for every test, since the shadow application starts without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM");
    }

    /** The tabs the launcher opens for an intent (a link from outside, a tapped notification) once its start calls are answered. */
    static TabActivity tabsFromLauncher(Intent intent) throws Exception {
        // setup() carries the launcher through create, start and resume, and that is when it
        // begins its start calls.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        // The launcher gets a wait of 15, longer than the later hops' 5; a null result means the
        // launcher never moved on.
        Intent tabs = SignInTest.nextStarted(splash, 15);
        assertNotNull(tabs);
        // For these intents the launcher must go straight to the tabs and skip Landing.
        assertEquals(TabActivity.class.getName(), tabs.getComponent().getClassName());
        // Building from the exact intent the launcher sent keeps extras, such as a notification
        // payload, on the tabs' intent.
        return Robolectric.buildActivity(TabActivity.class, tabs).setup().get();
    }

    /** The tabs a guest reaches from the launcher (which stores the server's config) through Landing's "continue as guest". */
    static TabActivity guestTabs() throws Exception {
        // Started with no intent, the launcher goes to Landing rather than to the tabs.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent landing = SignInTest.nextStarted(splash, 15);
        android.app.Activity start = Robolectric.buildActivity(com.mh.cyratro.android.ui.landing.view.LandingActivity.class, landing).setup().get();
        // Moves the main looper's clock on two seconds so work Landing posted with a delay has run
        // before the guest button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestDevice.viewWithText(start.getWindow().getDecorView(), start.getString(R.string.cyratro_continue_as_guest)).performClick();
        // The guest button's click must start the tabs within a wait of 5, and that intent builds
        // the activity this helper returns.
        return Robolectric.buildActivity(TabActivity.class, SignInTest.nextStarted(start, 5)).setup().get();
    }

    @Test
    public void aLinkFromOutsideOpensInTheShopTab() throws Exception {
        // The configured shop base with a trip path appended, for example the base followed by
        // "trips/t7".
        String url = ConfigLoader.instance.getConfig(RuntimeEnvironment.getApplication(), "URL_CYRATRO_SHOP_WEB_BASE_URL") + "trips/t7";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // the system hands the web shop's links to the launcher, which opens every link in the shop tab
        android.content.pm.ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // resolveActivity matches the link against the manifest's filters, and the URL is the
        // failure message, so a mismatch names the link.
        assertEquals(url, SplashScreenActivity.class.getName(), to == null ? null : to.activityInfo.name);
        // and not the web pages' links (a shared place, /web/poi/...), which the shop tab would show as a 404 page
        String place = ConfigLoader.instance.getConfig(RuntimeEnvironment.getApplication(), "URL_SHARE_POI") + "merchant/m1";
        // Copies the browsable view intent and swaps only its data, so the place URL is the only
        // difference from the shop link.
        to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(new Intent(link).setData(Uri.parse(place)), 0);
        // Passes when nothing resolves the place link, or when any activity other than the
        // launcher does.
        assertTrue(place + " -> " + (to == null ? null : to.activityInfo.name), to == null || !SplashScreenActivity.class.getName().equals(to.activityInfo.name));
        TabActivity tab = tabsFromLauncher(link);
        app.shop.search.ShopWebFragment shop = null;
        // Scans every fragment the tabs hold; if several shop fragments exist, the last one found
        // is used.
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.shop.search.ShopWebFragment) {
                shop = (app.shop.search.ShopWebFragment) f;
            }
        }
        android.webkit.WebView web = AccountTest.firstOf(shop.getView(), android.webkit.WebView.class);
        // The web view's last loaded URL must equal the outside link exactly, polled with a limit
        // of 10.
        assertTrue(TestDevice.await(10, () -> url.equals(shadowOf(web).getLastLoadedUrl())));
        // The pager must still sit on its first page, item 0.
        assertEquals(0, AccountTest.firstOf(tab.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class).getCurrentItem());
    }

    @Test
    public void aPlaceLinkInANotificationOpensThePlaceDetail() throws Exception {
        String url = ConfigLoader.instance.getConfig(RuntimeEnvironment.getApplication(), "URL_SHARE_POI") + "merchant/m1";
        // The payload is a JSON string extra of type 1 that redirects to a shared place URL; the
        // launcher must pass it through to the tabs.
        Intent tap = new Intent().putExtra("PUSH_NOTIF_DATA", "{\"notificationType\":1,\"redirect\":\"" + url + "\"}");
        TabActivity tab = tabsFromLauncher(tap);
        // The tabs, not the launcher, start the place detail, so the wait is on the built tabs.
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        assertEquals(com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void plannerGuidePagesThroughItsSteps() throws Exception {
        // Turns the planner guide on in the stub server's config before the launcher stores that
        // config.
        TestDevice.http("POST", "/admin/config?ENABLE_PLANNER_GUIDE=true", null, null);
        TabActivity tab = guestTabs();
        // With the flag on, the first screen the guest's tabs start is the guide.
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        assertEquals(com.mh.cyratro.android.ui.guide.view.AppGuideActivity.class.getName(), open.getComponent().getClassName());
        com.mh.cyratro.android.ui.guide.view.AppGuideActivity guide = Robolectric.buildActivity(com.mh.cyratro.android.ui.guide.view.AppGuideActivity.class, open).setup().get();
        // Drains the main looper so the pager and its page fragments exist before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = AccountTest.firstOf(guide.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        assertNotNull(pager);
        // Five pages, which the loop below visits by index from 0 to 4.
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // setCurrentItem only queues work, so idling is what lets the page settle before the
            // index and the picture are read.
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // Takes the page's fragment from the guide's static accessor by the same index as the
            // pager item.
            android.widget.ImageView picture = ((androidx.fragment.app.Fragment) com.mh.cyratro.android.ui.guide.view.AppGuideActivity.getFragments(guide).get(i)).getView().findViewById(R.id.img_guide);
            // A null drawable means the page's picture was never set; the message numbers the
            // pages from 1.
            assertNotNull("page " + (i + 1) + " shows its picture", picture.getDrawable());
            assertEquals(android.view.View.VISIBLE, picture.getVisibility());
        }
    }
}
