package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.calendar.ConfigLoader;
import app.util.DeepLinkNavigator;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Deep links and the generic web page (Part 1 jobs 19 and 21). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NavigationJobsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(SignInTest.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
        TestDevice.prepare();
    }

    @Test
    public void anUnknownLinkOpensTheInAppWebPage() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        String url = ConfigLoader.instance.getConfig(tab, "URL_CYRATRO_WEB_BASE_URL") + "about-us";
        DeepLinkNavigator.INSTANCE.routeShopUrl(tab, url, "About", false, false);
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView web = AccountJobsTest.firstOf(page.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPlaceLinkOpensThePlaceDetail() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        String url = ConfigLoader.instance.getConfig(tab, "URL_SHARE_POI") + "merchant/m1";
        DeepLinkNavigator.INSTANCE.routeShopUrl(tab, url, "", false, false);
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        assertEquals(com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void plannerGuidePagesThroughItsSteps() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        Intent open = com.mh.cyratro.android.ui.guide.view.AppGuideActivity.launcher.createIntent(tab);
        android.app.Activity guide = Robolectric.buildActivity(com.mh.cyratro.android.ui.guide.view.AppGuideActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = AccountJobsTest.firstOf(guide.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        assertNotNull(pager);
        org.junit.Assert.assertTrue(pager.getAdapter().getCount() > 1);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
