/*
 * Runs the app's plan screens under Robolectric against a local StubServer to test adding places
 * to a plan, the place sheets and the plan-picking lists. Each test gets a reset server, the
 * server's config stored in AppPreferences and a signed-in user before it starts. Helpers chain
 * one screen to the next: hub opens a plan's hub from the plan tab, searchSheet opens the add
 * sheet from it, placeSearch opens the Google place search from the sheet, and setUpStep opens the
 * location set-up step from that. Each test then checks the result on the server through plain
 * HTTP calls such as serverPlaces and merchantFor. Activities started by a tap are collected with
 * PlanListTest.startedOf and built by hand from their intents.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.PlanTest.createPlanOnServer;
import static com.mh.cyratro.android.PlanTest.http;
import static com.mh.cyratro.android.PlanTest.idle;
import static com.mh.cyratro.android.PlanTest.layout;
import static com.mh.cyratro.android.PlanTest.nextStarted;
import static com.mh.cyratro.android.PlanTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.FontManager;
import app.databinding.FormEditBinding;
import app.databinding.IncludedOrderRecyclerBinding;
import app.databinding.ItemCardBinding;
import app.databinding.OpeningHourItemBinding;
import app.databinding.PlaceItemBinding;
import app.travelplan.ui.TravelPlanMoreBottomSheet;
import app.util.AppPreferences;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.ui.plan.view.AddLocationActivity;
import com.mh.cyratro.android.ui.plan.view.AddPlaceActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMapActivity;
import com.mh.cyratro.android.ui.plan.view.SetupAddLocationActivity;
import com.mh.cyratro.android.ui.plan.view.UpdateOpeningHourActivity;
import com.mh.mobileapp.cyratro.data.model.CustomLocation;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;
import com.mh.mobileapp.cyratro.ui.location.view.MapActivity;
import com.mh.mobileapp.cyratro.ui.plan.view.PlanListActivity;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import plan.ui.AddPlaceSheet;
import plan.ui.PlaceDetailsBottomSheet;
import stubs.server.StubServer;

/** Travel plans: adding places to a plan, the place sheets and the plan lists that add to a plan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlanPlaceTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last;
     * setUp resets it so plans, places and locations made by one test are gone before the next.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Order matters: the server is reset before its config is read, so the app gets the config of
     * a fresh server. The user is signed in for every test because the helpers reach signed-in
     * screens (PlanListTest shows a guest cannot open Upcoming). The maps proxies are installed
     * last, before any screen with a map is built.
     */
    @Before
    public void setUp() throws Exception {
        TestDevice.prepare();
        server.reset();
        AppPreferences.INSTANCE.setConfig(RuntimeEnvironment.getApplication(), new Gson().fromJson(http("GET", "/api/config", null), CyratroConfig.class));
        PlanTest.signIn();
        mapsSdk();
    }

    /** The Google Play services maps module a real device loads: map pins made from bitmaps keep their bitmap. */
    static void mapsSdk() {
        // The proxy answers every method that returns IObjectWrapper by wrapping its first
        // argument, so whatever object was handed in comes back inside the wrapper. A method with
        // no arguments gets the string "default" wrapped instead, and every other method returns
        // null.
        BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zzi) java.lang.reflect.Proxy.newProxyInstance(
                PlanPlaceTest.class.getClassLoader(), new Class<?>[]{com.google.android.gms.internal.maps.zzi.class},
                (proxy, method, args) -> method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(args == null ? "default" : args[0]) : null));
        // Uses the same handler for camera updates, so calls through CameraUpdateFactory get a
        // wrapper back and no maps module needs to be loaded.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) java.lang.reflect.Proxy.newProxyInstance(
                PlanPlaceTest.class.getClassLoader(), new Class<?>[]{ICameraUpdateFactoryDelegate.class},
                (proxy, method, args) -> method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(args == null ? "default" : args[0]) : null));
    }

    /** The map the maps module hands to getMapAsync: it takes a style, markers and camera moves (drawn nowhere). */
    static GoogleMap deviceMap() {
        // The one camera every CameraPosition query returns: target 3.1445, 101.6975 (the spot
        // exploreMapListsPlacesAndOffersToAddOneToAPlan searches around), zoom 11, tilt 0 and
        // bearing 0.
        CameraPosition camera = new CameraPosition(new LatLng(3.1445, 101.6975), 11f, 0f, 0f);
        // Each call is answered by its return type, so any map method the screens call gets a
        // value without a real map behind it.
        return new GoogleMap((IGoogleMapDelegate) java.lang.reflect.Proxy.newProxyInstance(PlanPlaceTest.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    // setMapStyle reports the style as applied.
                    if (method.getName().equals("setMapStyle")) return true;
                    if (type == CameraPosition.class) return camera;
                    // Primitive return types need a non-null answer, because a proxy that returns
                    // null for a primitive makes the call throw NullPointerException. Booleans
                    // therefore get false and floats get 0; ints get 0 below, and every object
                    // type gets null.
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    return type == int.class ? (Object) 0 : null;
                }));
    }

    /**
     * Reads the places the server holds for the plan from data.places. A missing member yields
     * null from Gson, so the chained calls throw; callers that poll catch the exception and treat
     * it as "not yet".
     */
    static JsonArray serverPlaces(String planId) throws Exception {
        return JsonParser.parseString(http("GET", "/api/plans/" + planId + "/places", null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("places");
    }

    /**
     * Searches depth first: each fragment at this level is tested, and an added fragment's child
     * manager is searched before moving to its sibling. Returns the first match or null. Fragments
     * that are not added are not descended, because AndroidX throws from getChildFragmentManager
     * on a fragment that is not attached.
     */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The hub's overview scrolled down past the plan's header to its sections, and laid out. */
    static void layoutSections(PlanMainOverviewActivity activity) {
        // The first layout gives the overview fragment's list its views and adapter. Before the
        // overview has loaded there is no fragment, view, list or adapter, and the method returns
        // after that single layout.
        layout(activity);
        Fragment overview = activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        RecyclerView list = overview == null || overview.getView() == null ? null : PlanHubTest.firstOf(overview.getView(), RecyclerView.class);
        if (list == null || list.getAdapter() == null) return;
        // Scrolls to the last item, for example position 4 of 5, and lays out again so the rows at
        // the end (the sections and their lists) are bound and can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(activity);
    }

    /** The shown text view with the given text inside a list inside a list (a section's own list). */
    static View nested(View view, String text, int lists) {
        // The text matches only once at least two RecyclerViews enclose it, and only if the view
        // is shown. contentEquals compares the characters, so a spanned label still matches.
        // Callers start the count at 0, so the same text inside a single list, such as in the
        // header, is passed over.
        if (lists >= 2 && view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The count goes up when the parent being walked is a RecyclerView. For example,
                // decor view (0), overview list (1), section list (2), then the row's TextView
                // matches.
                View found = nested(g.getChildAt(i), text, lists + (view instanceof RecyclerView ? 1 : 0));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Opens the hub through the Upcoming list, so the plan must not have ended yet; the tests
     * create their plans in 2030 for that reason.
     */
    static PlanMainOverviewActivity hub(String planId) throws Exception {
        return PlanListTest.upcomingHubOf(planId);
    }

    /** The hub's overview, its section's add footer: the search sheet. */
    static AddPlaceSheet searchSheet(PlanMainOverviewActivity activity) throws Exception {
        // A one-slot array, because the lambda given to waitFor can only write to an effectively
        // final variable.
        View[] footer = new View[1];
        String addNew = FontManager.INSTANCE.getLocalizedString(activity, "cyratro_plan_add_new");
        // Re-lays out the sections on each poll, because they appear only after the plan loads.
        // The footer is searched for in nested lists so that an "add new" text outside a section's
        // list does not match.
        assertTrue("the section's add footer shown", waitFor(15, () -> {
            layoutSections(activity);
            return (footer[0] = nested(activity.getWindow().getDecorView(), addNew, 0)) != null;
        }));
        // Lets two seconds pass before the tap, past the safe-click window, so the tap is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        footer[0].performClick();
        idle();
        AddPlaceSheet sheet = shown(activity.getSupportFragmentManager(), AddPlaceSheet.class);
        assertNotNull("the search sheet opened", sheet);
        return sheet;
    }

    /** The plan's search sheet with the text typed, then its "view more" row: the Google place search for the text. */
    static AddLocationActivity placeSearch(String planId, String text) throws Exception {
        PlanMainOverviewActivity activity = hub(planId);
        AddPlaceSheet sheet = searchSheet(activity);
        // Typing the text starts the sheet's search; the wait below polls until the results list
        // is shown and has an adapter.
        sheet.binding.replyInput.setText(text);
        RecyclerView results = sheet.binding.commentsList;
        assertTrue("the search answered", waitFor(15, () -> results.getVisibility() == View.VISIBLE && results.getAdapter() != null));
        // The last row is the "view more" row; with four rows, for example, it is position 3.
        int more = results.getAdapter().getItemCount() - 1;
        // Measures and lays out the list at a fixed 1080 by 2000 px around the scroll, so the
        // holder at that position exists when findViewHolderForAdapterPosition asks for it.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        results.scrollToPosition(more);
        results.layout(0, 0, 1080, 2000);
        results.findViewHolderForAdapterPosition(more).itemView.performClick();
        // startedOf passes over any other screens the tap started and returns only the
        // AddLocationActivity intent, or null after five seconds.
        Intent next = PlanListTest.startedOf(activity, AddLocationActivity.class, 5);
        assertNotNull("the Google place search opened", next);
        return Robolectric.buildActivity(AddLocationActivity.class, next).setup().get();
    }

    /** The Google place search for "Tokyo" (a place no location holds yet), then its first place: the location set-up step. */
    static SetupAddLocationActivity setUpStep(String planId) throws Exception {
        // "Tokyo" is searched because its Google place is not yet a location on the server.
        // locationRulesRefuseKnownPlacesAndEmptyNames shows that a known place is refused and
        // never reaches the set-up step.
        AddLocationActivity activity = placeSearch(planId, "Tokyo");
        RecyclerView list = activity.getBinding().recyclerView;
        assertTrue("the Google places listed", waitFor(10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        layout(activity);
        assertNotNull(TestDevice.viewWithText(list, "Tokyo"));
        // Taps the first Google place listed, the row that shows "Tokyo".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = PlanListTest.startedOf(activity, SetupAddLocationActivity.class, 10);
        assertNotNull("the set-up step opened", next);
        return Robolectric.buildActivity(SetupAddLocationActivity.class, next).setup().get();
    }

    // ---- tests ---------------------------------------------------------------------------------

    /** A section's add footer opens the search sheet; the typed search lists places; the chosen one joins the plan. */
    @Test
    public void searchSheetAddsTheChosenPlaceToTheSection() throws Exception {
        String id = createPlanOnServer("Ipoh eats", "2030-04-01", "2030-04-02");
        AddPlaceSheet sheet = searchSheet(hub(id));
        // Typing "Kedai" makes the server's search return Kedai Kopi Lama.
        sheet.binding.replyInput.setText("Kedai");
        RecyclerView results = sheet.binding.commentsList;
        // More than one row means at least one place plus the "view more" row that always follows
        // them.
        assertTrue("the matching places listed", waitFor(15, () -> results.getVisibility() == View.VISIBLE
                && results.getAdapter() != null && results.getAdapter().getItemCount() > 1));
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 2000);
        assertNotNull(TestDevice.viewWithText(results, "Kedai Kopi Lama"));
        // Position 0 is the first matching place; tapping it adds it to the section.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The add is sent in the background, so the server is polled; an exception while reading
        // counts as not stored yet.
        assertTrue("the place stored in the plan", waitFor(10, () -> {
            try {
                return serverPlaces(id).size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals("m1", serverPlaces(id).get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString());
    }

    /**
     * The place's page, opened from the tabs by a shared place link, then its "add to plan" (choosePlan) or its plans
     * button: the user's plan list.
     */
    static PlanListActivity planList(boolean choosePlan, String merchantId) throws Exception {
        // Empties the session's plan list so the plan list screen loads the user's plans from the
        // server.
        app.util.AppSession.INSTANCE.setTravelPlans(new ArrayList<>());   // as a fresh app start: no plans in the session yet
        com.mh.cyratro.android.ui.base.view.TabActivity tab = Robolectric.buildActivity(com.mh.cyratro.android.ui.base.view.TabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Sends the app a share link for the merchant, built from the config's URL_SHARE_POI
        // followed by "merchant/" and the id; the place's page must open from it.
        app.util.DeepLinkNavigator.INSTANCE.routeShopUrl(tab, app.calendar.ConfigLoader.instance.getConfig(tab, "URL_SHARE_POI") + "merchant/" + merchantId, "", false, false);
        Intent open = PlanListTest.startedOf(tab, CyratroDetailActivity.class, 5);
        assertNotNull("the place's page opened", open);
        CyratroDetailActivity place = Robolectric.buildActivity(CyratroDetailActivity.class, open).setup().get();
        // Waits for the merchant's name before tapping, because the buttons act on the loaded
        // place.
        assertTrue("the place loaded", waitFor(10, () -> TestDevice.shows(place, "Kedai Kopi Lama")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        (choosePlan ? place.binding.layoutFill : place.binding.actionLeft).performClick();
        Intent next = PlanListTest.startedOf(place, PlanListActivity.class, 5);
        assertNotNull("the plan list opened", next);
        return Robolectric.buildActivity(PlanListActivity.class, next).setup().get();
    }

    /**
     * True only when the list is shown with exactly n rows within ten seconds; too many or too few
     * rows both fail.
     */
    static boolean listed(RecyclerView list, int n) throws InterruptedException {
        return waitFor(10, () -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    /** From a place's "add to plan", the user's plans are listed; choosing one adds the place and opens that plan. */
    @Test
    public void choosingAPlanAddsThePlaceAndOpensThePlan() throws Exception {
        String id = createPlanOnServer("Selangor day out", "2030-05-01", "2030-05-01");
        PlanListActivity activity = planList(true, "m1");
        assertTrue("the user's plan listed", listed(activity.binding.recyclerList, 1));
        layout(activity);
        assertNotNull(TestDevice.viewWithText(activity.binding.recyclerList, "Selangor day out"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tapping the only row chooses that plan for merchant m1: the place is added to it and its
        // hub opens.
        activity.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull("the plan opened", PlanListTest.startedOf(activity, PlanMainOverviewActivity.class, 10));
        JsonArray places = serverPlaces(id);
        assertEquals(1, places.size());
        assertEquals("m1", places.get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString());
        // subtitleText is the list's Create plan entry, which opens the create form.
        activity.binding.subtitleText.performClick();   // Create plan
        assertNotNull("Create plan opens the form", PlanListTest.startedOf(activity, com.mh.cyratro.android.ui.plan.view.CreatePlanActivity.class, 5));
    }

    /** A plan row offers its "more" button from the plans button, but not when a plan is being chosen for the place. */
    @Test
    public void choosingAPlanOffersNoMoreButton() throws Exception {
        createPlanOnServer("Penang food trail", "2030-07-01", "2030-07-02");
        PlanListActivity mine = planList(false, "m1");
        assertTrue("the user's plan listed", listed(mine.binding.recyclerList, 1));
        layout(mine);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mine.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hub = PlanListTest.startedOf(mine, PlanMainOverviewActivity.class, 10);
        assertNotNull("the plan opened", hub);
        // Builds the hub from its intent, opening the plan once before the list is shown again.
        Robolectric.buildActivity(PlanMainOverviewActivity.class, hub).setup();
        PlanListActivity again = planList(false, "m1");
        assertTrue(listed(again.binding.recyclerList, 1));
        layout(again);
        // Re-lays out the list on each poll, because the more button's visibility can change after
        // the row is first bound.
        assertTrue("the owner's row offers the more button", waitFor(10, () -> {
            layout(again);
            return again.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_more).getVisibility() == View.VISIBLE;
        }));
        // In choose mode the same row must not offer the edit and delete button.
        PlanListActivity choose = planList(true, "m1");
        assertTrue(listed(choose.binding.recyclerList, 1));
        layout(choose);
        assertTrue("choosing a plan offers no more (edit / delete) button",
                choose.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_more).getVisibility() != View.VISIBLE);
    }

    /** A plan row's "more" sheet deletes the plan after the confirm; the server no longer holds it. */
    @Test
    public void moreSheetDeletesThePlanAfterTheConfirm() throws Exception {
        createPlanOnServer("Old idea", "2030-06-01", "2030-06-02");
        PlanListActivity activity = planList(false, "m1");
        assertTrue("the user's plan listed", listed(activity.binding.recyclerList, 1));
        layout(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The row's more button opens TravelPlanMoreBottomSheet, which is looked up in the
        // activity's fragments below.
        activity.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_more).performClick();
        idle();
        TravelPlanMoreBottomSheet sheet = shown(activity.getSupportFragmentManager(), TravelPlanMoreBottomSheet.class);
        assertNotNull("the more sheet opened", sheet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // cardTwo is the sheet's delete entry, which shows a confirm dialog before anything is
        // sent.
        sheet.getBinding().cardTwo.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the delete confirm shown", confirm != null && confirm.isShowing());
        String yes = FontManager.INSTANCE.getLocalizedString(activity, "cyratro_yes_i_want_to");
        // Taps the confirm's "yes" text, found by its localized string.
        TestDevice.viewWithText(confirm.getWindow().getDecorView(), yes).performClick();
        // The plan created above is the user's only one, so the server must end up holding no
        // plans.
        assertTrue("the plan deleted on the server", waitFor(10, () -> {
            try {
                return PlanTest.serverPlans().size() == 0;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** The screen turns while a plan row's "more" sheet is open: the list is built again without the sheet. */
    @Test
    public void moreSheetClosesWhenTheScreenTurns() throws Exception {
        createPlanOnServer("Old idea", "2030-06-01", "2030-06-02");
        // Builds the list again from the same intent so the test holds an ActivityController,
        // whose recreate is needed below.
        org.robolectric.android.controller.ActivityController<PlanListActivity> screen =
                Robolectric.buildActivity(PlanListActivity.class, planList(false, "m1").getIntent()).setup();
        PlanListActivity activity = screen.get();
        assertTrue("the user's plan listed", listed(activity.binding.recyclerList, 1));
        layout(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_more).performClick();
        idle();
        assertNotNull("the more sheet opened", shown(activity.getSupportFragmentManager(), TravelPlanMoreBottomSheet.class));
        // recreate destroys this instance and builds a new one, as a configuration change does;
        // the checks below go through screen.get() so they see the new instance.
        screen.recreate();   // the screen turns
        idle();
        assertNull("the sheet is closed", shown(screen.get().getSupportFragmentManager(), TravelPlanMoreBottomSheet.class));
        assertFalse("the list stays open", screen.get().isFinishing());
    }

    /**
     * Reads the plan's defaultSectionId, the section a place is expected to land in when none is
     * chosen.
     */
    static String defaultSection(String planId) throws Exception {
        return JsonParser.parseString(http("GET", "/api/v2/plans/" + planId, null)).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("plan").get("defaultSectionId").getAsString();
    }

    /**
     * The form's binding belongs to the content view's first child; DataBindingUtil.getBinding
     * gives null if that view is not data-bound.
     */
    static FormEditBinding form(SetupAddLocationActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The data object for a Google place id; its isExist flag tells whether the place is already a
     * location on the server.
     */
    static JsonObject merchantFor(String googlePlaceId) throws Exception {
        return JsonParser.parseString(http("GET", "/api/merchants/check/" + googlePlaceId, null)).getAsJsonObject().getAsJsonObject("data");
    }

    /** A Google place found by text is set up as a new location and added to the plan's section. */
    @Test
    public void customLocationIsCreatedAndAddedToThePlan() throws Exception {
        String id = createPlanOnServer("Capital walk", "2030-07-01", "2030-07-01");
        String section = defaultSection(id);
        SetupAddLocationActivity setup = setUpStep(id);
        FormEditBinding form = form(setup);
        // thirdEdit holds the name taken from the Google place; the set-up step has loaded the
        // place once it reads "Tokyo".
        assertTrue("the place's details filled in", waitFor(10, () -> "Tokyo".equals(form.thirdEdit.getText().toString())));
        form.firstEdit.setText("City of neon");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        setup.findViewById(R.id.btn_add).performClick();
        // The step closes only after the location is made and added to the plan.
        assertTrue("the set-up step closes once added", waitFor(10, setup::isFinishing));
        // c2 is the Google place id of the Tokyo result, so once the location exists the check
        // reports it as known.
        assertTrue("the server holds the new location", merchantFor("c2").get("isExist").getAsBoolean());
        JsonArray places = serverPlaces(id);
        assertEquals(1, places.size());
        assertEquals(section, places.get(0).getAsJsonObject().get("sectionId").getAsString());
        String poi = places.get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString();
        // The new location's id begins with "poi", which sets it apart from merchant ids such as
        // m1.
        assertTrue(poi.startsWith("poi"));
        JsonObject stored = JsonParser.parseString(http("GET", "/api/merchants/merchant/" + poi, null)).getAsJsonObject().getAsJsonObject("data");
        // Coordinates are compared within 0.0001 degrees, so a small float rounding still passes.
        assertEquals("at the Google place's point", 35.6762, stored.get("lat").getAsDouble(), 0.0001);
        assertEquals(139.6503, stored.get("lng").getAsDouble(), 0.0001);
    }

    /** From the location set-up, the opening hours screen marks a day open; the created location stores those hours. */
    @Test
    public void openingHoursChosenAreStoredWithTheLocation() throws Exception {
        String id = createPlanOnServer("Hours check", "2030-08-01", "2030-08-01");
        SetupAddLocationActivity setup = setUpStep(id);
        FormEditBinding form = form(setup);
        assertTrue("the place's details filled in", waitFor(10, () -> "Tokyo".equals(form.thirdEdit.getText().toString())));
        form.labelThree.performClick();
        Intent hoursIntent = nextStarted(setup, 5);
        assertNotNull("the opening hours screen opened", hoursIntent);
        UpdateOpeningHourActivity hours = Robolectric.buildActivity(UpdateOpeningHourActivity.class, hoursIntent).setup().get();
        // Lays out the screen so the day rows exist; row 0 is Monday.
        layout(hours);
        RecyclerView days = ((IncludedOrderRecyclerBinding) DataBindingUtil.getBinding(((ViewGroup) hours.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        OpeningHourItemBinding monday = DataBindingUtil.getBinding(days.findViewHolderForAdapterPosition(0).itemView);
        // openText opens a TimePickerDialog; setting 9:30 and pressing its positive button stores
        // Monday's opening time.
        monday.openText.performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Fetches the binding again, because the row may have been bound anew after the first time
        // was set.
        monday = DataBindingUtil.getBinding(days.findViewHolderForAdapterPosition(0).itemView);
        monday.closeText.performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(17, 0);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        hours.findViewById(R.id.btn_add).performClick();
        assertTrue(hours.isFinishing());
        // Robolectric does not carry a result from one built activity to another, so the hours
        // screen's result code and intent are handed to the set-up step by hand.
        shadowOf(setup).receiveResult(hoursIntent, shadowOf(hours).getResultCode(), shadowOf(hours).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        setup.findViewById(R.id.btn_add).performClick();
        assertTrue("the set-up step closes once added", waitFor(10, setup::isFinishing));
        String poi = serverPlaces(id).get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString();
        JsonObject stored = JsonParser.parseString(http("GET", "/api/merchants/merchant/" + poi, null)).getAsJsonObject().getAsJsonObject("data");
        JsonArray open = stored.getAsJsonArray("opening_hours");
        // Only Monday was marked open, so exactly one entry is stored. Times are kept as four HHmm
        // digits: 9:30 gives "0930" and 17:00 gives "1700".
        assertEquals(1, open.size());
        assertEquals("0930", open.get(0).getAsJsonObject().get("start_hours").getAsString());
        assertEquals("1700", open.get(0).getAsJsonObject().get("end_hours").getAsString());
    }

    /** Rule: with a logo and a cover picked, taking the logo off again still stores the cover with the location. */
    @Test
    public void coverStaysWhenTheLogoIsTakenOff() throws Exception {
        String id = createPlanOnServer("Capital walk", "2030-07-01", "2030-07-01");
        SetupAddLocationActivity setup = setUpStep(id);
        FormEditBinding form = form(setup);
        assertTrue("the place's details filled in", waitFor(10, () -> "Tokyo".equals(form.thirdEdit.getText().toString())));
        // Grants the image permission so the taps below open the picker instead of asking for
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        form.thirdLayout.performClick();   // the logo's picker
        Intent picker = nextStarted(setup, 5);
        // Answers the logo picker with RESULT_OK and the picked image's URI, as the system picker
        // would.
        shadowOf(setup).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(TestDevice.picked("logo.jpg")));
        form.secondLayout.performClick();   // the cover's picker
        picker = nextStarted(setup, 5);
        shadowOf(setup).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(TestDevice.picked("cover.jpg")));
        form.thirdImage.performClick();   // the logo's close icon
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        setup.findViewById(R.id.btn_add).performClick();
        assertTrue("the set-up step closes once added", waitFor(10, setup::isFinishing));
        String poi = serverPlaces(id).get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString();
        JsonObject stored = JsonParser.parseString(http("GET", "/api/merchants/merchant/" + poi, null)).getAsJsonObject().getAsJsonObject("data");
        // String.valueOf tolerates a missing or null member; the cover counts as stored when its
        // address points at the server's /api/media/ path.
        assertTrue("the cover stored", String.valueOf(stored.get("mobile_banner")).contains("/api/media/"));
    }

    /** The row (a list's direct child) holding the shown text. */
    static View rowWithText(View root, String text) {
        // Climbs from the view holding the text to the list's direct child, the whole row, so a
        // tap lands on the row's own click listener; gives null when no view shows the text.
        View v = TestDevice.viewWithText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** After creating a plan, places near its destination are suggested first by category; the picked one is added and the plan opens. */
    @Test
    public void suggestedPlacePickedIsAddedToTheNewPlan() throws Exception {
        com.mh.cyratro.android.ui.plan.view.CreatePlanActivity create = PlanTest.createForm();
        PlanTest.fillForm(create, "Tokyo trip", "Tokyo");
        PlanTest.pickBudget(create, 0);
        // textSubtitle submits the form; the plan is created on the server and the place step
        // opens.
        create.binding.textSubtitle.performClick();
        Intent intent = PlanListTest.startedOf(create, AddPlaceActivity.class, 10);
        assertNotNull("the place step opened", intent);
        String id = PlanTest.findPlan("Tokyo trip").get("id").getAsString();
        AddPlaceActivity activity = Robolectric.buildActivity(AddPlaceActivity.class, intent).setup().get();
        ItemCardBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Each row of the outer list is one category; exactly two categories have places near the
        // plan's destination.
        assertTrue("two categories have places", waitFor(10, () -> activity.getAdapter().getItemCount() == 2));
        layout(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The add button stays disabled until a place is picked.
        org.junit.Assert.assertFalse("no add before a pick", binding.titleText.isEnabled());
        String[] near = {"Sushi Kaede", "Asakusa Senso-ji"};   // places to eat, then things to do: each ahead of its Malaysian place
        // Each category's list must show its Tokyo place at position 0, ahead of its Malaysian
        // place. The loop runs from 1 down to 0 so it ends scrolled to the eating category, where
        // Sushi Kaede is tapped next.
        for (int i = 1; i >= 0; i--) {
            binding.recyclerView.scrollToPosition(i);
            layout(activity);
            View row = rowWithText(activity.getWindow().getDecorView(), near[i]);
            assertEquals(near[i] + " first", 0, ((RecyclerView) row.getParent()).getChildAdapterPosition(row));
        }
        rowWithText(activity.getWindow().getDecorView(), "Sushi Kaede").performClick();
        assertTrue("the add button enabled by the pick", binding.titleText.isEnabled());
        binding.titleText.performClick();
        Intent next = nextStarted(activity, 10);
        assertNotNull("the plan opened", next);
        assertEquals(PlanMainOverviewActivity.class.getName(), next.getComponent().getClassName());
        JsonArray places = serverPlaces(id);
        assertEquals(1, places.size());
        // m4 is the id of the place picked, Sushi Kaede; it lands in the plan's default section.
        assertEquals("m4", places.get(0).getAsJsonObject().getAsJsonObject("location").get("id").getAsString());
        assertEquals(defaultSection(id), places.get(0).getAsJsonObject().get("sectionId").getAsString());
    }

    /** A place row in the plan opens its summary sheet (name, address, rating); the sheet's title opens the place's page. */
    @Test
    public void placeSummarySheetShowsThePlaceAndOpensItsPage() throws Exception {
        String id = createPlanOnServer("Coffee crawl", "2030-10-01", "2030-10-01");
        // Adds merchant m1 to the plan directly through the API, so the hub has a place row to
        // tap.
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"location\":{\"id\":\"m1\",\"type\":\"merchant\"}}]}");
        // Two reviews, rated 5 and 3: the average shown must be (5 + 3) / 2 = 4.0, and four stars
        // lit.
        http("POST", "/api/merchants/merchant/m1/reviews", "{\"enrich_email\":\"ali@example.com\",\"rating\":5,\"content\":\"Best kaya toast\"}");
        http("POST", "/api/merchants/merchant/m1/reviews", "{\"enrich_email\":\"mei@example.com\",\"rating\":3,\"content\":\"Crowded at lunch\"}");
        PlanMainOverviewActivity activity = hub(id);
        View[] row = new View[1];
        assertTrue("the place listed in its section", waitFor(15, () -> {
            layoutSections(activity);
            return (row[0] = nested(activity.getWindow().getDecorView(), "Kedai Kopi Lama", 0)) != null;
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The wait above found the name inside a section's list; the tap goes to its whole row.
        rowWithText(activity.getWindow().getDecorView(), "Kedai Kopi Lama").performClick();
        PlaceDetailsBottomSheet[] sheet = new PlaceDetailsBottomSheet[1];
        // Waits for both the sheet and its binding, because the binding is set only after the
        // sheet's view is made.
        assertTrue("the summary sheet shown", waitFor(10, () -> (sheet[0] = shown(activity.getSupportFragmentManager(), PlaceDetailsBottomSheet.class)) != null
                && sheet[0].binding != null));
        assertEquals("Kedai Kopi Lama", sheet[0].getBinding().includedTabBar.commentCountText.getText().toString());
        assertEquals("12 Jalan Petaling, Kuala Lumpur", sheet[0].getBinding().includedTabBar.viewCountText.getText().toString());
        // the rating is the reviews' average, not their count
        assertEquals("4.0", sheet[0].getBinding().includedTabBar.authorText.getText().toString());
        assertEquals(4, TestDevice.starsLit(sheet[0].getBinding().includedTabBar.avatarBinding));
        sheet[0].getBinding().includedTabBar.titleText.performClick();
        Intent next = nextStarted(activity, 5);
        assertNotNull("the place's page opened", next);
        assertEquals(CyratroDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The hub's map button shows the plan's day on the map; "start journey" hands the day's route to Google Maps. */
    @Test
    public void planMapRoutesTheDaysPlacesInGoogleMaps() throws Exception {
        String id = createPlanOnServer("Route day", "2030-11-01", "2030-11-01");
        // Two places on the plan's one day, merchant m1 and poi m2, give a route with one
        // destination and one waypoint.
        http("POST", "/api/plans/" + id + "/places", "{\"places\":[{\"location\":{\"id\":\"m1\",\"type\":\"merchant\"},\"date\":\"2030-11-01\"},"
                + "{\"location\":{\"id\":\"m2\",\"type\":\"poi\"},\"date\":\"2030-11-01\"}]}");
        PlanMainOverviewActivity hub = hub(id);
        assertTrue("the plan loaded", waitFor(10, () -> "Route day".equals(hub.binding.editInput.getText().toString())));
        // vipLogo is the hub's map button.
        hub.binding.vipLogo.performClick();
        Intent mapIntent = nextStarted(hub, 5);
        assertNotNull("the plan map opened", mapIntent);
        assertEquals(PlanMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        PlanMapActivity map = Robolectric.buildActivity(PlanMapActivity.class, mapIntent).setup().get();
        // titleText, the start journey button, is shown once the day's places are on the map.
        assertTrue("the day's places give a journey to start", waitFor(10, () -> map.getBinding().titleText.getVisibility() == View.VISIBLE));
        map.getBinding().titleText.performClick();
        Intent directions = nextStarted(map, 5);
        assertNotNull("Google Maps directions opened", directions);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        String route = directions.getData().toString();
        // The directions URI must carry one place's coordinates as the destination and the other's
        // as a waypoint.
        assertTrue(route, route.contains("destination=3.2379,101.684") && route.contains("waypoints=3.1445,101.6975"));
    }

    /** The explore map lists the places found near the chosen spot; a place's "+" goes on to add it to a plan. */
    @Test
    public void exploreMapListsPlacesAndOffersToAddOneToAPlan() throws Exception {
        // Opens the explore map with the search text "Kedai" around the given point.
        Intent intent = MapActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "Kedai", new CustomLocation(3.1445, 101.6975));
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Nothing calls onMapReady here, so the test hands the screen a proxy-backed map itself;
        // places are searched only after this call.
        activity.onMapReady(deviceMap());   // what the maps module does for getMapAsync
        RecyclerView list = activity.binding.toolbar.recyclerView;
        assertTrue("the places found listed", waitFor(10, () -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 1));
        layout(activity);
        assertNotNull(TestDevice.viewWithText(list, "Kedai Kopi Lama"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PlaceItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // iconTwo is the row's "+" button; it opens the plan list with the place attached.
        row.iconTwo.performClick();
        Intent next = nextStarted(activity, 5);
        assertNotNull("the add-to-plan list opened", next);
        assertEquals(PlanListActivity.class.getName(), next.getComponent().getClassName());
        // The place is passed as a Deal in JSON under the list's deal key; its merchant_shop_id
        // must be m1.
        assertEquals("m1", new Gson().fromJson(next.getStringExtra(PlanListActivity.getDealKey()), Deal.class).getMerchant_shop_id());
    }

    // ---- rules and error paths -----------------------------------------------------------------

    /** A Google place that is already a location is refused with a notice; a location without a name is not sent. */
    @Test
    public void locationRulesRefuseKnownPlacesAndEmptyNames() throws Exception {
        String id = createPlanOnServer("Rules trip", "2030-12-01", "2030-12-01");
        // The first Google place for "Kuala" is already a location on the server, so choosing it
        // must be refused.
        AddLocationActivity activity = placeSearch(id, "Kuala");
        RecyclerView list = activity.getBinding().recyclerView;
        assertTrue(waitFor(10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        layout(activity);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        String added = FontManager.INSTANCE.getLocalizedString(activity, "cyratro_alert_location_added");
        assertTrue("the already-added notice shown", waitFor(10, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestDevice.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), added) != null));
        // A two-second wait finds no set-up step started, and the search screen stays open.
        assertTrue("no set-up step for a known place", PlanListTest.startedOf(activity, SetupAddLocationActivity.class, 2) == null && !activity.isFinishing());

        SetupAddLocationActivity setup = setUpStep(id);
        FormEditBinding form = form(setup);
        assertTrue(waitFor(10, () -> "Tokyo".equals(form.thirdEdit.getText().toString())));
        // Clears the name, so the add must be refused with an error and nothing sent.
        form.thirdEdit.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        setup.findViewById(R.id.btn_add).performClick();
        idle();
        String error = FontManager.INSTANCE.getLocalizedString(setup, "cyratro_poi_submit_error");
        assertNotNull("the missing-name error shown", TestDevice.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error));
        idle();
        // All three must hold: no location made for c2, no place in the plan, and the set-up step
        // still open.
        assertTrue("nothing sent", !merchantFor("c2").get("isExist").getAsBoolean() && serverPlaces(id).size() == 0 && !setup.isFinishing());
    }

    /** Choosing a plan that was deleted meanwhile (the server refuses it) keeps the user on the list and adds nothing. */
    @Test
    public void choosingAPlanGoneFromTheServerKeepsTheList() throws Exception {
        String id = createPlanOnServer("Soon gone", "2030-05-01", "2030-05-01");
        PlanListActivity activity = planList(true, "m1");
        assertTrue(listed(activity.binding.recyclerList, 1));
        layout(activity);
        // The plan is deleted on the server after the list has loaded, so the row still shows it
        // but the add is refused.
        http("DELETE", "/api/v2/plans/" + id, null);   // deleted from another device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.recyclerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // No hub opens within three seconds and the list stays open; the server still holds no
        // plans.
        assertTrue("stays on the list", PlanListTest.startedOf(activity, PlanMainOverviewActivity.class, 3) == null && !activity.isFinishing());
        assertEquals(0, PlanTest.serverPlans().size());
    }
}
