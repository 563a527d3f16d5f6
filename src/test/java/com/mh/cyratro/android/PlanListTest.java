package com.mh.cyratro.android;

import static com.mh.cyratro.android.PlanTest.createPlanOnServer;
import static com.mh.cyratro.android.PlanTest.idle;
import static com.mh.cyratro.android.PlanTest.waitFor;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.calendar.FontManager;
import app.databinding.NewPlanItemBinding;
import app.databinding.TabLayoutPager2Binding;
import app.util.AppPreferences;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import com.mh.cyratro.android.ui.plan.view.PlanSectionListActivity;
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
import plan.ui.PastPlansFragment;
import plan.ui.PlanNewFragment;
import plan.ui.PlanRevampFragment;
import plan.ui.UpcomingPlanFragment;
import androidx.recyclerview.widget.RecyclerView;
import stubs.server.StubServer;

/** Travel plans: the plan tab and its lists, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlanListTest {
    private static StubServer server;
    static TabActivity tab;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        TestDevice.prepare();
        server.reset();
        AppPreferences.INSTANCE.setConfig(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(TestDevice.http("GET", "/api/config", null, null), CyratroConfig.class));
    }

    /** The tabs opened on the plan tab, the way the user taps it; returns the plan tab's pager binding. */
    static TabLayoutPager2Binding planTab() throws Exception {
        tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.findViewById(R.id.menu_plan).performClick();
        idle();
        return PlanRevampFragment.getBinding(tab.planListRevampFragment);
    }

    /** The plan tab's New list. */
    static RecyclerView newList() throws Exception {
        planTab();
        return PlanNewFragment.getBinding(tab.planListRevampFragment.getNewPlanFragment()).recyclerView;
    }

    /** The screen the tab's last tap opened, built from the tab's intent. */
    static <T extends android.app.Activity> T opened(Class<T> type) throws Exception {
        Intent open = startedOf(tab, type, 10);
        assertNotNull(type.getSimpleName() + " opened", open);
        return Robolectric.buildActivity(type, open).setup().get();
    }

    /** The intent that starts the given screen, waited for; screens started on the way (the hub's shop search) are passed over. */
    static Intent startedOf(android.app.Activity activity, Class<?> type, int seconds) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(seconds, () -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return (found[0] = i) != null;
            }
            return false;
        });
        return found[0];
    }

    /** The signed-in user's plan tab, Upcoming, then the plan's row: the hub it opens, once the plan is loaded. */
    static PlanMainOverviewActivity upcomingHub(String name) throws Exception {
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertTrue("the plan listed under Upcoming", shows(plan.getRoot(), name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the safe-click window
        rowOf(viewWithText(plan.getRoot(), name)).performClick();
        PlanMainOverviewActivity hub = opened(PlanMainOverviewActivity.class);
        assertTrue("the plan loaded", waitFor(10, () -> hub.getTravelPlan() != null && hub.getTripMates().size() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return hub;
    }

    /** upcomingHub for the plan the server holds under the id. */
    static PlanMainOverviewActivity upcomingHubOf(String planId) throws Exception {
        return upcomingHub(PlanHubTest.serverPlan(planId).get("name").getAsString());
    }

    /** A public plan of the user's under a tag, bound for a Malaysian state, made through the server's API. */
    static String taggedPlan(String name, String tag, String state) throws Exception {
        String json = PlanTest.http("POST", "/api/v2/plans", "{\"plan\":{\"name\":\"" + name + "\",\"startDate\":\"2030-05-01\","
                + "\"endDate\":\"2030-05-04\",\"visibility\":\"public\",\"tags\":[\"" + tag + "\"],\"destinationCountryCode\":\"MY\","
                + "\"destinationStateCode\":\"" + state + "\"}}");
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("plan").get("id").getAsString();
    }

    static boolean shows(View root, String text) throws InterruptedException {
        return waitFor(10, () -> viewWithText(root, text) != null);
    }

    /** Scrolls the list row by row until a shown row holds the text. */
    static boolean listShows(RecyclerView list, String text) throws InterruptedException {
        return waitFor(10, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                if (viewWithText(list, text) != null) return true;
            }
            return false;
        });
    }

    /** The view itself or the nearest one around it that takes taps. */
    static View tappable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The list row that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The plan tab shows New / Upcoming / Past; a signed-in user may open Upcoming. */
    @Test
    public void planTabShowsItsThreeListsAndLetsTheUserOpenUpcoming() throws Exception {
        PlanTest.signIn();
        TabLayoutPager2Binding plan = planTab();
        assertEquals(3, plan.tabLayout.getTabCount());
        assertEquals("New", plan.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Upcoming", plan.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Past", plan.tabLayout.getTabAt(2).getText().toString());
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, plan.viewPager2.getCurrentItem());
    }

    /** Rule: a guest who taps Upcoming is sent back to New (the login check stays in force). */
    @Test
    public void guestIsKeptOnTheNewList() throws Exception {
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(0, plan.viewPager2.getCurrentItem());
    }

    /** The New list shows a row per tag with the public plans under it, each plan with its length. */
    @Test
    public void newListShowsPublicPlansUnderTheirTag() throws Exception {
        taggedPlan("Kuala Lumpur food trip", "food", "KUL");
        createPlanOnServer("Penang food trip", "2030-05-01", "2030-05-04");   // public, with no tag
        RecyclerView list = newList();
        assertTrue("the tag's title shown", listShows(list, "Food trips"));
        assertTrue("its public plan shown", listShows(list, "Kuala Lumpur food trip"));
        assertNull("a plan without the tag is not under it", viewWithText(list, "Penang food trip"));
        View card = viewWithText(list, "Kuala Lumpur food trip");
        while (!(card instanceof app.plan.items.LocationItemView)) card = (View) card.getParent();
        assertNotNull("the plan's length shown", viewWithText(card, "4 " + FontManager.INSTANCE.getLocalizedString(tab, "cyratro_day")));
    }

    /** The New list's tag opens the tag's list and a country its list by state; a plan there opens the plan hub. */
    @Test
    public void tagListShowsItsPlansAndOpensOne() throws Exception {
        taggedPlan("Kuala Lumpur food trip", "food", "KUL");
        taggedPlan("Batu Caves hike", "nature", "SGR");
        RecyclerView list = newList();
        assertTrue("the tag's row shown", listShows(list, "Food trips"));
        ((NewPlanItemBinding) DataBindingUtil.getBinding(rowOf(viewWithText(list, "Food trips")))).planPrice.performClick();   // see all
        PlanSectionListActivity byTag = opened(PlanSectionListActivity.class);
        View root = byTag.getWindow().getDecorView();
        assertTrue("the tag's plan shown", shows(root, "Kuala Lumpur food trip"));
        assertNull(viewWithText(root, "Batu Caves hike"));
        rowOf(viewWithText(root, "Kuala Lumpur food trip")).performClick();
        Intent next = PlanTest.nextStarted(byTag, 5);
        assertNotNull("the hub opened", next);
        assertEquals(PlanMainOverviewActivity.class.getName(), next.getComponent().getClassName());

        assertTrue("the country shown", listShows(list, "Malaysia"));
        tappable(viewWithText(list, "Malaysia")).performClick();
        PlanSectionListActivity byCountry = opened(PlanSectionListActivity.class);
        View countryRoot = byCountry.getWindow().getDecorView();
        RecyclerView plans = AccountTest.firstOf(countryRoot, RecyclerView.class);
        assertTrue("the country's plans shown", listShows(plans, "Batu Caves hike") && listShows(plans, "Kuala Lumpur food trip"));
        android.widget.Spinner states = byCountry.findViewById(R.id.spinner_state);
        assertEquals("All, then the country's states", 3, states.getAdapter().getCount());
        assertEquals("Selangor", states.getAdapter().getItem(2));
        PlanTest.layout(byCountry);
        states.setSelection(2, false);   // as a tap in the drop-down does (the view chosen is laid out)
        assertTrue("the state's plans only", listShows(plans, "Batu Caves hike") && waitFor(10, () -> viewWithText(countryRoot, "Kuala Lumpur food trip") == null));
    }

    /** Upcoming lists the user's plans that have not ended, not the past ones. */
    @Test
    public void upcomingListsPlansStillAhead() throws Exception {
        PlanTest.signIn();
        createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        createPlanOnServer("Old Melaka trip", "2020-03-01", "2020-03-03");
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertTrue("the coming plan shown", shows(plan.getRoot(), "Langkawi weekend"));
        assertNull(viewWithText(plan.getRoot(), "Old Melaka trip"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        ((View) viewWithText(plan.getRoot(), "Add to calendar").getParent()).performClick();   // the tap lands on the label's container
        assertNotNull("the calendar asked", viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add Langkawi weekend to your calendar?"));
    }

    /** Scrolled to its end, Upcoming loads its next page: the plans past the first ten are listed. */
    @Test
    public void upcomingScrolledToItsEndListsTheNextPage() throws Exception {
        PlanTest.signIn();
        for (char c = 'A'; c <= 'L'; c++) createPlanOnServer("Island hop " + c, "2030-03-01", "2030-03-03");   // twelve, one page and two
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertTrue("the first page shown", shows(plan.getRoot(), "Island hop A"));
        RecyclerView list = UpcomingPlanFragment.getBinding(PlanPlaceTest.shown(tab.planListRevampFragment.getChildFragmentManager(), UpcomingPlanFragment.class)).recyclerView;
        assertTrue("the next page's plan shown", listShows(list, "Island hop L"));
    }

    /** Past lists the user's plans that have ended. */
    @Test
    public void pastListsEndedPlans() throws Exception {
        PlanTest.signIn();
        createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        createPlanOnServer("Old Melaka trip", "2020-03-01", "2020-03-03");
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(2).select();
        idle();
        assertTrue("the ended plan shown", shows(plan.getRoot(), "Old Melaka trip"));
        assertNull(viewWithText(plan.getRoot(), "Langkawi weekend"));
    }

    /** Rule: pulled to refresh twice before the first load answers, Past still lists each ended plan once. */
    @Test
    public void pastRefreshedWhileLoadingListsEachPlanOnce() throws Exception {
        PlanTest.signIn();
        createPlanOnServer("Old Melaka trip", "2020-03-01", "2020-03-03");
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(2).select();
        idle();
        assertTrue("the ended plan shown", shows(plan.getRoot(), "Old Melaka trip"));
        PastPlansFragment past = PlanPlaceTest.shown(tab.planListRevampFragment.getChildFragmentManager(), PastPlansFragment.class);
        past.refreshPlans();   // what a pull to refresh calls...
        past.refreshPlans();   // ...and again, before the first has answered
        RecyclerView list = AccountTest.firstOf(past.requireView(), RecyclerView.class);
        assertTrue("listed again", waitFor(10, () -> list.getAdapter().getItemCount() > 1));   // its row and the closing spacer
        Thread.sleep(1000);
        idle();
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && viewWithText(row.itemView, "Old Melaka trip") != null) rows++;
        }
        assertEquals("the plan listed once", 1, rows);
    }

    // ---- rules ---------------------------------------------------------------------------------

    /** Rule: a tag whose public plans are gone (deleted since the New list loaded) shows the empty state instead of the list. */
    @Test
    public void tagWithoutPlansShowsTheEmptyState() throws Exception {
        String id = taggedPlan("Penang food trip", "food", "KUL");
        RecyclerView tags = newList();
        assertTrue("the tag's row shown", listShows(tags, "Food trips"));
        PlanTest.http("DELETE", "/api/v2/plans/" + id, null);   // deleted from another device
        ((NewPlanItemBinding) DataBindingUtil.getBinding(rowOf(viewWithText(tags, "Food trips")))).planPrice.performClick();
        PlanSectionListActivity list = opened(PlanSectionListActivity.class);
        View empty = list.getWindow().getDecorView().findViewById(R.id.layout_empty_state);
        assertTrue("the empty state shown", waitFor(10, () -> empty.getVisibility() == View.VISIBLE));
        assertNull(viewWithText(list.getWindow().getDecorView(), "Penang food trip"));
    }
}
