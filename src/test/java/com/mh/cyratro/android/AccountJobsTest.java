package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppPreferences;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** The signed-in user's navigation and account screens (Part 1 jobs 8, 9, 11-18). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountJobsTest {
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

    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("waited " + seconds + " s", condition.getAsBoolean());
    }

    static TextView viewWithText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v instanceof TextView ? ((TextView) v).getText() : "") + " vis=" + v.getVisibility() + " h=" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static RecyclerView firstList(View view) {
        return firstOf(view, RecyclerView.class);
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in, then opens the tabs and the profile tab the way the user taps it; returns the tabs. */
    static TabActivity profileTab() throws Exception {
        Intent tabs = SignInTest.signIn("traveller@example.com", "secret");
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, tabs).setup().get();
        tab.findViewById(R.id.menu_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    static RecyclerView settingsList(TabActivity tab) throws InterruptedException {
        androidx.fragment.app.Fragment settings = null;
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.profile.SettingsFragment) {
                settings = f;
            }
        }
        RecyclerView list = firstList(settings.getView());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3, 15);
        for (int pass = 0; pass < 2; pass++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    @Test
    public void bottomTabsSwitchPages() throws Exception {
        TabActivity tab = profileTab();
        androidx.viewpager.widget.ViewPager pager = firstOf(tab.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        assertEquals(4, pager.getCurrentItem());
        tab.findViewById(R.id.menu_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void settingsMenuListsTheProfileRows() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView list = settingsList(tab);
        assertNotNull(viewWithText(list, "1.0.42"));
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLanding() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView list = settingsList(tab);
        String label = tab.getString(R.string.cyratro_logout);
        TextView logout = viewWithText(list, label);
        assertNotNull(logout);
        ((View) logout.getParent()).performClick();
        Intent next = SignInTest.nextStarted(tab, 10);
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPreferences.INSTANCE.isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
