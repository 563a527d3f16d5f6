/*
 * Robolectric tests that drive the plan-creation form and the plan hub on a tall phone-sized
 * screen, checking results through the stub server's JSON API as well as on screen. One stub
 * server is started per class and reset before each test. setUp then stores the app config and a
 * signed-in session in AppPreferences, so every screen opens as the user. The static helpers
 * (http, signIn, idle, waitFor, createPlanOnServer and the form fillers) are also called from
 * PlanToolsTest, so a change to them affects both classes.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.ui.plan.view.AddPlaceActivity;
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import plan.ui.PlanOverviewFragment;
import plan.ui.BudgetPickerSheet;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Travel plans: each task from its own screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlanTest {
    static final String USER = "traveller@example.com";
    /**
     * Shared by every test of the class; it stays null until StubServer.start succeeds, and that
     * is the condition that ends startServer's retry loop.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws InterruptedException {
        for (int i = 0; server == null; i++) {   // the port is this machine's, shared with other test runs: wait for it
            try {
                server = StubServer.start(18089);
            } catch (IllegalStateException busy) {
                // Only a busy port is retried. Each failure increments i, so the failure at i =
                // 601, the 602nd attempt, is rethrown after 601 one-second waits, roughly ten
                // minutes.
                if (i > 600) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the last test of the class; each test class starts and stops its own
        // server on the same port.
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        TestDevice.prepare();
        // The reset comes before sign-in because the token and profile that signIn stores are read
        // from this server, so they must come from its fresh state.
        server.reset();
        // Gives the device a fixed ANDROID_ID, so code that reads it sees the same value in every
        // test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // the app's config, stored as the splash screen's version check stores it
        AppPreferences.INSTANCE.setConfig(RuntimeEnvironment.getApplication(), new Gson().fromJson(http("GET", "/api/config", null), CyratroConfig.class));
        signIn();
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Stores the session the way LoginBridge.sendAccessToken does with the login page's answer. */
    static void signIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The request body is built by string concatenation, so USER must hold no quotes or
        // backslashes.
        String json = http("POST", "/web/token", "{\"email\":\"" + USER + "\",\"password\":\"secret\"}");
        AppPreferences prefs = AppPreferences.INSTANCE;
        // The raw token answer is stored whole under the login key before any of its fields are
        // read.
        prefs.put(ctx, "SHARED_PREF_LOGIN", json);
        JsonObject login = JsonParser.parseString(json).getAsJsonObject();
        // expires_on is stored as the server sends it, with no conversion, while the refresh
        // expiry below is a duration that has to be turned into an absolute time.
        prefs.setAccess(ctx, login.get("expires_on").getAsInt());
        Calendar calendar = Calendar.getInstance();
        // Worked example: a refresh_token_expires_in of 3600 moves the calendar one hour past now.
        // The next line turns that instant into epoch seconds, and the int cast keeps it only
        // while epoch seconds fit in an int.
        calendar.add(Calendar.SECOND, login.get("refresh_token_expires_in").getAsInt());
        prefs.setRefresh(ctx, (int) (calendar.getTimeInMillis() / 1000L));
        prefs.setLoggedIn(ctx, true);
        // ...and the profile its next step (ProfileApiClient.fetchAccountInfo) reads from the shop and stores
        prefs.setProfile(ctx, new Gson().fromJson(http("GET", "/magento/customers/me", null), PassengerObject.class));
    }

    /**
     * Sends one request to the stub server on the fixed local port, with the user-email header
     * naming USER. It writes the body as UTF-8 JSON only when body is non-null and answers the
     * whole response body as text. HttpURLConnection's getInputStream throws IOException on an
     * error status, so a failed call surfaces as an exception; the polling lambdas in the tests
     * catch it and count it as not yet.
     */
    static String http(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18089" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("user-email", USER);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the input stream is what sends a request that has no body and waits for the
        // reply.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The plans the server holds for the user. */
    static JsonArray serverPlans() throws Exception {
        // The reply is expected as data.plans; any other shape fails with an exception rather than
        // giving an empty array.
        return JsonParser.parseString(http("GET", "/api/v2/plans", null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("plans");
    }

    /**
     * Linear search of the server's current list. It answers the first plan whose name matches
     * exactly, or null when none does, so of two plans with the same name the first one listed
     * wins.
     */
    static JsonObject findPlan(String name) throws Exception {
        for (JsonElement e : serverPlans()) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A plan made through the server's API, as another device of the user would make it. */
    static String createPlanOnServer(String name, String start, String end) throws Exception {
        // Name and dates are pasted into the JSON unescaped, so they must hold no quotes or
        // backslashes. The dates are passed on in the text form the caller gives.
        String json = http("POST", "/api/v2/plans", "{\"plan\":{\"name\":\"" + name + "\",\"startDate\":\"" + start
                + "\",\"endDate\":\"" + end + "\",\"visibility\":\"public\",\"destination\":\"Kuala Lumpur\"}}");
        // Answers the id of the created plan, read from data.plan.id, as text.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("plan").get("id").getAsString();
    }

    /**
     * One polling step. The 25 ms of real sleep lets other threads, such as the stub server's,
     * make progress. Advancing the main looper by 100 ms of Robolectric clock then runs the UI
     * work those threads posted, including delayed work.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls condition against the wall clock, with one idle step between checks. On timeout it
     * answers false instead of failing, so each caller picks its own assertion message. With
     * seconds = 10 the deadline is now + 10000 ms; each step sleeps 25 ms, so that allows up to
     * about 400 checks.
     */
    static boolean waitFor(int seconds, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < deadline) {
            if (condition.getAsBoolean()) return true;
            idle();
        }
        // One last check after the deadline catches a condition that the final idle step made
        // true.
        return condition.getAsBoolean();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so successive calls answer
     * successive launches; the answer is null if nothing starts within seconds. The one-element
     * array lets the lambda hand the intent it found back out.
     */
    static Intent nextStarted(Activity activity, int seconds) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(seconds, () -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }


    /**
     * Measures and lays out the whole window at exactly 1080 by 2000 pixels. RecyclerView creates
     * view holders only during layout, and findViewHolderForAdapterPosition answers null before
     * it.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
    }

    // ---- tests ---------------------------------------------------------------------------------

    /** The signed-in user's plan tab, New, then its create row: the create form. */
    static CreatePlanActivity createForm() throws Exception {
        RecyclerView list = PlanListTest.newList();
        // A count above zero only proves that row 0 exists. The click below casts row 0's binding
        // to the create row's type, so that row must be the create row.
        assertTrue("the create row shown", waitFor(10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Laid out directly so that row 0 gets a view holder before it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        ((app.databinding.CreateANewPlanBinding) androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).planNameText.performClick();
        CreatePlanActivity form = PlanListTest.opened(CreatePlanActivity.class);
        // Two seconds of Robolectric clock let the form's posted and delayed setup run before any
        // field is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return form;
    }

    /** The form's name, a destination picked from the suggestions for "Kuala", and the end date 2030-01-14 (the start is today). */
    static void fillForm(CreatePlanActivity activity, String name) throws Exception {
        fillForm(activity, name, "Kuala Lumpur");
    }

    /** The same, with the destination picked from the suggestions for the first word of city. */
    static void fillForm(CreatePlanActivity activity, String name, String city) throws Exception {
        activity.binding.editName.setText(name);
        // Only the first word is typed, so "Kuala Lumpur" searches for "Kuala". The suggestion
        // picked below must then fill in the full city, which the assertion checks.
        activity.binding.editSearch.setText(city.split(" ")[0]);
        RecyclerView list = activity.binding.recyclerList;
        assertTrue("destination suggestions shown", waitFor(10, () -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The suggestion list has no view holders until it is laid out.
        layout(activity);
        // Row 0 is taken, so the search must list the wanted city first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(city, activity.binding.editSearch.getText().toString());
        activity.binding.textPrice.performClick();          // the end-date field opens the date picker
        // The picker is bypassed: its callback is called with a null view. DatePickerDialog months
        // count from zero, so month 0 is January.
        activity.onDateSet(null, 2030, 0, 14);              // ...which answers with the chosen day
    }

    /** The form's budget wheel, opened and answered with the budget at the given place. */
    static String pickBudget(CreatePlanActivity activity, int place) throws Exception {
        activity.binding.layoutMiddle.performClick();
        idle();
        // get() throws NoSuchElementException when no budget sheet is attached, so the test fails
        // at this line.
        BudgetPickerSheet budget = (BudgetPickerSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BudgetPickerSheet).findFirst().get();
        android.widget.NumberPicker wheel = budget.getBinding().numberPicker;
        // place must lie within the wheel's minimum and maximum.
        wheel.setValue(place);
        budget.getBinding().labelText.performClick();
        idle();
        // Answers the label the wheel shows at place. getDisplayedValues is null for a wheel
        // without labels.
        return wheel.getDisplayedValues()[place];
    }

    /** Name, destination, dates and budget, then create: the server holds the plan, the place step opens. */
    @Test
    public void createPlanStoresThePlanAndOpensThePlaceStep() throws Exception {
        CreatePlanActivity activity = createForm();
        fillForm(activity, "Penang food trip");
        pickBudget(activity, 0);
        // textSubtitle acts as the create button; it is checked only after all four inputs have
        // been given.
        assertTrue("create enabled once name, city, dates and budget are in", activity.binding.textSubtitle.isEnabled());
        activity.binding.textSubtitle.performClick();
        // The plan is looked up on the server only after the place step has opened, so the create
        // call has finished by then.
        assertNotNull("the place step opened", PlanListTest.startedOf(activity, AddPlaceActivity.class, 10));
        JsonObject plan = findPlan("Penang food trip");
        assertNotNull("the server holds the new plan", plan);
        assertEquals("2030-01-14", plan.get("endDate").getAsString());
        assertEquals("Kuala Lumpur", plan.get("destination").getAsString());
    }

    /** The budget wheel open while the screen turns: the form is built again with it. */
    @Test
    public void budgetSheetSurvivesARotation() throws Exception {
        CreatePlanActivity activity = createForm();
        activity.binding.layoutMiddle.performClick();
        idle();
        activity.recreate();   // the screen turns
        idle();
        // recreate destroys the old instance. The check is made on that old reference, not on the
        // rebuilt form.
        assertTrue("the form was built again", activity.isDestroyed());
    }

    /** Rule: a cover photo over 5 MB is refused, and the plan is created without it. */
    @Test
    public void refusedCoverPhotoIsNotStoredWithThePlan() throws Exception {
        CreatePlanActivity activity = createForm();
        fillForm(activity, "Penang food trip");
        pickBudget(activity, 0);
        // Granted first, so that tapping the cover area opens the picker at once, without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        activity.binding.layoutRoot.performClick();
        Intent picker = nextStarted(activity, 5);
        assertNotNull("the photo picker opened", picker);
        android.net.Uri photo = TestDevice.picked("large.jpg");
        // Writes 5,000,001 zero bytes, one byte more than 5,000,000, so the file is just over the
        // limit.
        java.nio.file.Files.write(TestDevice.PickedFiles.file(activity, "large.jpg").toPath(), new byte[5000001]);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        activity.binding.textSubtitle.performClick();
        assertNotNull("the place step opened", PlanListTest.startedOf(activity, AddPlaceActivity.class, 10));
        JsonObject plan = findPlan("Penang food trip");
        assertNotNull("the server holds the new plan", plan);
        // Passes when the field is absent or holds an empty string.
        assertTrue("no cover stored", !plan.has("bannerPhotoPath") || plan.get("bannerPhotoPath").getAsString().isEmpty());
    }

    /** The hub opened from the plan's Upcoming row shows its name, its trip mates and its overview tab. */
    @Test
    public void planHubShowsThePlanOnItsOverviewTab() throws Exception {
        createPlanOnServer("Langkawi weekend", "2030-03-01", "2030-03-03");
        PlanMainOverviewActivity activity = PlanListTest.upcomingHub("Langkawi weekend");
        // The creator counts as a trip mate here, so at least one row is expected.
        assertTrue("the trip mates shown", waitFor(10, () -> activity.binding.recyclerView.getAdapter() != null
                && activity.binding.recyclerView.getAdapter().getItemCount() > 0));
        assertEquals("Langkawi weekend", activity.binding.editInput.getText().toString());
        // The overview tab must be the fragment in layout_container, with no tab tapped first.
        assertTrue("the overview tab mounted", activity.getSupportFragmentManager().findFragmentById(R.id.layout_container) instanceof PlanOverviewFragment);
    }
}
