package com.mh.cyratro.android;

import static com.mh.cyratro.android.PlanJobsTest.createPlanOnServer;
import static com.mh.cyratro.android.PlanJobsTest.idle;
import static com.mh.cyratro.android.PlanJobsTest.waitFor;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import plan.ui.PlanNewFragment;
import plan.ui.PlanRevampFragment;
import androidx.recyclerview.widget.RecyclerView;
import stubs.server.StubServer;

/** Part 3, travel plans: the plan tab and its lists (jobs 1-5), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlanListJobsTest {
    private static StubServer server;
    private static TabActivity tab;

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
        tab.selectTab(R.id.menu_plan);
        idle();
        return PlanRevampFragment.getBinding(tab.planListRevampFragment);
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

    /** The list row that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Job 1: the plan tab shows New / Upcoming / Past; a signed-in user may open Upcoming. */
    @Test
    public void planTabShowsItsThreeListsAndLetsTheUserOpenUpcoming() throws Exception {
        PlanJobsTest.signIn();
        TabLayoutPager2Binding plan = planTab();
        assertEquals(3, plan.tabLayout.getTabCount());
        assertEquals("Plan new", plan.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Plan upcoming", plan.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Plan past", plan.tabLayout.getTabAt(2).getText().toString());
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, plan.viewPager2.getCurrentItem());
    }

    /** Job 1 rule: a guest who taps Upcoming is sent back to New (the login check stays in force). */
    @Test
    public void guestIsKeptOnTheNewList() throws Exception {
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(0, plan.viewPager2.getCurrentItem());
    }

    /** Job 2: the New list shows a row per tag with the public plans under it. */
    @Test
    public void newListShowsPublicPlansUnderTheirTag() throws Exception {
        createPlanOnServer("Penang food trip", "2030-05-01", "2030-05-04");
        TabLayoutPager2Binding plan = planTab();
        RecyclerView list = PlanNewFragment.getBinding(tab.planListRevampFragment.getNewPlanFragment()).recyclerView;
        assertTrue("the tag's title shown", listShows(list, "Food trips"));
        assertTrue("its public plan shown", listShows(list, "Penang food trip"));
    }

    /** Job 3: the list for a tag shows its public plans; a tap opens the plan hub. */
    @Test
    public void tagListShowsItsPlansAndOpensOne() throws Exception {
        String id = createPlanOnServer("Penang food trip", "2030-05-01", "2030-05-04");
        Intent open = PlanSectionListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "Food trips", "food",
                null, false, false, null, null, null);
        PlanSectionListActivity list = Robolectric.buildActivity(PlanSectionListActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = list.getWindow().getDecorView();
        assertTrue("the tag's plan shown", shows(root, "Penang food trip"));
        rowOf(viewWithText(root, "Penang food trip")).performClick();
        Intent next = PlanJobsTest.nextStarted(list, 5);
        assertNotNull("the hub opened", next);
        assertEquals(PlanMainOverviewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 4: Upcoming lists the user's plans that have not ended, not the past ones. */
    @Test
    public void upcomingListsPlansStillAhead() throws Exception {
        PlanJobsTest.signIn();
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

    /** Job 5: Past lists the user's plans that have ended. */
    @Test
    public void pastListsEndedPlans() throws Exception {
        PlanJobsTest.signIn();
        createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        createPlanOnServer("Old Melaka trip", "2020-03-01", "2020-03-03");
        TabLayoutPager2Binding plan = planTab();
        plan.tabLayout.getTabAt(2).select();
        idle();
        assertTrue("the ended plan shown", shows(plan.getRoot(), "Old Melaka trip"));
        assertNull(viewWithText(plan.getRoot(), "Langkawi weekend"));
    }

    // ---- rules ---------------------------------------------------------------------------------

    /** Job 3 rule: a tag without public plans shows the empty state instead of the list. */
    @Test
    public void tagWithoutPlansShowsTheEmptyState() throws Exception {
        createPlanOnServer("Penang food trip", "2030-05-01", "2030-05-04");
        Intent open = PlanSectionListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "Nature and hiking", "nature",
                null, false, false, null, null, null);
        PlanSectionListActivity list = Robolectric.buildActivity(PlanSectionListActivity.class, open).setup().get();
        View empty = list.getWindow().getDecorView().findViewById(R.id.layout_empty_state);
        assertTrue("the empty state shown", waitFor(10, () -> empty.getVisibility() == View.VISIBLE));
        assertNull(viewWithText(list.getWindow().getDecorView(), "Penang food trip"));
    }
}
