/*
 * Shared Robolectric helpers for UI tests that run the app against a local StubServer. One server
 * runs per test class: it starts before the first test, stops after the last, and is reset before
 * each test together with the device state. The looper is then advanced past the app's tap guard.
 * Helpers drive the app's own paths (tab screens, the search field, result rows, feed cards) and
 * return the next screen, built from the intent the previous screen started. Throughout, waitFor
 * pumps the main looper so that server answers can land.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.util.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.ui.login.view.LoginActivity;
import app.webbridge.LoginBridge;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** What the content tests share: the replacement server, a signed-in user, waiting and finding views. */
public abstract class ContentTestBase {
    /**
     * Static, so the class-level start and stop hooks and every test of a subclass share one
     * server; it is null until startServer has run.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        // The server lives for the whole class, so it is reset here before every test body, and
        // before the device is prepared.
        server.reset();
        TestDevice.prepare();
        // a device has been up a while: the app's SafeClickListener drops taps within 1 s of uptime 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Signs in the way the login page does: the server's token answer handed to the app's LoginBridge, which stores the session and profile. */
    protected static void signIn(String email, String password) throws Exception {
        // The body is built by plain concatenation, so the email and password go into the JSON
        // exactly as given. The null last argument sends no access token, where other calls pass
        // accessToken() in that place.
        String json = http("POST", "/web/token", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null);
        // A real LoginActivity is set up because the bridge needs an activity and its profile view
        // model.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The token answer is handed over as the raw JSON text, unparsed, the same way the login
        // page passes it.
        new LoginBridge(login, "cyratro_login", login.getProfileViewModel(), false).sendAccessToken(json);
        // Storing the profile happens off the calling path, so the looper is pumped for up to 10
        // seconds until a profile can be read back.
        waitFor(() -> AppPreferences.INSTANCE.getProfile(login) != null, 10);
    }

    protected static String accessToken() {
        // Reads the login JSON stored under SHARED_PREF_LOGIN and returns its access_token field,
        // so it expects a sign-in earlier in the same test.
        String login = AppPreferences.INSTANCE.getString(RuntimeEnvironment.getApplication(), "SHARED_PREF_LOGIN");
        return JsonParser.parseString(login).getAsJsonObject().get("access_token").getAsString();
    }


    protected static JsonObject json(String text) {
        // Throws if the text is not a JSON object, for example a bare string or an array.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Runs the main looper, giving the server's answers real time to arrive, until the condition holds. */
    protected static boolean waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Each round advances the looper by 100 ms of virtual time, checks the condition, then
        // sleeps 25 ms of real time for the server threads. For seconds = 10 that gives 200
        // rounds, 20 s of looper time and about 5 s of real sleep.
        for (int i = 0; i < seconds * 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        // One last check after the rounds, so seconds = 0 still tests the condition once. On
        // timeout the result is false; no exception is thrown.
        return condition.getAsBoolean();
    }

    protected static Intent nextStarted(Activity activity, int seconds) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it took, because getNextStartedActivity
        // removes each intent it returns. The method returns null when nothing was started before
        // the timeout.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, seconds);
        return next[0];
    }


