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
        assertNotNull("the greeting names the user", viewWithText(tab.getWindow().getDecorView(), "Hi, Tara"));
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

    /** Opens a settings row by its label and returns the list of the sub page it adds to the profile tab. */
    static RecyclerView openRow(TabActivity tab, String label, Class<?> fragmentType) throws InterruptedException {
        TextView row = viewWithText(settingsList(tab), label);
        assertNotNull(label, row);
        ((View) row.getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment page = null;
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (fragmentType.isInstance(f)) {
                page = f;
            }
        }
        assertNotNull(fragmentType.getSimpleName(), page);
        RecyclerView list = firstList(page.getView());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 15);
        for (int pass = 0; pass < 2; pass++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        return list;
    }

    @Test
    public void myDetailsShowsTheServersProfile() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView details = openRow(tab, "Profile my details", app.address.MyDetailsFragment.class);
        assertNotNull(viewWithText(details, "traveller@example.com"));
        assertNotNull(viewWithText(details, "Traveller"));
    }

    @Test
    public void myAddressesListsAndDeletesAnAddress() throws Exception {
        String base = "http://127.0.0.1:" + SignInTest.PORT + "/magento/customers/me/addresses";
        SignInTest.post(base, "{\"address\":{\"firstname\":\"Tara\",\"lastname\":\"Traveller\",\"street\":[\"1 Jalan Home\"],\"city\":\"Shah Alam\",\"country_id\":\"MY\",\"postcode\":\"40000\",\"telephone\":\"60123456789\"}}");
        SignInTest.post(base, "{\"address\":{\"firstname\":\"Tara\",\"lastname\":\"Traveller\",\"street\":[\"9 Jalan Office\"],\"city\":\"Petaling Jaya\",\"country_id\":\"MY\",\"postcode\":\"46000\",\"telephone\":\"60123456789\"}}");
        TabActivity tab = profileTab();
        RecyclerView addresses = openRow(tab, "My address", app.address.MyAddressFragment.class);
        TextView office = viewWithText(addresses, "9 Jalan Office");
        assertNotNull(office);
        assertNotNull(viewWithText(addresses, "1 Jalan Home"));
        View row = office;
        while (row.getParent() != addresses) {
            row = (View) row.getParent();
        }
        app.databinding.AddressItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
        item.iconImage.performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        shadowOf(Looper.getMainLooper()).idle();
        viewWithText(confirm.getWindow().getDecorView(), tab.getString(R.string.cyratro_yes_i_want_to)).performClick();
        waitFor(() -> {
            try {
                return !SignInTest.get(base, null).contains("9 Jalan Office");
            } catch (Exception e) {
                return false;
            }
        }, 10);
        assertTrue(SignInTest.get(base, null).contains("1 Jalan Home"));
    }

    @Test
    public void versionRowShowsTheVersionAndEightTapsShowTheDeviceToken() throws Exception {
        TabActivity tab = profileTab();
        TextView version = viewWithText(settingsList(tab), "1.0.42 (841)");
        assertNotNull(version);
        for (int i = 0; i < 8; i++) {
            ((View) version.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(viewWithText(dialog.getWindow().getDecorView(), "Device Token"));
    }

    @Test
    public void supportLinksOpenTheirWebPages() throws Exception {
        TabActivity tab = profileTab();
        TextView faq = viewWithText(settingsList(tab), tab.getString(R.string.homepage_faq));
        assertNotNull(faq);
        faq.performClick();
        Intent page = SignInTest.nextStarted(tab, 5);
        assertNotNull(page);
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("127.0.0.1"));
    }

    @Test
    public void deleteAccountContinuesToTheDeletePage() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView details = openRow(tab, "Profile my details", app.address.MyDetailsFragment.class);
        TextView link = viewWithText(details, tab.getString(R.string.cyratro_delete_acc));
        assertNotNull(link);
        link.performClick();
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        assertEquals(com.mh.cyratro.android.ui.deleteacc.view.DeleteAccountActivity.class.getName(), open.getComponent().getClassName());
        android.app.Activity delete = Robolectric.buildActivity(com.mh.cyratro.android.ui.deleteacc.view.DeleteAccountActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        viewWithText(delete.getWindow().getDecorView(), delete.getString(R.string.cyratro_continue)).performClick();
        Intent page = SignInTest.nextStarted(delete, 5);
        assertNotNull(page);
        assertEquals(com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.calendar.ConfigLoader.instance.getConfig(delete, "URL_DELETE_ACC"), page.getStringExtra("KEY_URL"));
    }

    @Test
    public void choosingMalayStoresTheLanguageAndReopensTheTabs() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView list = settingsList(tab);
        android.widget.Spinner language = tab.findViewById(R.id.spinner_currency);
        if (!"ENG".equals(language.getSelectedItem())) {
            language = tab.findViewById(R.id.spinner_language);
        }
        assertEquals("ENG", language.getSelectedItem());
        language.setSelection(1);
        Intent again = SignInTest.nextStarted(tab, 5);
        assertNotNull(again);
        assertEquals(TabActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("ms", AppPreferences.INSTANCE.getLanguage(tab));
    }

    @Test
    public void addAddressFormSavesANewAddress() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView addresses = openRow(tab, "My address", app.address.MyAddressFragment.class);
        TextView add = viewWithText(addresses, tab.getString(R.string.cyratro_add_new_address));
        assertNotNull(add);
        add.performClick();
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        android.app.Activity form = Robolectric.buildActivity(com.mh.mobileapp.cyratro.ui.profile.view.AddNewAddressActivity.class, open).setup().get();
        RecyclerView fields = firstList(form.getWindow().getDecorView());
        waitFor(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 8, 10);
        relayout(fields);
        java.util.List<android.widget.EditText> inputs = new java.util.ArrayList<>();
        collect(fields, inputs);
        String[] values = {"Tara", "Traveller", "123456789", "7 Jalan Baru", "", "40000", "Shah Alam"};
        for (int i = 0; i < values.length; i++) {
            inputs.get(i).setText(values[i]);
        }
        viewWithText(fields, form.getString(R.string.cyratro_country)).performClick();
        relayout(fields);
        viewWithText(fields, "Malaysia").performClick();
        relayout(fields);
        TextView save = viewWithText(form.getWindow().getDecorView(), "Save");
        assertTrue("the filled form can be saved", save.isEnabled());
        save.performClick();
        String base = "http://127.0.0.1:" + SignInTest.PORT + "/magento/customers/me/addresses";
        waitFor(() -> {
            try {
                return SignInTest.get(base, null).contains("7 Jalan Baru");
            } catch (Exception e) {
                return false;
            }
        }, 10);
        assertTrue(SignInTest.get(base, null).contains("Shah Alam"));
    }

    static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    static void collect(View view, java.util.List<android.widget.EditText> out) {
        if (view instanceof android.widget.EditText) {
            out.add((android.widget.EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
