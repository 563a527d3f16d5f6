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
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Part 1 jobs 6, 16 (about, contact, terms), 20, 22, 23, 24. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoreAccountJobsTest {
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

    /** Opens the login screen for the intent and returns the page its web view loads. */
    static String loadedPage(Intent open) throws Exception {
        assertNotNull(open);
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        return shadowOf(login.getBinding().webView).getLastLoadedUrl();
    }

    @Test
    public void signUpOpensTheSignUpPage() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        landing.findViewById(R.id.btn_sign_up).performClick();
        String url = loadedPage(shadowOf(landing).getNextStartedActivity());
        assertEquals(ConfigLoader.instance.getConfig(landing, "URL_MAB_SIGN_UP"), url);
        assertTrue(SignInTest.get(url, null).contains("Sign up"));
    }

    @Test
    public void changePasswordOpensTheForgotPasswordPage() throws Exception {
        TabActivity tab = AccountJobsTest.profileTab();
        RecyclerView details = AccountJobsTest.openRow(tab, "Profile my details", app.address.MyDetailsFragment.class);
        TextView link = AccountJobsTest.viewWithText(details, tab.getString(R.string.cyratro_change_pwd));
        assertNotNull(link);
        link.performClick();
        String url = loadedPage(SignInTest.nextStarted(tab, 5));
        assertEquals(ConfigLoader.instance.getConfig(tab, "URL_MAB_FORGET_PASSWORD"), url);
        assertTrue(SignInTest.get(url, null).contains("Forgot password"));
    }

    /** Taps the support link with the label; returns the started screen's extras. */
    static String supportLink(TabActivity tab, int label) throws Exception {
        TextView link = AccountJobsTest.viewWithText(AccountJobsTest.settingsList(tab), tab.getString(label));
        assertNotNull(tab.getString(label), link);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        link.performClick();
        Intent page = SignInTest.nextStarted(tab, 5);
        assertNotNull(page);
        return String.valueOf(page.getExtras());
    }

    @Test
    public void aboutContactAndTermsOpenTheirPages() throws Exception {
        TabActivity tab = AccountJobsTest.profileTab();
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
}
