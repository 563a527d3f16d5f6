/*
 * Drives the signed-in profile tab under Robolectric against a local stub server. Each test signs
 * in, builds TabActivity, taps the profile tab, then works through settings, its sub pages and the
 * screens they start, asserting both what is shown and what the server stores. The helpers idle
 * the main looper explicitly and lay lists out by hand at 1080 by 20000 px before searching rows
 * by text. The static helpers have package access, so other tests in the package can call them.
 */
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

/** The signed-in user's navigation and account screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountTest {
    /**
     * One stub server for the whole class: started before the first test and stopped after the
     * last, with its state reset between tests by resetServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // The same port the tests build their direct URLs from with SignInTest.PORT, so those HTTP
        // checks reach this server.
        server = StubServer.start(SignInTest.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        // Server data is reset before TestDevice.prepare runs, so each test starts from the
        // server's seed data.
        server.reset();
        TestDevice.prepare();
    }

    /**
     * Polls up to seconds*20 rounds: each sleeps 25 ms of real time, letting background threads
     * progress, and advances the main looper by 100 ms so posted and delayed work runs. For 5 s
     * that is at most 100 rounds, about 2.5 s of real sleep and 10 s of looper time. The loop
     * stops early once the condition holds; the closing assert checks it once more and its message
     * names the limit.
     */
    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("waited " + seconds + " s", condition.getAsBoolean());
    }

    /**
     * Depth-first, a view before its children and children in index order; returns the first
     * TextView whose text contains the substring, so a short label also matches a longer text
     * holding it, and null when none matches.
     */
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

    /**
     * Depth-first in the same order as viewWithText; the starting view itself counts, and null
     * means no view of the type is under it.
     */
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
        return profileTabScreen().get();
    }

    /** profileTab, with the screen's lifecycle (as another screen covers it and closes). */
    static ActivityController<TabActivity> profileTabScreen() throws Exception {
        // The intent from SignInTest.signIn opens the tabs. Robolectric records started activities
        // instead of launching them, so each screen in these tests is built by hand from its
        // intent with setup(), which takes it through create, start and resume.
        Intent tabs = SignInTest.signIn("traveller@example.com", "secret");
        ActivityController<TabActivity> screen = Robolectric.buildActivity(TabActivity.class, tabs).setup();
        screen.get().findViewById(R.id.menu_profile).performClick();
        // Idling runs what the click posted to the main looper, so the profile page is current
        // when the caller gets the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Finds the settings page among the tab's fragments, waits up to 15 s until its list has more
     * than three items, then twice idles 500 ms and lays the list out, so rows bound in the first
     * pass and any work they post are laid out again before callers search it.
     */
    static RecyclerView settingsList(TabActivity tab) throws InterruptedException {
        // The last SettingsFragment listed wins; with none, settings stays null and getView below
        // throws.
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
            // Exactly 1080 px wide and 20000 px tall, far more than the configured screen, so rows
            // lower than a real screen could show are bound too and can be searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        return list;
    }

    @Test
    public void bottomTabsSwitchPagesAndTheFullPageBannerOpensItsLink() throws Exception {
        TabActivity tab = profileTab();
        androidx.viewpager.widget.ViewPager pager = firstOf(tab.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        // profileTab leaves the pager on page 4, the profile page.
        assertEquals(4, pager.getCurrentItem());
        // Parallel to pages: tapping tabs[i] must leave the pager on pages[i], tapped in this
        // order starting from the profile page.
        int[] tabs = {R.id.menu_shop, R.id.menu_discover, R.id.menu_plan, R.id.menu_placeholder, R.id.menu_profile};
        // this device has no Play services, so the discover (map) tab keeps the page it is on
        int[] pages = {0, 0, 2, 3, 4};
        for (int i = 0; i < tabs.length; i++) {
            tab.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // the server's full-page banner shows over the tabs; a tap opens its link
        View banner = ((View) tab.findViewById(R.id.left_image).getParent());
        // The banner is the parent of left_image; it must become visible within 5 s.
        waitFor(() -> banner.getVisibility() == View.VISIBLE, 5);
        // Drains every activity already recorded as started, so the next one read after the tap is
        // the one the banner opens.
        while (shadowOf(tab).getNextStartedActivity() != null) {
        }
        banner.performClick();
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        // The extras are compared in their string form, which holds the link URL; the message
        // prints them on a failure.
        assertTrue(String.valueOf(open.getExtras()), String.valueOf(open.getExtras()).contains("http://127.0.0.1:18090/promo/year-end"));
    }

    @Test
    public void settingsMenuGreetsTheUserByName() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView list = settingsList(tab);
        // A substring check, so the version row matches even with more text around the version.
        assertNotNull(viewWithText(list, "1.0.42"));
        // The greeting is the homepage_title string formatted with the signed-in user's name.
        assertTrue(TestDevice.shows(tab, tab.getString(R.string.homepage_title, "Tara")));
    }

    /** The user's own profile, opened from the settings' photo: a plan's trip mates overlap by one margin, also once the screen is shown again. */
    @Test
    public void profilePlansKeepOneTripMateOverlapWhenShownAgain() throws Exception {
        // Creates a plan on the server and adds one trip mate by email, so the profile's row has
        // two people: the organizer and the mate.
        String plan = PlanTest.createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        PlanTest.http("POST", "/api/plans/" + plan + "/tripmates", "{\"users\":[{\"email\":\"mika@example.com\"}]}");
        ActivityController<com.mh.cyratro.android.ui.profile.view.SocialProfileActivity> profile = ownProfile();
        // Pass 0 checks the first showing; passes 1 and 2 take the screen through stop and restart
        // first, so rows are bound again into reused views.
        for (int shown = 0; shown < 3; shown++) {
            if (shown > 0) {
                profile.pause().stop().restart().start().resume();   // the user opens the plan and comes back; the second time a row reuses a view
                // Two seconds of looper time let the reload and rebind finish.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            app.databinding.ProfileItineraryItemBinding item = profilePlanRow(profile, "Langkawi weekend");
            assertEquals("the organizer and the trip mate", 2, item.recyclerView.getAdapter().getItemCount());
            // One decoration between the two avatars; a decoration added again on each bind would
            // make this 2 or more on the later passes.
            assertEquals("one overlap between the avatars", 1, item.recyclerView.getItemDecorationCount());
        }
    }

    /** The user's own profile: a plan whose trip mates have all left shows no avatars once the screen is shown again, though its row reuses a view that showed two. */
    @Test
    public void profilePlanLeftWithNoTripMatesShowsNoAvatarsWhenShownAgain() throws Exception {
        String plan = PlanTest.createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        PlanTest.http("POST", "/api/plans/" + plan + "/tripmates", "{\"users\":[{\"email\":\"mika@example.com\"}]}");
        ActivityController<com.mh.cyratro.android.ui.profile.view.SocialProfileActivity> profile = ownProfile();
        for (int shown = 0; shown < 3; shown++) {
            if (shown > 0) {
                // Pass 1 deletes no one; pass 2 removes the trip mate and the signed-in user
                // before the restart, leaving the plan with no members.
                for (String mate : shown == 2 ? new String[] {"mika@example.com", "traveller@example.com"} : new String[0]) {
                    PlanTest.http("POST", "/api/plans/" + plan + "/tripmates/" + mate + "/delete", null);
                }
                profile.pause().stop().restart().start().resume();   // the user opens the plan and comes back; the second time everyone has left it, and its row reuses a view
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            RecyclerView.Adapter<?> avatars = profilePlanRow(profile, "Langkawi weekend").recyclerView.getAdapter();
            // A row with no adapter counts as no avatars; the expected count is 2 on passes 0 and
            // 1 and 0 on pass 2.
            assertEquals(shown < 2 ? "the organizer and the trip mate" : "no one", shown < 2 ? 2 : 0, avatars == null ? 0 : avatars.getItemCount());
        }
    }

    /** The profile tab's settings, then the user's photo there: the user's own profile screen. */
    private static ActivityController<com.mh.cyratro.android.ui.profile.view.SocialProfileActivity> ownProfile() throws Exception {
        // Settings must be loaded before its avatar image can be tapped; the tap starts the
        // profile screen of the signed-in user.
        TabActivity tab = profileTab();
        settingsList(tab);
        // Each SettingsFragment listed gets the tap on its avatar image, reached through the data
        // binding of the fragment's root view.
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.profile.SettingsFragment) {
                ((app.databinding.AvatarListBinding) androidx.databinding.DataBindingUtil.getBinding(f.requireView())).avatarImage.performClick();
            }
        }
        // The started intent must name SocialProfileActivity; the same intent then builds that
        // screen, as Robolectric does not launch it.
        Intent open = SignInTest.nextStarted(tab, 5);
        assertEquals(com.mh.cyratro.android.ui.profile.view.SocialProfileActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(com.mh.cyratro.android.ui.profile.view.SocialProfileActivity.class, open).setup();
    }

    /** The profile's plans page, laid out until the named plan shows: that plan's row. */
    private static app.databinding.ProfileItineraryItemBinding profilePlanRow(ActivityController<com.mh.cyratro.android.ui.profile.view.SocialProfileActivity> profile, String name) throws InterruptedException {
        // The last ProfileItineraryFragment listed is the plans page; with none, getView below
        // throws.
        androidx.fragment.app.Fragment plans = null;
        for (androidx.fragment.app.Fragment f : profile.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof app.profile.ProfileItineraryFragment) {
                plans = f;
            }
        }
        RecyclerView list = firstList(plans.getView());
        // Lays the list out on every poll, so rows the adapter bound since the last poll become
        // findable by text.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return viewWithText(list, name) != null;
        }, 10);
        // The name's TextView is nested inside the row; the loop below climbs parents to the
        // nearest view that carries a data binding, which is the row's root.
        View row = viewWithText(list, name);
        while (androidx.databinding.DataBindingUtil.getBinding(row) == null) row = (View) row.getParent();
        // The binding's type is inferred from the return type, so a row of another layout fails
        // with a class cast at the caller.
        return androidx.databinding.DataBindingUtil.getBinding(row);
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLanding() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView list = settingsList(tab);
        String label = tab.getString(R.string.cyratro_logout);
        // Found by the localized logout label, so the test follows the app's strings; its parent
        // is the tappable row.
        TextView logout = viewWithText(list, label);
        assertNotNull(logout);
        ((View) logout.getParent()).performClick();
        Intent next = SignInTest.nextStarted(tab, 10);
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // The stored signed-in flag must be cleared too, not just the screen changed.
        assertFalse(AppPreferences.INSTANCE.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    /** Opens a settings row by its label and returns the list of the sub page it adds to the profile tab. */
    static RecyclerView openRow(TabActivity tab, String label, Class<?> fragmentType) throws InterruptedException {
        // Fails with the label as message when settings has no row with that text; the row to tap
        // is the label's grandparent.
        TextView row = viewWithText(settingsList(tab), label);
        assertNotNull(label, row);
        ((View) row.getParent().getParent()).performClick();
        // Idling lets the fragment transaction the tap posted add the sub page before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment page = null;
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            // The last fragment of the type wins; with none, the assert fails with the type's
            // simple name.
            if (fragmentType.isInstance(f)) {
                page = f;
            }
        }
        assertNotNull(fragmentType.getSimpleName(), page);
        RecyclerView list = firstList(page.getView());
        // Sub pages need at least one item, not four as for settings, before the same two layout
        // passes.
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
        RecyclerView details = openRow(tab, tab.getString(R.string.cyratro_profile_my_details), app.address.MyDetailsFragment.class);
        // The email and name the stub server holds for the signed-in user.
        assertNotNull(viewWithText(details, "traveller@example.com"));
        assertNotNull(viewWithText(details, "Traveller"));
    }

    /** My details, then the user's photo there: the sheet that offers camera, gallery and delete. */
    private app.profile.PhotoBottomDialog photoSheet(TabActivity tab) throws Exception {
        // Opens My details first; clicking its binding's rootLayout then adds the photo sheet as a
        // fragment.
        openRow(tab, tab.getString(R.string.cyratro_profile_my_details), app.address.MyDetailsFragment.class);
        app.address.MyDetailsFragment page = null;
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.address.MyDetailsFragment) {
                page = (app.address.MyDetailsFragment) f;
            }
        }
        app.databinding.ProfileListBinding details = androidx.databinding.DataBindingUtil.getBinding(page.requireView());
        details.rootLayout.performClick();
        // The sheet is added through a fragment transaction, which runs when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        app.profile.PhotoBottomDialog sheet = null;
        for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.profile.PhotoBottomDialog) {
                sheet = (app.profile.PhotoBottomDialog) f;
            }
        }
        assertNotNull(sheet);
        return sheet;
    }

    /** A camera photo wider than tall keeps its shape in the smaller copy that goes to the cropper. */
    @Test
    public void myDetailsCameraPhotoKeepsItsShape() throws Exception {
        TabActivity tab = profileTab();
        // Both permissions are granted up front so the camera path runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // primaryText is the sheet's camera option, as the capture intent below shows.
        photoSheet(tab).getBinding().primaryText.performClick();
        Intent camera = TestDevice.nextStarted(tab, 5);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The URI the app asked the camera to write its photo to.
        android.net.Uri taken = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the camera leaves a 2000x1500 photo there; the app's copy is the media store's next entry
        org.robolectric.shadows.ShadowBitmapFactory.provideWidthAndHeightHints(taken, 2000, 1500);
        java.io.ByteArrayOutputStream copy = new java.io.ByteArrayOutputStream();
        // Catches the app's copy: if the photo's media id is 5, the bytes written to the media
        // store's entry 6 land in copy.
        shadowOf(tab.getContentResolver()).registerOutputStream(android.net.Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                + "/" + (Long.parseLong(taken.getLastPathSegment()) + 1)), copy);
        // Sends the camera's success back to the tab, which then writes the copy and starts the
        // cropper.
        shadowOf(tab).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        Intent crop = TestDevice.nextStarted(tab, 5);
        assertEquals(com.canhub.cropper.CropImageActivity.class.getName(), crop.getComponent().getClassName());
        java.awt.image.BufferedImage scaled = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(copy.toByteArray()));
        // 2000 by 1500 is 4:3; the copy halves the width to 1000, so 1500 halves to 750 and the
        // ratio stays 4:3.
        assertEquals("the copy is 1000 wide and as much smaller tall", "1000x750", scaled.getWidth() + "x" + scaled.getHeight());
    }

    /** The user's photo: gallery pick, the image cropper's crop screen, and the cropped photo uploaded as the user's photo. */
    @Test
    public void myDetailsPhotoIsCroppedAndUploaded() throws Exception {
        TabActivity tab = profileTab();
        // The gallery path needs only read access to images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // quaternaryText is the sheet's gallery option, as the pick intent below shows.
        photoSheet(tab).getBinding().quaternaryText.performClick();
        Intent pick = TestDevice.nextStarted(tab, 5);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        android.net.Uri photo = TestDevice.picked("beach.png");
        // A real 400 by 300 PNG is written where the picked URI resolves, so the cropper has an
        // image to decode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png",
                TestDevice.PickedFiles.file(tab, "beach.png"));
        shadowOf(tab).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = TestDevice.nextStarted(tab, 5);
        assertEquals(com.canhub.cropper.CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // Robolectric has no EGL: the cropper gets the GL texture limit a device reports, which it caches.
        java.lang.reflect.Field maxTexture = com.canhub.cropper.BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        // A static field, so the value holds for every cropper made in this process after this
        // line.
        maxTexture.setInt(null, 4096);
        // Built from the crop intent, since the started activity is only recorded.
        com.canhub.cropper.CropImageActivity cropper = Robolectric.buildActivity(com.canhub.cropper.CropImageActivity.class, crop).setup().get();
        com.canhub.cropper.CropImageView view = cropper.findViewById(com.canhub.cropper.R.id.cropImageView);
        // The whole-image rectangle appears once the cropper has loaded the picture; the menu tap
        // waits for it.
        waitFor(() -> view.getWholeImageRect() != null, 10);
        assertTrue(shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop));
        // Finishing marks that the cropper has set its result.
        waitFor(cropper::isFinishing, 10);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result code and intent go back to the tab, as the system would deliver
        // them.
        shadowOf(tab).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        String me = "http://127.0.0.1:" + SignInTest.PORT + "/magento/customers/me";
        // Polls the server's profile until its JSON holds an uploaded photo path; a failed request
        // counts as not yet.
        waitFor(() -> {
            try {
                return SignInTest.get(me, null).contains("/media/profile-");
            } catch (Exception e) {
                return false;
            }
        }, 10);
    }

    @Test
    public void myAddressesListsAndDeletesAnAddress() throws Exception {
        String base = "http://127.0.0.1:" + SignInTest.PORT + "/magento/customers/me/addresses";
        // Two addresses are stored before sign-in, so the list loads both when it first opens.
        SignInTest.post(base, "{\"address\":{\"firstname\":\"Tara\",\"lastname\":\"Traveller\",\"street\":[\"1 Jalan Home\"],\"city\":\"Shah Alam\",\"country_id\":\"MY\",\"postcode\":\"40000\",\"telephone_calling_code\":\"60\",\"telephone\":\"123456789\",\"telephone_country_code\":\"MY\"}}");
        SignInTest.post(base, "{\"address\":{\"firstname\":\"Tara\",\"lastname\":\"Traveller\",\"street\":[\"9 Jalan Office\"],\"city\":\"Petaling Jaya\",\"country_id\":\"MY\",\"postcode\":\"46000\",\"telephone_calling_code\":\"60\",\"telephone\":\"123456789\",\"telephone_country_code\":\"MY\"}}");
        TabActivity tab = profileTab();
        RecyclerView addresses = openRow(tab, "My address", app.address.MyAddressFragment.class);
        TextView office = viewWithText(addresses, "9 Jalan Office");
        assertNotNull(office);
        assertNotNull(viewWithText(addresses, "1 Jalan Home"));
        // Climbs from the street TextView to the list's direct child, the row whose root carries
        // the AddressItemBinding.
        View row = office;
        while (row.getParent() != addresses) {
            row = (View) row.getParent();
        }
        app.databinding.AddressItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
        // The row's icon is its delete action; it shows a confirm dialog.
        item.iconImage.performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // Runs posted work before the dialog's views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        viewWithText(confirm.getWindow().getDecorView(), tab.getString(R.string.cyratro_yes_i_want_to)).performClick();
        // Polls the server's address list until the office address is gone; a failed request
        // counts as not yet.
        waitFor(() -> {
            try {
                return !SignInTest.get(base, null).contains("9 Jalan Office");
            } catch (Exception e) {
                return false;
            }
        }, 10);
        // Only the chosen address is deleted.
        assertTrue(SignInTest.get(base, null).contains("1 Jalan Home"));
    }

    @Test
    public void anAddressWithAShortPhoneIsListed() throws Exception {
        String base = "http://127.0.0.1:" + SignInTest.PORT + "/magento/customers/me/addresses";
        // A one-digit phone with calling code 60.
        SignInTest.post(base, "{\"address\":{\"firstname\":\"Tara\",\"lastname\":\"Traveller\",\"street\":[\"3 Jalan Short\"],\"city\":\"Shah Alam\",\"country_id\":\"MY\",\"postcode\":\"40000\",\"telephone_calling_code\":\"60\",\"telephone\":\"1\",\"telephone_country_code\":\"MY\"}}");
        TabActivity tab = profileTab();
        RecyclerView addresses = openRow(tab, "My address", app.address.MyAddressFragment.class);
        TextView street = viewWithText(addresses, "3 Jalan Short");
        assertNotNull(street);
        View row = street;
        while (row.getParent() != addresses) {
            row = (View) row.getParent();
        }
        app.databinding.AddressItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
        // The shown number is a plus, the calling code and the phone joined: 60 and 1 give +601.
        assertEquals("+601", item.countryText.getText().toString());
    }

    @Test
    public void versionRowShowsTheVersionAndEightTapsShowTheDeviceToken() throws Exception {
        TabActivity tab = profileTab();
        // The exact text the version row shows.
        TextView version = viewWithText(settingsList(tab), "1.0.42 (841)");
        assertNotNull(version);
        // Eight taps, each followed by 1100 ms of looper time, so consecutive taps are more than a
        // second apart.
        for (int i = 0; i < 8; i++) {
            ((View) version.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // the token the device's push service made at the app's start
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        // The token is also stored in preferences, and the dialog must show that same value.
        assertEquals(token, AppPreferences.INSTANCE.getDeviceToken(tab));
        assertNotNull(viewWithText(dialog.getWindow().getDecorView(), token));
    }

    @Test
    public void supportLinksOpenTheirWebPages() throws Exception {
        TabActivity tab = profileTab();
        TextView faq = viewWithText(settingsList(tab), tab.getString(R.string.homepage_faq));
        assertNotNull(faq);
        // Clicks the label TextView itself, unlike the rows clicked through their parents.
        faq.performClick();
        Intent page = SignInTest.nextStarted(tab, 5);
        assertNotNull(page);
        // Only checks that the extras mention the local host the stub server runs on.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("127.0.0.1"));
    }

    @Test
    public void deleteAccountContinuesToTheDeletePage() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView details = openRow(tab, tab.getString(R.string.cyratro_profile_my_details), app.address.MyDetailsFragment.class);
        TextView link = viewWithText(details, tab.getString(R.string.cyratro_delete_acc));
        assertNotNull(link);
        link.performClick();
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        assertEquals(com.mh.cyratro.android.ui.deleteacc.view.DeleteAccountActivity.class.getName(), open.getComponent().getClassName());
        // Each screen in the chain is built from the intent its predecessor started.
        android.app.Activity delete = Robolectric.buildActivity(com.mh.cyratro.android.ui.deleteacc.view.DeleteAccountActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        viewWithText(delete.getWindow().getDecorView(), delete.getString(R.string.cyratro_continue)).performClick();
        Intent page = SignInTest.nextStarted(delete, 5);
        assertNotNull(page);
        assertEquals(com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the configuration's URL_DELETE_ACC value, passed as the KEY_URL extra.
        assertEquals(app.calendar.ConfigLoader.instance.getConfig(delete, "URL_DELETE_ACC"), page.getStringExtra("KEY_URL"));
        // the in-app web page loads it
        android.app.Activity web = Robolectric.buildActivity(com.mh.mobileapp.cyratro.ui.base.view.WebViewActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The web view's last loaded URL, as its Robolectric shadow records it, must be that same
        // extra.
        assertEquals(page.getStringExtra("KEY_URL"), shadowOf(firstOf(web.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void choosingACurrencyAndMalayStoresThemAndReopensTheTabs() throws Exception {
        TabActivity tab = profileTab();
        RecyclerView list = settingsList(tab);
        android.widget.Spinner language = tab.findViewById(R.id.spinner_language);
        android.widget.Spinner currency = tab.findViewById(R.id.spinner_currency);
        // English is the language spinner's starting selection.
        assertEquals("ENG", language.getSelectedItem());
        // the shop's currencies, as the server offers them
        assertEquals(3, currency.getAdapter().getCount());
        assertEquals("SGD", currency.getAdapter().getItem(1));
        // Selecting SGD fires the spinner listener once the looper idles, which stores the
        // currency.
        currency.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SGD", AppPreferences.INSTANCE.getCurrency(tab));
        // Index 1 of the language spinner stores ms and restarts the tabs screen.
        language.setSelection(1);
        Intent again = SignInTest.nextStarted(tab, 5);
        assertNotNull(again);
        assertEquals(TabActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("ms", AppPreferences.INSTANCE.getLanguage(tab));
    }

    @Test
    public void addAddressFormSavesANewAddress() throws Exception {
        // Keeps the controller so the tab can be paused and resumed around the form.
        ActivityController<TabActivity> screen = profileTabScreen();
        TabActivity tab = screen.get();
        RecyclerView addresses = openRow(tab, "My address", app.address.MyAddressFragment.class);
        TextView add = viewWithText(addresses, tab.getString(R.string.cyratro_add_new_address));
        assertNotNull(add);
        add.performClick();
        Intent open = SignInTest.nextStarted(tab, 5);
        assertNotNull(open);
        screen.pause();   // the form covers the list
        android.app.Activity form = Robolectric.buildActivity(com.mh.mobileapp.cyratro.ui.profile.view.AddNewAddressActivity.class, open).setup().get();
        RecyclerView fields = firstList(form.getWindow().getDecorView());
        // More than eight items means the form's fields have been added.
        waitFor(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 8, 10);
        relayout(fields);
        org.junit.Assert.assertNull("no postcode error before typing", TestDevice.viewWithText(fields, form.getString(R.string.cyratro_required_postcode)));
        java.util.List<android.widget.EditText> inputs = new java.util.ArrayList<>();
        // EditTexts in layout order, matched to values by index; the fifth is left empty.
        collect(fields, android.widget.EditText.class, inputs);
        String[] values = {"Tara", "Traveller", "123456789", "7 Jalan Baru", "", "40000", "Shah Alam"};
        for (int i = 0; i < values.length; i++) {
            inputs.get(i).setText(values[i]);
        }
        // Tapping the country label opens the choices; a relayout binds them before Malaysia is
        // searched.
        viewWithText(fields, form.getString(R.string.cyratro_country)).performClick();
        relayout(fields);
        viewWithText(fields, "Malaysia").performClick();
        relayout(fields);
        // Saved as the default address (the seed's 1 Jalan Ampang was).
        TextView asDefault = viewWithText(fields, form.getString(R.string.cyratro_set_as_default_address));
        assertNotNull("the default tick shows", asDefault);
        asDefault.performClick();
        // Save sits outside the field list, so the whole window is searched, by its literal text.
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
        // Every stored address is checked: default_shipping is true exactly for the new one.
        for (com.google.gson.JsonElement a : com.google.gson.JsonParser.parseString(SignInTest.get(base, null)).getAsJsonArray()) {
            assertEquals("only the new address is the default shipping address: " + a,
                    a.toString().contains("7 Jalan Baru"), a.getAsJsonObject().get("default_shipping").getAsBoolean());
        }

        // Back on the list (the form closed), which reloads: only the new address is marked default.
        screen.resume();
        // Lays the list out on each poll until both the new and the seed address rows are bound.
        waitFor(() -> {
            relayout(addresses);
            return viewWithText(addresses, "7 Jalan Baru") != null && viewWithText(addresses, "1 Jalan Ampang") != null;
        }, 10);
        java.util.List<String> marked = new java.util.ArrayList<>();
        // Collects the nameText of each row whose addressText is visible; rows of other layouts
        // are skipped.
        for (int i = 0; i < addresses.getChildCount(); i++) {
            androidx.databinding.ViewDataBinding row = androidx.databinding.DataBindingUtil.getBinding(addresses.getChildAt(i));
            if (row instanceof app.databinding.AddressItemBinding && ((app.databinding.AddressItemBinding) row).addressText.getVisibility() == View.VISIBLE) {
                marked.add(((app.databinding.AddressItemBinding) row).nameText.getText().toString().trim());
            }
        }
        assertEquals("the default badge marks the new address alone", 1, marked.size());
        // The single marked row's nameText begins with the new address's street.
        assertTrue(marked.get(0), marked.get(0).startsWith("7 Jalan Baru"));
    }

    /**
     * 300 ms of looper time, then an exact 1080 by 20000 layout, as in settingsList and openRow
     * but in one pass.
     */
    static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Every view of a type under view, in layout order. */
    static <T extends View> void collect(View view, Class<T> type, java.util.List<T> out) {
        // Pre-order: a view of the type is added and its children are not searched, since the
        // else-if skips them.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
