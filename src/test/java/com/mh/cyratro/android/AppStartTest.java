/*
 * Drives the app's launch under Robolectric against a local stub server. One server serves every
 * test in the class and is reset before each one. Most tests build the splash activity and poll
 * with nextStarted until it starts another activity. They then check which activity comes next,
 * what the app stored, any update dialog, or the landing screen's texts. viewWithText finds views
 * by their exact text, and writePng saves a picture of the screen that the app reached.
 */
package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.util.AppPreferences;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import com.mh.cyratro.android.ui.splash.view.SplashScreenActivity;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** The app's start, from the launcher, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Shared by every test in the class: set once in startServer before any test runs and stopped
     * in stopServer after the last one.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        // Runs before each test, so each one starts from a freshly reset server rather than one
        // changed by an earlier test (for example through setAppVersions).
        server.reset();
        TestDevice.prepare();
        // Granted before each test's activities are built, so the app finds the exact-alarm
        // permission already held when its code checks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM");
    }

    /** Runs the main looper, giving the server's answers real time to arrive, until the activity starts another. */
    private static Intent nextStarted(Activity activity, int seconds) throws InterruptedException {
        // Each pass sleeps 25 ms of real time and then advances the main looper by 100 ms, so
        // seconds * 20 passes cover the given seconds of looper time. For example, 15 seconds
        // makes 300 passes, about 7.5 s of real sleep. An activity that is already started is
        // returned before any waiting.
        for (int i = 0; i < seconds * 20; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep lets the server's responses, which arrive on other threads, land
            // before idleFor runs the main-thread callbacks they posted.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string character for character. It returns null when nothing matches, and a view that
     * is not a ViewGroup ends its branch.
     */
    private static TextView viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The start command's picture of the screen the app reached. */
    private static void writePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out decor view: Bitmap.createBitmap throws when the width or height is
        // zero, so this only works after setup() has laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode, draw produces real pixels rather than an empty
        // bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and each run overwrites the file of the
        // same name.
        File out = new File("target", name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    @Test
    public void launcherReachesLandingOnceTheStartupCallsAreAnswered() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = nextStarted(splash, 15);
        assertNotNull("the splash screen moved on", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // The stub server's config reaches the preferences during the splash; "1.0.0" is the
        // minimum version the server is expected to report.
        assertEquals("the server's config was stored", "1.0.0", AppPreferences.INSTANCE.getConfig(splash).getData().getANDROID_APP_MIN_VERSION());
        // The stored device token must equal the one the FirebaseMessaging task reports as its
        // result.
        assertEquals("the push token was stored", com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult(),
                AppPreferences.INSTANCE.getDeviceToken(splash));

        // The landing activity is built from the intent the splash started, so it receives
        // whatever extras the splash passed.
        Activity landing = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        View root = landing.getWindow().getDecorView();
        assertNotNull(viewWithText(root, landing.getString(R.string.cyratro_login)));
        assertNotNull(viewWithText(root, landing.getString(R.string.cyratro_sign_up)));
        writePng(landing, "start-screen.png");
    }

    /** A launch a day after the stored launch time keeps that time, and its page view counts a new visitor. */
    @Test
    public void aLaunchWithin30DaysOfTheStoredOneKeepsItAndCountsANewVisitor() throws Exception {
        // The stored time is in seconds, not milliseconds: the current time divided by 1000, minus
        // 86400 seconds, is exactly one day earlier.
        long aDayAgo = System.currentTimeMillis() / 1000 - 86400;
        AppPreferences.INSTANCE.setTimeStamp(RuntimeEnvironment.getApplication(), aDayAgo);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Checked right after setup, before the looper has run any server answers, so it covers
        // what the splash does with the stored value on creation.
        assertEquals(aDayAgo, AppPreferences.INSTANCE.getTimeStamp(splash));
        java.util.List<com.adobe.marketing.mobile.ExperienceEvent> sent = com.adobe.marketing.mobile.Edge.getSentEvents();
        // Takes the most recently sent event; get(size() - 1) throws if nothing was sent.
        String event = String.valueOf(sent.get(sent.size() - 1).getXdmSchema());
        assertTrue(event, event.contains("applicationInformation.newRepeatVisitor=" + app.util.AppConfig.INSTANCE.newRepeatVisitorValue()));
        assertNotNull("the start goes on", nextStarted(splash, 15));
    }

    @Test
    public void continueAsGuestOpensTheTabs() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        TextView guest = viewWithText(landing.getWindow().getDecorView(), landing.getString(R.string.cyratro_continue_as_guest));
        assertNotNull(guest);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the safe-click guard counts from the clock's start
        guest.performClick();
        Intent next = nextStarted(landing, 5);
        assertNotNull(next);
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updatePromptStopsTheStartWhenTheServerRequiresANewerVersion() throws Exception {
        // Only the first version is set, and the test expects a prompt that never lets the start
        // continue.
        server.setAppVersions("2.0.0", null);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With 5 seconds, nextStarted makes 100 polling passes; null means the splash started
        // nothing in that time.
        assertNull("a forced update never moves on", nextStarted(splash, 5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void optionalUpdateCanBeDeferredAndTheStartGoesOn() throws Exception {
        // Only the second version is set, and the test expects a prompt the user can dismiss.
        server.setAppVersions(null, "2.0.0");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNull("the start waits for the user's answer", nextStarted(splash, 5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The search runs in the dialog's own window, because the dialog's views are not in the
        // activity's view tree.
        TextView later = viewWithText(dialog.getWindow().getDecorView(), splash.getString(R.string.cyratro_maybe_later));
        assertNotNull(later);
        later.performClick();
        Intent next = nextStarted(splash, 5);
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }
}
