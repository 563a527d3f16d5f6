/*
 * Drives the app's sign-in from the landing screen under Robolectric against one local StubServer
 * shared by the whole class on PORT. openLogin builds LandingActivity, clicks its login button and
 * builds LoginActivity from the intent that click starts. signIn then posts the credentials over
 * HTTP itself, hands the server's text answer to the WebView's NativeBridge object as the page
 * would, and waits for the next screen with nextStarted. The tests check the stored session in
 * AppPreferences, the dialog after a failed answer, how WebView links are routed, and what the
 * tabs do once the stored access or refresh expiry is already past.
 */
package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.calendar.ConfigLoader;
import app.util.AppPreferences;
import app.webbridge.LoginBridge;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import com.mh.cyratro.android.ui.login.view.LoginActivity;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import stubs.server.StubServer;

/** Sign-in through the stand-in login page and the NativeBridge hand-off. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Read from the stub.port system property; Integer.getInteger falls back to 18089 when the
     * property is unset or not a number.
     */
    static final int PORT = Integer.getInteger("stub.port", 18089);
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test: the server's reset, then TestDevice.prepare, which sets the
     * ANDROID_ID, installs the key store and clears the preference store that
     * AppPreferences.INSTANCE holds.
     */
    @Before
    public void resetServer() throws Exception {
        server.reset();
        TestDevice.prepare();
    }

    /** The next screen the activity opens (the permission requests the tabs make on the way are passed over). */
    static Intent nextStarted(Activity activity, int seconds) throws InterruptedException {
        // Polls seconds * 20 times, and each round sleeps 25 ms of real time so the server's
        // answer can arrive, then advances the main looper by 100 ms. For seconds = 10 that is 200
        // rounds, about 5 s of sleep and 20 s of looper time, before null is returned.
        for (int i = 0; i < seconds * 20; i++) {
            // getNextStartedActivity removes the intent it returns, so a skipped intent without a
            // component is not seen again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** What the login page's script does: posts the form to /web/token and reads the answer as text. */
    static String post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Unlike TestDevice.http, a status of 400 or above makes getInputStream throw an
        // IOException instead of returning the body.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString(StandardCharsets.UTF_8);
        }
    }

    static String get(String url, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (bearer != null) {
            c.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString(StandardCharsets.UTF_8);
        }
    }

    /** Taps Landing's "log in"; returns the login page. */
    static LoginActivity openLogin() {
        Activity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the safe-click guard counts from the clock's start
        landing.findViewById(R.id.btn_login).performClick();
        // The intent the login button started is used as-is to build LoginActivity, so any extras
        // it carries reach the login screen.
        Intent open = shadowOf(landing).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, open).setup().get();
    }

    /** Taps Landing's "log in", submits the login page; returns the screen it leads to. */
    static Intent signIn(String email, String password) throws Exception {
        LoginActivity login = openLogin();
        ShadowWebView web = shadowOf(login.getBinding().webView);
        assertEquals(ConfigLoader.instance.getConfig(login, "URL_MAB_LOGIN"), web.getLastLoadedUrl());
        LoginBridge bridge = (LoginBridge) web.getJavascriptInterface("NativeBridge");
        // The token URL is the login URL with every "/login" replaced by "/token", so one ending
        // in /web/login gives /web/token. Email and password are spliced into the JSON without
        // escaping and must not contain quotes or backslashes.
        String answer = post(ConfigLoader.instance.getConfig(login, "URL_MAB_LOGIN").replace("/login", "/token"),
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"mode\":\"login\"}");
        bridge.sendAccessToken(answer);
        // Null when no screen with a component starts within 10 seconds; the wrong-password test
        // ignores this result and checks the stored state instead.
        return nextStarted(login, 10);
    }

    @Test
    public void signInStoresTheSessionAndOpensTheTabs() throws Exception {
        Intent next = signIn("traveller@example.com", "secret");
        assertNotNull(next);
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(AppPreferences.INSTANCE.isLoggedIn(ctx));
        String token = AppPreferences.INSTANCE.getLogin(ctx).getAccess_token();
        assertTrue(get("http://127.0.0.1:" + PORT + "/web/profile", token).contains("traveller@example.com"));
    }

    @Test
    public void aWrongPasswordKeepsTheUserSignedOut() throws Exception {
        // The returned intent is ignored; once nextStarted has waited its full time, the session
        // flag must still be false and a dialog must exist.
        signIn("traveller@example.com", "wrong");
        assertFalse(AppPreferences.INSTANCE.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** A token answer that is not JSON, such as an error page, gets the error dialog. */
    @Test
    public void aTokenAnswerThatIsNotJsonShowsTheErrorDialog() throws Exception {
        LoginActivity login = openLogin();
        LoginBridge bridge = (LoginBridge) shadowOf(login.getBinding().webView).getJavascriptInterface("NativeBridge");
        bridge.sendAccessToken("Service Unavailable");
        assertFalse(AppPreferences.INSTANCE.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** A link on the login page to another site opens in the browser, not beside NativeBridge; the login host's own pages load in place. */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        LoginActivity login = openLogin();
        ShadowWebView web = shadowOf(login.getBinding().webView);
        String loginUrl = ConfigLoader.instance.getConfig(login, "URL_MAB_LOGIN");
        // After an outside link is tapped, the last loaded URL must still be the login URL,
        // showing the WebView did not navigate; the browser intent is taken from the activity
        // instead.
        RssArticleTest.tapLink(login.getBinding().webView, "https://help.example.org/faq");
        assertEquals(loginUrl, web.getLastLoadedUrl());
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://help.example.org/faq", browser.getDataString());
        String signUp = ConfigLoader.instance.getConfig(login, "URL_MAB_SIGN_UP");
        RssArticleTest.tapLink(login.getBinding().webView, signUp);
        assertEquals(signUp, web.getLastLoadedUrl());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheProfileOpens() throws Exception {
        Intent tabs = signIn("traveller@example.com", "secret");
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        int now = (int) (System.currentTimeMillis() / 1000);
        // Access expiry is set 10 seconds in the past while the refresh expiry stored at sign-in
        // stays ahead, so the profile can only open after a refresh.
        AppPreferences.INSTANCE.setAccess(ctx, now - 10);
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, tabs).setup().get();
        tab.findViewById(R.id.menu_profile).performClick();
        AccountTest.settingsList(tab);
        assertTrue(AppPreferences.INSTANCE.getAccess(ctx) > now);
        assertTrue(AppPreferences.INSTANCE.isLoggedIn(ctx));
    }

    @Test
    public void anEndedSessionGoesBackToLanding() throws Exception {
        Intent tabs = signIn("traveller@example.com", "secret");
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // With the refresh expiry 10 seconds in the past the session cannot be renewed, unlike the
        // expired-access case above.
        AppPreferences.INSTANCE.setRefresh(ctx, (int) (System.currentTimeMillis() / 1000) - 10);
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, tabs).setup().get();
        tab.findViewById(R.id.menu_profile).performClick();
        // Up to 5 seconds, that is 100 polling rounds.
        Intent next = nextStarted(tab, 5);
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPreferences.INSTANCE.isLoggedIn(ctx));
    }
}