    /** Every shown text on the screen, for a failure message. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Walks depth-first, parents before children, so a title above a body gives
        // "[Title][Body]". TextViews that are not shown are left out, but their siblings are still
        // walked.
        if (view instanceof TextView && view.isShown()) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Scrolls every list on the screen row by row (as the user does) until the text shows. */
    protected static boolean scrollsTo(Activity activity, String text) {
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        // Lists are gathered once from the whole window; lists that appear later are not scrolled.
        collectLists(activity.getWindow().getDecorView(), lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            // The item count is read again on each round, so rows an adapter adds during scrolling
            // are still reached. A list without an adapter is skipped.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // The check comes before each scroll, so a text already on screen returns at once
                // without moving any list.
                if (shows(activity, text)) return true;
                list.scrollToPosition(i);
                // Idling 50 ms lets the list lay out the rows it scrolled to before the next
                // check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
        // The row scrolled to last is only checked here.
        return shows(activity, text);
    }

    private static void collectLists(View view, java.util.List<androidx.recyclerview.widget.RecyclerView> out) {
        // Only shown lists are taken. Nested lists are collected as well, an outer list before the
        // lists inside it.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) out.add((androidx.recyclerview.widget.RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Searches places from the Discover tab and taps the result that shows the name: the place's detail
     * screen. The test class needs the map stand-ins (MediaMapTest.MapSdk, PlayServices).
     */
    protected static com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity placeFromDiscover(String query, String name) throws Exception {
        Activity map = searchFromDiscover(query);
        // Results come from the server, so scrolling is retried for up to 10 seconds. On failure,
        // the assertion message lists the screen's texts.
        org.junit.Assert.assertTrue(texts(map.getWindow().getDecorView()), waitFor(() -> scrollsTo(map, name), 10));
        View row = viewWithText(map.getWindow().getDecorView(), name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent detail = nextStarted(map, 5);
        org.junit.Assert.assertNotNull("the result opens the place", detail);
        // The detail screen is built from the intent the map screen started, as the system would
        // build it.
        return Robolectric.buildActivity(com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity.class, detail).setup().get();
    }

    /** The Discover tab's place search: the text typed into its search field, the results screen it opens. */
    protected static com.mh.mobileapp.cyratro.ui.location.view.MapActivity searchFromDiscover(String query) throws Exception {
        // The tab screen opens directly on the Discover tab; the null last argument adds nothing
        // else to the intent.
        Intent intent = com.mh.cyratro.android.ui.base.view.TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                app.util.CyratroConstants.MainTab.DISCOVER.getValue(), null);
        Activity tabs = Robolectric.buildActivity(com.mh.cyratro.android.ui.base.view.TabActivity.class, intent).setup().get();
        // The field is found by its localized hint, so the lookup follows the app's language
        // strings instead of a view id.
        String hint = app.calendar.FontManager.INSTANCE.getLocalizedString(tabs, "cyratro_search_places");
        android.widget.EditText search = searchField(tabs.getWindow().getDecorView(), hint);
        org.junit.Assert.assertNotNull(texts(tabs.getWindow().getDecorView()), search);
        search.setText(query);
        // Firing the search action submits the query the same way the keyboard's search key does.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted(tabs, 5);
        // Checking the started class first gives a clear failure if the search opened some other
        // screen.
        org.junit.Assert.assertEquals(com.mh.mobileapp.cyratro.ui.location.view.MapActivity.class.getName(), results.getComponent().getClassName());
        return Robolectric.buildActivity(com.mh.mobileapp.cyratro.ui.location.view.MapActivity.class, results).setup().get();
    }

    private static android.widget.EditText searchField(View view, String hint) {
        // contentEquals compares against the hint as a CharSequence, so a styled hint still
        // matches its plain text.
        if (view instanceof android.widget.EditText && view.isShown() && ((android.widget.EditText) view).getHint() != null
                && hint.contentEquals(((android.widget.EditText) view).getHint())) return (android.widget.EditText) view;
        // Depth-first: the first match in tree order wins, and null means no shown field carries
        // that hint.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = searchField(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The home tab's feed card of the article, its comment button: the article's comment screen. */
    protected static com.mh.cyratro.android.ui.article.view.ArticleCommentActivity commentsFromHome(String title) throws Exception {
        Activity tabs = Robolectric.buildActivity(com.mh.cyratro.android.ui.base.view.TabActivity.class, com.mh.cyratro.android.ui.base.view.TabActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConstants.MainTab.HOMEPAGE.getValue(), null)).setup().get();
        // Feed items arrive from the server, so the home list is scrolled and retried for up to 10
        // seconds until the title shows.
        org.junit.Assert.assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> scrollsTo(tabs, title), 10));
        View card = viewWithText(tabs.getWindow().getDecorView(), title);
        while (androidx.databinding.DataBindingUtil.getBinding(card) == null) card = (View) card.getParent();
        // Drains intents the home tab started while loading, so nextStarted below returns the one
        // caused by the tap.
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        ((app.databinding.NewsFeedItemBinding) androidx.databinding.DataBindingUtil.getBinding(card)).secondImage.performClick();
        Intent next = nextStarted(tabs, 5);
        org.junit.Assert.assertEquals(com.mh.cyratro.android.ui.article.view.ArticleCommentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleCommentActivity.class, next).setup().get();
    }

    protected static boolean shows(Activity activity, String text) {
        // True as soon as viewWithText finds the text anywhere in the window.
        return viewWithText(activity.getWindow().getDecorView(), text) != null;
    }
}
