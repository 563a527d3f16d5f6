/*
 * Exercises the travel-plan hub under Robolectric: its overview and itinerary tabs, the visibility
 * sheet, the hub's menu, the map's day filter, the budget picker, the name and date editor, and
 * the location set-up. Before each test, the device is prepared, the server is reset, the server's
 * config is stored in preferences and a user is signed in, in that order. Most tests create a plan
 * and its places on the server through http, open the hub from the plan's Upcoming row and act on
 * its views. They then poll the server until it holds the change, treating a failed request as not
 * yet. Helpers come from PlanTest, PlanListTest and PlanPlaceTest.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.PlanTest.createPlanOnServer;
import static com.mh.cyratro.android.PlanTest.http;
import static com.mh.cyratro.android.PlanTest.idle;
import static com.mh.cyratro.android.PlanTest.waitFor;
import static com.mh.cyratro.android.PlanListTest.listShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.mobileapp.cyratro.ui.plan.view.PlanDetailActivity;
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
import plan.ui.PlanOverviewFragment;
import stubs.server.StubServer;

/** Travel plans: the plan hub's tabs and the plan's editors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlanHubTest {
    /**
     * Shared by every test in the class; it is created once before them and stopped once after
     * them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // A port number of its own, rather than the constant SignInTest declares.
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Device preparation comes first and the server reset second, so the config fetched next
        // comes from a freshly reset server.
        TestDevice.prepare();
        server.reset();
        // Parses the server's /api/config reply with Gson into CyratroConfig and stores it in app
        // preferences before any screen is built.
        AppPreferences.INSTANCE.setConfig(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(TestDevice.http("GET", "/api/config", null, null), CyratroConfig.class));
        // Signs in only after the config is stored.
        PlanTest.signIn();
    }

    /**
     * Reads the plan from the v2 endpoint and unwraps data.plan, throwing if either object is
     * missing from the reply.
     */
    static JsonObject serverPlan(String id) throws Exception {
        return JsonParser.parseString(http("GET", "/api/v2/plans/" + id, null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("plan");
    }

    /** The hub opened from the plan's Upcoming row, after its first loads. */
    static PlanMainOverviewActivity hub(String id) throws Exception {
        // Delegates to PlanListTest, which taps the plan's row under Upcoming.
        return PlanListTest.upcomingHubOf(id);
    }

    /**
     * Narrows type to a View subclass with asSubclass, which throws ClassCastException for a
     * non-View type, finds the first match in view's tree with AccountTest.firstOf, and casts the
     * match back to T.
     */
    static <T> T firstOf(android.view.View view, Class<T> type) {
        return type.cast(AccountTest.firstOf(view, type.asSubclass(android.view.View.class)));
    }

    /** The overview tab shows the plan's header (destination, notes) and lists its places under their section. */
    @Test
    public void overviewShowsThePlacesBySection() throws Exception {
        // Created through v2 so destination and notes are set; the id is read from data.plan.id.
        String id = JsonParser.parseString(http("POST", "/api/v2/plans", "{\"plan\":{\"name\":\"Langkawi weekend\",\"startDate\":\"2030-03-01\","
                + "\"endDate\":\"2030-03-03\",\"visibility\":\"public\",\"destination\":\"Kuah\",\"notes\":\"Bring sunscreen\"}}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("plan").get("id").getAsString();
        // One place on the plan's first day.
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"name_en\":\"Sky Bridge\",\"date\":\"2030-03-01\"}]}");
        PlanMainOverviewActivity activity = hub(id);
        // The overview fragment sits in the hub's layout_container.
        PlanOverviewFragment overview = (PlanOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // The first RecyclerView under the overview is the list that holds the header and
        // sections.
        RecyclerView list = firstOf(overview.getView(), RecyclerView.class);
        assertTrue("the plan's destination in the header", listShows(list, "Kuah"));
        assertTrue("the plan's notes in the header", listShows(list, "Bring sunscreen"));
        // The place's section header, although the place was posted without naming one.
        assertTrue("the section shown", listShows(list, "Places to visit"));
        assertTrue("its place shown", listShows(list, "Sky Bridge"));
        // Null means no view in the list carries the error text.
        org.junit.Assert.assertNull("no section-name error under a named section", TestDevice.viewWithText(list, "Please enter a section name."));
    }

    /** The screen turns while a section's options sheet is open: the hub is built again without the sheet. */
    @Test
    public void sectionOptionsSheetClosesWhenTheScreenTurns() throws Exception {
        // The plan's start and end dates give three days, the same span the other tests use.
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"name_en\":\"Sky Bridge\",\"date\":\"2030-03-01\"}]}");
        // A second hub built from the first one's intent, kept as an ActivityController so the
        // test can call recreate on it.
        org.robolectric.android.controller.ActivityController<PlanMainOverviewActivity> screen =
                Robolectric.buildActivity(PlanMainOverviewActivity.class, hub(id).getIntent()).setup();
        PlanMainOverviewActivity activity = screen.get();
        PlanOverviewFragment overview = (PlanOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        RecyclerView list = firstOf(overview.getView(), RecyclerView.class);
        assertTrue("the section shown", listShows(list, "Places to visit"));
        // Takes the section's title view, then walks up its parents to the first view that
        // contains the img_more button.
        android.view.View row = TestDevice.viewWithText(list, "Places to visit");
        while (row.findViewById(R.id.img_more) == null) row = (android.view.View) row.getParent();
        // Past the safe-click window before the options tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.img_more).performClick();
        idle();
        // The sheet counts as open while the fragment manager holds a PlanOptionsSheet.
        assertTrue("the options sheet opened", activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof plan.ui.PlanOptionsSheet));
        screen.recreate();   // the screen turns
        idle();
        // After recreate, screen.get() returns the rebuilt activity, whose fragment manager must
        // hold no sheet.
        assertTrue("the sheet is closed", screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof plan.ui.PlanOptionsSheet));
        org.junit.Assert.assertFalse("the hub stays open", screen.get().isFinishing());
    }

    /** Rule: with the shop unreachable (its banners fail on a network error), the overview still shows the plan's header. */
    @Test
    public void overviewShowsThePlansHeaderWhenTheBannersFail() throws Exception {
        String id = JsonParser.parseString(http("POST", "/api/v2/plans", "{\"plan\":{\"name\":\"Langkawi weekend\",\"startDate\":\"2030-03-01\","
                + "\"endDate\":\"2030-03-03\",\"visibility\":\"public\",\"destination\":\"Kuah\",\"notes\":\"Bring sunscreen\"}}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("plan").get("id").getAsString();
        // The Plans tab's pager binding; tab 1 lists Upcoming plans.
        app.databinding.TabLayoutPager2Binding plans = PlanListTest.planTab();
        plans.tabLayout.getTabAt(1).select();
        idle();
        assertTrue("the plan listed under Upcoming", PlanListTest.shows(plans.getRoot(), "Langkawi weekend"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the safe-click window
        // Its result is discarded; the call comes before the field is read so that the properties
        // are already loaded.
        app.calendar.ConfigLoader.getConfig(RuntimeEnvironment.getApplication(), "URL_MAGENTO_BASEAPI");
        // ConfigLoader keeps its values in a private static Properties field, which reflection
        // opens, and get(null) reads the static value.
        java.lang.reflect.Field loaded = app.calendar.ConfigLoader.class.getDeclaredField("properties");
        loaded.setAccessible(true);
        java.util.Properties config = (java.util.Properties) loaded.get(null);
        // Keeps the real shop URL so the finally block can restore it.
        String shop = config.getProperty("URL_MAGENTO_BASEAPI");
        config.setProperty("URL_MAGENTO_BASEAPI", "http://127.0.0.1:9/magento/");   // from here the shop is unreachable: nothing listens there
        try {
            // Opens the plan by tapping its Upcoming row after the shop URL is replaced, so the
            // hub's banner calls fail.
            PlanListTest.rowOf(TestDevice.viewWithText(plans.getRoot(), "Langkawi weekend")).performClick();
            // Builds the hub from the intent the row tap started.
            PlanMainOverviewActivity activity = PlanListTest.opened(PlanMainOverviewActivity.class);
            PlanOverviewFragment overview = (PlanOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
            // The header's notes must still show while the banners fail.
            assertTrue("the plan's notes in the header", listShows(firstOf(overview.getView(), RecyclerView.class), "Bring sunscreen"));
        } finally {
            // Restores the shop URL however the block ends, so later tests in the same process use
            // the real value again.
            config.setProperty("URL_MAGENTO_BASEAPI", shop);
        }
    }

    /** The hub's itinerary tab, opened: its list of the day's places. */
    private static RecyclerView itineraryPlaces(PlanMainOverviewActivity activity) throws InterruptedException {
        // layoutMain switches the hub to its itinerary tab.
        activity.binding.layoutMain.performClick();
        idle();
        // The itinerary fragment has its own container, layout_container_itinerary, and
        // secondRecyclerView is its list of the day's places.
        return ((plan.ui.ItineraryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container_itinerary)).binding.secondRecyclerView;
    }

    /** The itinerary tab shows the first day's places, not the next day's. */
    @Test
    public void itineraryShowsTheFirstDaysPlaces() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        // Two places on consecutive days: Sky Bridge on day one and Pantai Cenang on day two.
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"name_en\":\"Sky Bridge\",\"date\":\"2030-03-01\"},"
                + "{\"name_en\":\"Pantai Cenang\",\"date\":\"2030-03-02\"}]}");
        RecyclerView places = itineraryPlaces(hub(id));
        assertTrue("the first day's place shown", listShows(places, "Sky Bridge"));
        // Null means day two's place has no view in the list at all.
        assertTrue(TestDevice.viewWithText(places, "Pantai Cenang") == null);
    }

    /** Clearing a place's note empties its field and saves "" for it, and no note for a place that has none. */
    @Test
    public void clearingANoteKeepsOtherPlacesWithoutNotes() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        // Sky Bridge carries a note and Cable Car has none, so the test can check both cases.
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"name_en\":\"Sky Bridge\",\"date\":\"2030-03-01\",\"notes\":\"Bring water\"},"
                + "{\"name_en\":\"Cable Car\",\"date\":\"2030-03-01\"}]}");
        PlanMainOverviewActivity activity = hub(id);
        RecyclerView places = itineraryPlaces(activity);
        assertTrue("the first day's places shown", listShows(places, "Sky Bridge") && listShows(places, "Cable Car"));
        // Measures and lays out the list at 1080 by 2000 pixels so it binds its rows; without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        places.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1080, 2000);
        // Position 0 must be Sky Bridge, the place with the note, which the next assertion checks.
        adapter.PlacesAdapter.PlaceViewHolder holder = (adapter.PlacesAdapter.PlaceViewHolder) places.findViewHolderForAdapterPosition(0);
        assertEquals("Sky Bridge", holder.getNameText().getText().toString());
        // Advances the clock by 1100 ms, so work posted with a shorter delay has run before the
        // note field is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("Bring water", holder.getNoteEditText().getText().toString());
        // Taps the delete-note card of the first row.
        holder.getDeleteNoteCard().performClick();
        idle();
        // The field is already empty before the confirmation dialog is answered.
        assertEquals("the cleared note leaves its field", "", holder.getNoteEditText().getText().toString());
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Answers the confirmation with its localized yes label.
        TestDevice.viewWithText(confirm.getWindow().getDecorView(), app.calendar.FontManager.INSTANCE.getLocalizedString(activity, "cyratro_yes")).performClick();
        // Polls the places until one has notes equal to the empty string.
        assertTrue("the server holds the cleared note", waitFor(10, () -> {
            try {
                return http("GET", "/api/plans/" + id + "/places", null).contains("\"notes\":\"\"");
            } catch (Exception e) {
                return false;
            }
        }));
        // Walks every place on the server but checks only Cable Car.
        for (com.google.gson.JsonElement p : JsonParser.parseString(http("GET", "/api/plans/" + id + "/places", null)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("places")) {
            JsonObject place = p.getAsJsonObject();
            if ("Cable Car".equals(place.get("name_en").getAsString())) {
                // Passes when the key is absent or JSON null; an empty string would fail here.
                assertTrue("no note saved for the place without one: " + place, !place.has("notes") || place.get("notes").isJsonNull());
            }
        }
    }

    /** The organizer picks "trip mates" in the visibility sheet; the server holds it. */
    @Test
    public void visibilitySheetChangesWhoSeesThePlan() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        PlanMainOverviewActivity activity = hub(id);
        // The visibility sheet is opened only once the hub holds its plan.
        assertTrue("the plan loaded", waitFor(10, () -> activity.getTravelPlan() != null));
        // actionRight opens the visibility sheet.
        activity.binding.actionRight.performClick();
        idle();
        // The first VisibilityBottomSheet in the fragment manager; get() throws
        // NoSuchElementException if no sheet opened.
        plan.ui.VisibilityBottomSheet sheet = (plan.ui.VisibilityBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof plan.ui.VisibilityBottomSheet).findFirst().get();
        // Past the safe-click window before choosing an option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((android.view.ViewGroup) sheet.getBinding().mContainer.getChildAt(1)).getChildAt(0).performClick();   // public, trip mates, only me
        // Polls the server's copy of the plan until its visibility reads "trip-mates".
        assertTrue("the server holds the new visibility", waitFor(10, () -> {
            try {
                return "trip-mates".equals(serverPlan(id).get("visibility").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        // The hub's own plan object must change as well, not only the server's copy.
        assertTrue("the hub keeps the new visibility", waitFor(5, () -> "trip-mates".equals(activity.getTravelPlan().getVisibility())));
    }

    /** The budget wheel's choice (the config's last budget) is shown on the plan form and the created plan holds it. */
    @Test
    public void budgetPickerShowsTheChosenBudget() throws Exception {
        com.mh.cyratro.android.ui.plan.view.CreatePlanActivity form = PlanTest.createForm();
        // Picks wheel position 2 and returns the chosen label, which the next line requires to be
        // "Luxury".
        String chosen = PlanTest.pickBudget(form, 2);
        assertEquals("Luxury", chosen);
        // The form shows the chosen label after an "RM " prefix.
        assertEquals("RM " + chosen, form.binding.textTitle.getText().toString());
        PlanTest.fillForm(form, "Langkawi weekend");
        // textSubtitle acts as the form's create button.
        form.binding.textSubtitle.performClick();
        // findPlan returns null until a plan with that name exists, which counts as not yet.
        assertTrue("the server holds the plan with its budget", waitFor(10, () -> {
            try {
                JsonObject plan = PlanTest.findPlan("Langkawi weekend");
                return plan != null && "Luxury".equals(plan.get("budget").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** The plan map's date sheet lists the plan's days; picking a day shows that day's places and its journey button. */
    @Test
    public void dateSheetFiltersTheMapByDay() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        // One place on day two with coordinates, which the directions link must carry.
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"name_en\":\"Pantai Cenang\",\"date\":\"2030-03-02\",\"lat\":6.29,\"lng\":99.73}]}");
        PlanMainOverviewActivity activity = hub(id);
        assertTrue("the plan loaded", waitFor(10, () -> activity.getTravelPlan() != null));
        // vipLogo opens the plan map.
        activity.binding.vipLogo.performClick();
        Intent open = PlanTest.nextStarted(activity, 5);
        assertNotNull("the plan map opened", open);
        // Sets up the map shadows before the map activity is built.
        PlanPlaceTest.mapsSdk();
        com.mh.cyratro.android.ui.plan.view.PlanMapActivity map = Robolectric.buildActivity(com.mh.cyratro.android.ui.plan.view.PlanMapActivity.class, open).setup().get();
        // Past the safe-click window before tapping the filter icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        map.getBinding().filterIcon.performClick();
        idle();
        // The first PlanDateSheet in the map's fragment manager.
        plan.ui.PlanDateSheet sheet = (plan.ui.PlanDateSheet) map.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof plan.ui.PlanDateSheet).findFirst().get();
        android.view.ViewGroup days = sheet.getBinding().rootLayout;
        assertEquals("unassigned and the plan's three days", 4, days.getChildCount());
        // firstOf finds the checkbox inside the row, and clicking it selects that day.
        firstOf(days.getChildAt(2), android.widget.CheckBox.class).performClick();   // the second day: Pantai Cenang
        // titleText is the journey button, and it becomes visible once the selected day has
        // places.
        assertTrue("a journey for the day's places", waitFor(10, () -> map.getBinding().titleText.getVisibility() == android.view.View.VISIBLE));
        map.getBinding().titleText.performClick();
        Intent directions = PlanTest.nextStarted(map, 5);
        // The directions link must name the place's posted coordinates as its destination, written
        // as lat,lng.
        assertTrue("the journey goes to the day's place", directions.getData().toString().contains("destination=6.29,99.73"));
    }

    /** The hub's menu copies the plan once the user confirms, shares its link and changes its cover; the server holds the copy and the cover. */
    @Test
    public void menuCopiesThePlan() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        PlanMainOverviewActivity activity = hub(id);
        assertTrue("the plan loaded", waitFor(10, () -> activity.getTravelPlan() != null));
        // actionLeft opens the hub's popup menu.
        activity.binding.actionLeft.performClick();
        idle();
        // The popup is read from the shadow application as the latest PopupWindow shown.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup items = (android.view.ViewGroup) menu.getContentView();
        // The menu's children by index are 0 for cover, 1 for copy and 2 for share, as the taps
        // below use them.
        assertEquals("cover, copy and share for the organizer", 3, items.getChildCount());
        items.getChildAt(1).performClick();
        idle();
        // Copying asks first; the test confirms with the localized yes label.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String yes = app.calendar.FontManager.INSTANCE.getLocalizedString(activity, "cyratro_yes");
        TestDevice.viewWithText(confirm.getWindow().getDecorView(), yes).performClick();
        // The copy is named after the plan with " (copy)" appended.
        assertTrue("the server holds the copy", waitFor(10, () -> {
            try {
                return PlanTest.findPlan("Langkawi weekend (copy)") != null;
            } catch (Exception e) {
                return false;
            }
        }));
        // Past the safe-click window again before the next menu tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.actionLeft.performClick();                  // ...and shares the plan's link
        idle();
        ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(2).performClick();
        Intent share = PlanTest.nextStarted(activity, 5);
        assertNotNull("a share sheet opened", share);
        // A chooser carries the real send intent in EXTRA_INTENT; when that extra is absent, the
        // started intent itself is the send.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT) != null ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        // The shared text must end with "itineraries/" followed by the plan's id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("itineraries/" + id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Grants permission to read media images before the cover item is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        activity.binding.actionLeft.performClick();                  // ...and changes the cover to a picked photo
        idle();
        ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        Intent picker = PlanTest.nextStarted(activity, 5);
        assertNotNull("the photo picker opened", picker);
        // Returns the picked image's URI to the hub as the picker's RESULT_OK.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(TestDevice.picked("cover.jpg")));
        assertTrue("the server holds the new cover", waitFor(10, () -> {
            try {
                // The cover counts as saved once bannerPhotoPath contains /media/banner-; each
                // serverPlan call fetches the plan again.
                return serverPlan(id).has("bannerPhotoPath") && serverPlan(id).get("bannerPhotoPath").getAsString().contains("/media/banner-");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** The name/date editor (nothing in the app opens it) renames the plan and moves its dates on the server. */
    @Test
    public void planEditorRenamesThePlan() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        // Reads the plan from the v1 endpoint and maps data.plan onto TravelPlan with Gson, the
        // model the editor's intent takes.
        String json = http("GET", "/api/plans/" + id, null);
        com.mh.mobileapp.cyratro.data.model.TravelPlan plan = new Gson().fromJson(JsonParser.parseString(json).getAsJsonObject()
                .getAsJsonObject("data").get("plan"), com.mh.mobileapp.cyratro.data.model.TravelPlan.class);
        Intent open = PlanDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), plan, "Edit plan", false);
        PlanDetailActivity activity = Robolectric.buildActivity(PlanDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first EditText in the editor's list is the name field.
        EditText name = firstOf(activity.getBinding().recyclerView, EditText.class);
        assertEquals("Langkawi weekend", name.getText().toString());
        // emptyText serves as the editor's save button.
        assertEquals("the save button worded", "Save", activity.getBinding().emptyText.getText().toString());
        name.setText("Langkawi long weekend");
        // Date-picker months are zero-based, so 3 means the fourth month; the start moves to day
        // 10, and the end, checked below, keeps the plan's three days.
        activity.onDateSet(null, 2030, 3, 10);
        idle();
        // Saves the new name and dates.
        activity.getBinding().emptyText.performClick();
        assertTrue("the server holds the new name", waitFor(10, () -> {
            try {
                JsonObject saved = serverPlan(id);
                return "Langkawi long weekend".equals(saved.get("name").getAsString()) && "2030-04-10".equals(saved.get("startDate").getAsString())
                        && "2030-04-12".equals(saved.get("endDate").getAsString());   // the plan keeps its three days
            } catch (Exception e) {
                return false;
            }
        }));
    }

    // ---- rules ---------------------------------------------------------------------------------

    /** Rule: the location set-up sends the category its spinner shows (the default "landmark", listed last). */
    @Test
    public void locationSetUpSendsTheShownCategory() throws Exception {
        // A one-day plan, with the same start and end date.
        String id = createPlanOnServer("Capital walk", "2030-07-01", "2030-07-01");
        com.mh.cyratro.android.ui.plan.view.SetupAddLocationActivity setup = PlanPlaceTest.setUpStep(id);   // the server's categories end with "landmark"
        app.databinding.FormEditBinding form = PlanPlaceTest.form(setup);
        // Waits until the third field holds "Tokyo", filled from the place's details.
        assertTrue("the place's details filled in", waitFor(10, () -> "Tokyo".equals(form.thirdEdit.getText().toString())));
        // Fills the first field before the place is added.
        form.firstEdit.setText("City of neon");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // btn_add adds the place and should close the set-up step.
        setup.findViewById(R.id.btn_add).performClick();
        assertTrue("the set-up step closes once added", waitFor(10, setup::isFinishing));
        // The location id of the plan's first place on the server is the merchant id to look up.
        String poi = PlanPlaceTest.serverPlaces(id).get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString();
        JsonObject merchant = JsonParser.parseString(http("GET", "/api/merchants/merchant/" + poi, null)).getAsJsonObject().getAsJsonObject("data");
        // The saved category must be "landmark", the one the spinner showed.
        assertEquals("landmark", merchant.get("category").getAsString());
    }

    /** Rule: an emptied name disables saving until a name is typed again. */
    @Test
    public void planEditorWillNotSaveAnEmptyName() throws Exception {
        String id = createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        com.mh.mobileapp.cyratro.data.model.TravelPlan plan = new Gson().fromJson(JsonParser.parseString(http("GET", "/api/plans/" + id, null))
                .getAsJsonObject().getAsJsonObject("data").get("plan"), com.mh.mobileapp.cyratro.data.model.TravelPlan.class);
        PlanDetailActivity activity = Robolectric.buildActivity(PlanDetailActivity.class,
                PlanDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), plan, "Edit plan", false)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        EditText name = firstOf(activity.getBinding().recyclerView, EditText.class);
        // Empties the name field.
        name.setText("");
        // Checked with no idle, so the editor must change the button's state as soon as the text
        // is set.
        assertTrue("save disabled", !activity.getBinding().emptyText.isEnabled());
        // A single character is enough to allow saving again.
        name.setText("L");
        assertTrue("save enabled again", activity.getBinding().emptyText.isEnabled());
    }
}
