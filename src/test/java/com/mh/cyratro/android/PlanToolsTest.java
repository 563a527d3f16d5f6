/*
 * Robolectric tests of the plan hub's tools: checklist, travel documents and attachments,
 * expenses, trip mates, invitation links and the device calendar. Each test runs against the stub
 * server, on the same port PlanTest uses. A test seeds data through the server's JSON API,
 * sometimes acting as a second user through httpAs. It then opens the hub or a related screen,
 * drives its views through their data bindings, and polls the server with json until the change
 * appears. The helpers search nested fragments, lay out windows so that RecyclerView rows exist,
 * fake ItemTouchHelper swipes and press dialog buttons by their localized label; CalendarProvider
 * keeps calendar writes in memory.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.FontManager;
import app.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.data.model.CyratroConfig;
import com.mh.cyratro.android.ui.plan.view.AttachmentViewActivity;
import com.mh.cyratro.android.ui.plan.view.ManageTripMateActivity;
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import plan.ui.AddExpenseSheet;
import plan.ui.ChecklistFragment;
import plan.ui.ExpensesFragment;
import plan.ui.InviteTripmateSheet;
import plan.ui.NewTravelDocumentFragment;
import plan.ui.PhotoPickerBottomSheet;
import plan.ui.TravelDocumentFragment;
import stubs.server.StubServer;

/** The plan hub's tools: checklist, documents, expenses, trip mates, invitations, calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlanToolsTest {
    /**
     * The same user as PlanTest, so the session stored by PlanTest.signIn and the data seeded here
     * belong to the same account.
     */
    static final String USER = PlanTest.USER;
    /**
     * The second account. Calls made for it through httpAs carry this email in the user-email
     * header.
     */
    static final String MATE = "mate@example.com";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws InterruptedException {
        // Same retry as PlanTest: up to 602 attempts, one second apart, while another test run
        // holds the port.
        for (int i = 0; server == null; i++) {
            try {
                server = StubServer.start(18089);
            } catch (IllegalStateException busy) {
                if (i > 600) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        TestDevice.prepare();
        // Reset before sign-in, because signIn reads its token and profile from this server.
        server.reset();
        AppPreferences.INSTANCE.setConfig(RuntimeEnvironment.getApplication(), new Gson().fromJson(PlanTest.http("GET", "/api/config", null), CyratroConfig.class));
        // signIn goes through PlanTest.http, which always names USER, so the session belongs to
        // USER.
        PlanTest.signIn();
    }

    // ---- helpers -------------------------------------------------------------------------------

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Answers only the data object of the JSON reply. An error status throws from PlanTest.http,
     * and the polling lambdas catch that as not yet.
     */
    static JsonObject json(String method, String path, String body) throws Exception {
        return JsonParser.parseString(PlanTest.http(method, path, body)).getAsJsonObject().getAsJsonObject("data");
    }

    /** A plan of the user's that MATE was invited to and joined. */
    static String planWithMate() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        // The organizer's call adds MATE with the trip-mate role.
        PlanTest.http("POST", "/api/plans/" + id + "/tripmates", "{\"users\":[{\"email\":\"" + MATE + "\",\"role\":\"trip-mate\"}]}");
        // The accept has to follow the invitation and be sent as MATE. Who acts is given by the
        // user-email header, not by the body.
        httpAs(MATE, "PUT", "/api/plans/" + id + "/tripmates/" + MATE, "{\"user\":{\"status\":\"accepted\"}}");
        return id;
    }

    /** A call to the server as another user of the app. */
    static String httpAs(String user, String method, String path, String body) throws Exception {
        // Like PlanTest.http, but with user-email set to user and a JSON body always written, so
        // body must not be null. It is used for MATE's side of plans and invitations.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18089" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("user-email", user);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static PlanMainOverviewActivity openHub(String id) throws Exception {
        return PlanListTest.upcomingHubOf(id);
    }

    /** A trip-mates plan of MATE's that invites the user. */
    static String invitedPlan() throws Exception {
        // A plan created by MATE, visible to trip mates only, with USER named as a companion.
        // Later tests expect USER as the second entry of its trip-mate list.
        String json = httpAs(MATE, "POST", "/api/v2/plans", "{\"plan\":{\"name\":\"Sabah dive\",\"startDate\":\"2030-06-01\",\"endDate\":\"2030-06-05\","
                + "\"visibility\":\"trip-mates\",\"tripCompanionsEmails\":[{\"email\":\"" + USER + "\"}]}}");
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("plan").get("id").getAsString();
    }

    /** The plan's invitation link opened in the app (the tabs route it to the plan tab); answers the tabs. */
    static com.mh.cyratro.android.ui.base.view.TabActivity openInvitation(String id) throws Exception {
        PlanListTest.planTab();
        com.mh.cyratro.android.ui.base.view.TabActivity tab = PlanListTest.tab;
        // The web base URL comes from the config that setUp stored.
        String web = app.calendar.ConfigLoader.instance.getConfig(tab, "URL_CYRATRO_WEB_BASE_URL");
        // The link is the base URL, the invite path resource, then the plan id and "/invite". It
        // is handed to the same router the app uses for web links.
        app.util.DeepLinkNavigator.INSTANCE.routeShopUrl(tab, web + tab.getString(R.string.invite_tripmate_url) + "/" + id + "/invite", "", false, false);
        // Routing ends in a dialog that asks about the invitation; tests answer it with
        // answerDialog.
        assertTrue("the invitation asked", waitFor(10, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return tab;
    }

    /** The hub's travel documents tab, the document's swiped edit, then its attachment: the attachment's screen. */
    static AttachmentViewActivity openAttachment(String id) throws Exception {
        PlanMainOverviewActivity hub = openHub(id);
        // layoutBottom opens the travel documents tab.
        hub.binding.layoutBottom.performClick();
        PlanTest.idle();
        TravelDocumentFragment docs = fragment(hub.getSupportFragmentManager(), TravelDocumentFragment.class);
        View root = hub.getWindow().getDecorView();
        // The window is laid out again on each poll, because rows exist only after layout.
        assertTrue("the document listed", waitFor(10, () -> {
            layout(root);
            return viewWithText(root, "Visa") != null;
        }));
        swipeAndTap(docs.getBinding().mRecycler, 0, 1);   // edit
        PlanTest.idle();
        NewTravelDocumentFragment sheet = fragment(hub.getSupportFragmentManager(), NewTravelDocumentFragment.class);
        assertNotNull("the document's sheet opened", sheet);
        // Two seconds of Robolectric clock let the sheet load the document's attachments before
        // row 0 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((app.databinding.TravelDocAttachmentItemBinding) row(sheet.binding.listView, 0)).attachmentLayout.performClick();
        // Robolectric records started activities but does not launch them. So the intent is taken
        // off the queue here and the screen is built from it by hand.
        Intent open = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(AttachmentViewActivity.class.getName(), open.getComponent().getClassName());
        AttachmentViewActivity view = Robolectric.buildActivity(AttachmentViewActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return view;
    }

    /** A plan of the user's with the document "Visa" holding the attachment visa.jpg; answers the plan's id. */
    static String planWithAttachment() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        // The new document's id, read from data.document.id, is needed in the attachment path
        // below.
        String docId = json("POST", "/api/plans/" + id + "/documents", "{\"document\":{\"name\":\"Visa\",\"notes\":\"e-visa\"}}").getAsJsonObject("document").get("id").getAsString();
        // Only metadata is posted. The url points at a file path on the stub server.
        json("POST", "/api/plans/" + id + "/documents/" + docId + "/attachments",
                "{\"documentAttachment\":{\"displayName\":\"visa.jpg\",\"url\":\"http://127.0.0.1:18089/media/visa.jpg\"}}");
        return id;
    }

    static boolean waitFor(int seconds, BooleanSupplier condition) throws InterruptedException {
        return PlanTest.waitFor(seconds, condition);
    }

    /**
     * Depth-first search that tests each fragment and then its child fragments, answering the
     * first instance of type or null. A fragment's children are searched only when it is added,
     * since getChildFragmentManager throws for a fragment that is not attached.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The width is exactly 1080; the height is measured up to 4000 and laid out at no less than
     * 2000, so long tabs lay out whole. For example, content measuring 2600 is laid out 2600 tall,
     * and content measuring 900 gets 2000.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, Math.max(root.getMeasuredHeight(), 2000));
    }

    /**
     * Preorder walk of the view tree, root included, collecting the views of type that are shown.
     * isShown needs the view and every ancestor to be visible and attached, so views in hidden
     * branches are visited but not added.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The data binding of the row at position (the list laid out first). */
    static <B> B row(RecyclerView rv, int position) {
        // Lays out the whole window first, then the list itself at 1080 by 2000, so the list has
        // room for its rows even when it sits inside another list.
        View root = rv.getRootView();
        layout(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        // Unchecked cast: if B does not match the row's binding class, a ClassCastException is
        // thrown where the caller assigns the result.
        return (B) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
    }

    /**
     * Swipes the row at position left as ItemTouchHelper reports it (the row drawn while swiping, then
     * swiped) and taps the revealed button that is nth from the right edge.
     */
    static void swipeAndTap(RecyclerView rv, int position, int nth) throws Exception {
        app.checkout.view.SwipeButtonCallback callback = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            // The callback is a private field of ItemTouchHelper, so it is read by reflection; if
            // several helpers are attached, the last one wins.
            if (rv.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                callback = (app.checkout.view.SwipeButtonCallback) f.get(rv.getItemDecorationAt(i));
            }
        }
        assertNotNull("the list has swipe actions", callback);
        // Lays out the list so that the row has a holder and real bounds before the swipe.
        row(rv, position);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        View item = holder.itemView;
        // A dX of minus the row's width mimics a full left swipe drawn while the finger is still
        // down. It is drawn onto an offscreen 1080 by 2000 bitmap.
        callback.onChildDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 2000, android.graphics.Bitmap.Config.ARGB_8888)),
                rv, holder, -item.getWidth(), 0, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, true);
        callback.onSwiped(holder, androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        android.graphics.Rect onScreen = new android.graphics.Rect();
        item.getGlobalVisibleRect(onScreen);
        android.graphics.Rect list = new android.graphics.Rect();
        rv.getGlobalVisibleRect(list);
        // The tap's x is in screen pixels: nth 0 lands 150 px in from the row's right edge, nth 1
        // at 450, and each further button 300 px further left. y is the row's vertical centre.
        float x = list.left + item.getRight() - 150 - 300 * nth, y = onScreen.centerY();
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up carry the same timestamp, so they form a tap with no movement.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            // Converts from screen coordinates to the list's own, which dispatchTouchEvent
            // expects.
            e.offsetLocation(-list.left, -list.top);
            rv.dispatchTouchEvent(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the tap is confirmed once no second tap follows
    }

    /** The list's swipe callback (the fraction of the row a drag must cross, as ItemTouchHelper asks it). */
    static app.checkout.view.SwipeButtonCallback swipeCallback(RecyclerView rv) throws Exception {
        // Same lookup as in swipeAndTap, but it answers the first helper found, or null when the
        // list has none.
        java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                return (app.checkout.view.SwipeButtonCallback) f.get(rv.getItemDecorationAt(i));
            }
        }
        return null;
    }

    /** Clicks the button of the shown dialog labelled with the app's text for key. */
    static void answerDialog(String key) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shown", dialog);
        // Guards against the latest dialog being some other kind, such as a checkout prompt,
        // before its buttons are searched.
        org.junit.Assert.assertNull("no guest-checkout link on a confirm dialog", viewWithText(dialog.getWindow().getDecorView(), "Proceed to guest checkout"));
        // The button is found by its localized label through FontManager, so the test follows the
        // app's string keys rather than fixed text.
        TextView button = viewWithText(dialog.getWindow().getDecorView(), FontManager.INSTANCE.getLocalizedString(ctx(), key));
        assertNotNull("dialog button " + key, button);
        button.performClick();
        PlanTest.idle();
    }

    static void pressEnter(View field) {
        // A full press, down then up, as a hardware keyboard sends it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    // ---- tests ---------------------------------------------------------------------------------

    /** The checklist tab: a new category, two items in it, the first ticked, all held by the server. */
    @Test
    public void checklistAddsACategoryAndAnItem() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        // layoutLeft opens the checklist tab.
        hub.binding.layoutLeft.performClick();
        PlanTest.idle();
        ChecklistFragment list = fragment(hub.getSupportFragmentManager(), ChecklistFragment.class);
        assertNotNull(list);
        RecyclerView rv = list.getBinding().recyclerView;
        // A new plan shows exactly one row: the blank category waiting for a name.
        assertTrue("a blank category offered", waitFor(10, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        app.databinding.CategoryItemBinding category = row(rv, 0);
        category.searchField.setText("Packing");
        // The current adapter instance is kept, because a reload is detected by a new adapter
        // being set, not by a change in row count.
        RecyclerView.Adapter<?> blank = rv.getAdapter();
        pressEnter(category.searchField);
        assertTrue("the category saved", waitFor(10, () -> {
            try {
                // Polls the server; while an error is thrown the category counts as not saved yet.
                return json("GET", "/api/plans/" + id + "/checklists", null).getAsJsonArray("checklist").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue("the list reloaded", waitFor(10, () -> rv.getAdapter() != blank));
        app.databinding.CategoryItemBinding saved = row(rv, 0);
        assertEquals("Packing", saved.searchField.getText().toString());
        // The saved category holds its own nested list; row 0 of that list is the input for its
        // first item.
        app.databinding.ChecklistItemBinding2 item = row(saved.categoryList, 0);
        item.nameInput.setText("Passport");
        RecyclerView.Adapter<?> withCategory = rv.getAdapter();
        pressEnter(item.nameInput);
        assertTrue("the item saved", waitFor(10, () -> {
            try {
                JsonArray items = json("GET", "/api/plans/" + id + "/checklists", null).getAsJsonArray("checklist")
                        .get(0).getAsJsonObject().getAsJsonArray("checklistItems");
                return items.size() == 1 && "Passport".equals(items.get(0).getAsJsonObject().get("checklistItemName").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue("the list reloaded", waitFor(10, () -> rv.getAdapter() != withCategory));   // with a row for the next item
        RecyclerView items = ((app.databinding.CategoryItemBinding) row(rv, 0)).categoryList;
        // Row 1 is the empty input that follows the saved item.
        app.databinding.ChecklistItemBinding2 next = row(items, 1);
        next.nameInput.setText("Sunscreen");
        pressEnter(next.nameInput);
        assertTrue("the second item saved", waitFor(10, () -> {
            try {
                return json("GET", "/api/plans/" + id + "/checklists", null).getAsJsonArray("checklist")
                        .get(0).getAsJsonObject().getAsJsonArray("checklistItems").size() == 2;
            } catch (Exception e) {
                return false;
            }
        }));
        // Lets the reload after the second save settle. The rows are then read again by position,
        // since the earlier bindings may have been replaced.
        PlanTest.idle();
        ((app.databinding.ChecklistItemBinding2) row(((app.databinding.CategoryItemBinding) row(rv, 0)).categoryList, 0)).checkIcon.performClick();   // tick Passport
        assertTrue("ticked on the server, not added again", waitFor(10, () -> {
            try {
                JsonArray all = json("GET", "/api/plans/" + id + "/checklists", null).getAsJsonArray("checklist")
                        .get(0).getAsJsonObject().getAsJsonArray("checklistItems");
                // Count, order and checked flags are tested together, so a tick that added
                // Passport a second time, or ticked the wrong row, fails.
                return all.size() == 2 && "Passport".equals(all.get(0).getAsJsonObject().get("checklistItemName").getAsString())
                        && all.get(0).getAsJsonObject().get("checked").getAsBoolean() && !all.get(1).getAsJsonObject().get("checked").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** A renamed category keeps its new name when the list is redrawn (a category folded). */
    @Test
    public void renamedChecklistCategoryKeepsItsNewName() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        // The category is created on the server before the hub opens, so it arrives through the
        // first load.
        json("POST", "/api/plans/" + id + "/checklists", "{\"name\":\"Packing\"}");
        PlanMainOverviewActivity hub = openHub(id);
        hub.binding.layoutLeft.performClick();
        PlanTest.idle();
        RecyclerView rv = fragment(hub.getSupportFragmentManager(), ChecklistFragment.class).getBinding().recyclerView;
        // The wait reads the bound name, not only the count, so it passes only once the row shows
        // the server's category.
        assertTrue("the category listed", waitFor(10, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1
                && "Packing".equals(((app.databinding.CategoryItemBinding) row(rv, 0)).searchField.getText().toString())));
        app.databinding.CategoryItemBinding category = row(rv, 0);
        category.searchField.setText("Luggage");
        pressEnter(category.searchField);
        assertTrue("renamed on the server", waitFor(10, () -> {
            try {
                return "Luggage".equals(json("GET", "/api/plans/" + id + "/checklists", null).getAsJsonArray("checklist")
                        .get(0).getAsJsonObject().get("categoryName").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        PlanTest.idle();
        category.iconLeft.performClick();   // fold it: every row is drawn again
        PlanTest.idle();
        // The binding is read again by position after folding, because the fold redraws every row.
        assertEquals("Luggage", ((app.databinding.CategoryItemBinding) row(rv, 0)).searchField.getText().toString());
    }

    /** The travel documents tab lists the plan's documents; deleting one removes it on the server. */
    @Test
    public void travelDocumentsListAndDelete() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        // The document is posted before the hub opens, so the tab lists it on its first load.
        PlanTest.http("POST", "/api/plans/" + id + "/documents", "{\"document\":{\"name\":\"Flight tickets\",\"notes\":\"MH 123\"}}");
        PlanMainOverviewActivity hub = openHub(id);
        hub.binding.layoutBottom.performClick();
        PlanTest.idle();
        TravelDocumentFragment docs = fragment(hub.getSupportFragmentManager(), TravelDocumentFragment.class);
        assertNotNull(docs);
        View root = hub.getWindow().getDecorView();
        assertTrue("the document listed", waitFor(10, () -> {
            layout(root);
            return viewWithText(root, "Flight tickets") != null;
        }));
        swipeAndTap(docs.getBinding().mRecycler, 0, 0);   // delete
        // Checked right after the swipe, before the confirm dialog is answered.
        assertTrue("after a swipe, the next row's swipe is still reached by dragging across the row, not only by a fling",
                swipeCallback(docs.getBinding().mRecycler).getSwipeThreshold(null) < 1f);
        // Deleting asks first; the server changes only after yes.
        answerDialog("cyratro_yes");
        assertTrue("deleted on the server", waitFor(10, () -> {
            try {
                return json("GET", "/api/plans/" + id + "/documents", null).getAsJsonArray("documents").size() == 0;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue("gone from the list", waitFor(10, () -> {
            layout(root);
            return viewWithText(root, "Flight tickets") == null;
        }));
    }

    /** The documents fail to load: the tab still shows its empty placeholder and add row. */
    @Test
    public void travelDocumentsLoadErrorStillOffersAdd() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        PlanTest.http("DELETE", "/api/plans/" + id, null);   // from another device: the documents call now fails
        hub.binding.layoutBottom.performClick();
        PlanTest.idle();
        RecyclerView docs = fragment(hub.getSupportFragmentManager(), TravelDocumentFragment.class).getBinding().mRecycler;
        // Exactly two rows: the empty placeholder and the add row, even though the load failed.
        assertTrue("placeholder and add row shown", waitFor(10, () -> docs.getAdapter() != null && docs.getAdapter().getItemCount() == 2));
    }

    /** Add a document with an attachment picked from the gallery: the server holds both. */
    @Test
    public void newTravelDocumentWithAttachment() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        // Granted up front, so the picker opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewTravelDocumentFragment sheet = openNewDocumentSheet(hub);
        View root = hub.getWindow().getDecorView();
        assertNotNull("the new-document sheet opened", sheet);
        sheet.binding.searchInput.setText("Hotel booking");
        sheet.binding.commentInput.setText("Two nights");
        // Two seconds of Robolectric clock let the sheet finish setting up before its attachment
        // field is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // hintText opens the attachment picker sheet.
        sheet.binding.hintText.performClick();
        PlanTest.idle();
        PhotoPickerBottomSheet picker = fragment(hub.getSupportFragmentManager(), PhotoPickerBottomSheet.class);
        assertNotNull("the picker opened", picker);
        picker.getBinding().headerLayout.performClick();   // photo library
        PlanTest.idle();
        // The pick intent is taken off the shadow queue so that a result can be delivered to it.
        Intent pick = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A small file in the app's cache directory; its name is what the upload must show in the
        // sheet.
        File photo = new File(ctx().getCacheDir(), "booking.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as done once the sheet's hint shows the file name.
        assertTrue("the attachment uploaded", waitFor(10, () -> sheet.binding.hintText.getText().toString().contains("booking.jpg")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // titleText acts as the save button.
        sheet.binding.titleText.performClick();
        assertTrue("the document and its attachment saved", waitFor(10, () -> {
            try {
                JsonArray docs = json("GET", "/api/plans/" + id + "/documents", null).getAsJsonArray("documents");
                // Exactly one document holding exactly one attachment.
                return docs.size() == 1 && docs.get(0).getAsJsonObject().getAsJsonArray("documentAttachments").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        JsonObject doc = json("GET", "/api/plans/" + id + "/documents", null).getAsJsonArray("documents").get(0).getAsJsonObject();
        assertEquals("Hotel booking", doc.get("name").getAsString());
        assertTrue("the list shows it", waitFor(10, () -> {
            layout(root);
            return viewWithText(root, "Hotel booking") != null;
        }));
    }

    /** The screen turns while the new-document sheet's attachment picker is open: the hub is built again without the picker. */
    @Test
    public void photoPickerClosesWhenTheScreenTurns() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        // A separate hub is built from the intent of the one openHub returned, so that its
        // controller can call recreate.
        org.robolectric.android.controller.ActivityController<PlanMainOverviewActivity> screen =
                Robolectric.buildActivity(PlanMainOverviewActivity.class, openHub(id).getIntent()).setup();
        PlanMainOverviewActivity hub = screen.get();
        // The sheet is opened only after the plan has loaded, so that the tab has data behind it.
        assertTrue("the plan loaded", waitFor(10, () -> hub.getTravelPlan() != null));
        NewTravelDocumentFragment sheet = openNewDocumentSheet(hub);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sheet.binding.hintText.performClick();
        PlanTest.idle();
        assertNotNull("the picker opened", fragment(hub.getSupportFragmentManager(), PhotoPickerBottomSheet.class));
        screen.recreate();   // the screen turns
        PlanTest.idle();
        // After recreate, screen.get() answers the rebuilt instance, so its fragment manager is
        // the one searched.
        assertNull("the picker is closed", fragment(screen.get().getSupportFragmentManager(), PhotoPickerBottomSheet.class));
        assertFalse("the hub stays open", screen.get().isFinishing());
    }

    /** An attachment opened for viewing and deleted: the server's document no longer holds it. */
    @Test
    public void attachmentViewDeletesTheAttachment() throws Exception {
        String id = planWithAttachment();
        AttachmentViewActivity activity = openAttachment(id);
        // On this screen the thumbnail image is what starts the delete.
        assertEquals(View.VISIBLE, activity.binding.includedBar.thumbnailImage.getVisibility());
        activity.binding.includedBar.thumbnailImage.performClick();
        answerDialog("cyratro_yes");
        // The method reference is polled until the screen finishes.
        assertTrue("the screen closes", waitFor(10, activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, json("GET", "/api/plans/" + id + "/documents", null).getAsJsonArray("documents").get(0)
                .getAsJsonObject().getAsJsonArray("documentAttachments").size());
    }

    /** The expenses tab shows the total; settling my share marks the expense settled on the server. */
    @Test
    public void expensesShowTotalsAndSettle() throws Exception {
        String id = planWithMate();
        // MATE paid 80; each of the two takes part, with 40 each.
        PlanTest.http("POST", "/api/plans/" + id + "/expenses", "{\"title\":\"Dinner\",\"amount\":80,\"category\":\"food\",\"totalAmountPaidBy\":\"" + MATE
                + "\",\"paidBy\":[{\"email\":\"" + USER + "\",\"amount\":40,\"isParticipate\":true},{\"email\":\"" + MATE + "\",\"amount\":40,\"isParticipate\":true}]}");
        PlanMainOverviewActivity hub = openHub(id);
        hub.binding.layoutRight.performClick();
        PlanTest.idle();
        ExpensesFragment expenses = fragment(hub.getSupportFragmentManager(), ExpensesFragment.class);
        assertNotNull(expenses);
        View root = hub.getWindow().getDecorView();
        assertTrue("the expense listed", waitFor(10, () -> {
            layout(root);
            return viewWithText(root, "Dinner") != null;
        }));
        // The total is read from the tab's note text; the check is only that it contains 80.
        assertTrue("the total shown", expenses.getBinding().noteText.getText().toString().contains("80"));
        // The expense row sits in a list nested inside row 0 of the outer list. The first shown
        // RecyclerView under that row's root is taken, then its row 0.
        app.databinding.ExpenseSubListItemBinding expense = row(views(PlanToolsTest.<androidx.databinding.ViewDataBinding>row(expenses.getBinding().itemsRecycler, 0).getRoot(), RecyclerView.class).get(0), 0);
        // On this row dateText is the settle action, shown only while the user's share is open.
        assertEquals("my share is open to settle", View.VISIBLE, expense.dateText.getVisibility());
        expense.dateText.performClick();
        // The question names the payer by display name.
        assertNotNull("the payer named in the question", viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mark your share as settled with Mika ?"));
        answerDialog("cyratro_yes");
        assertTrue("the server holds it settled", waitFor(10, () -> {
            try {
                // Reads the first entry of paidBy, which was posted as the user's share.
                return json("GET", "/api/plans/" + id + "/expenses", null).getAsJsonArray("paidBy").get(0).getAsJsonObject().get("isSettled").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** The hub's documents tab, then its add row: the new-document sheet. */
    private static NewTravelDocumentFragment openNewDocumentSheet(PlanMainOverviewActivity hub) throws InterruptedException {
        hub.binding.layoutBottom.performClick();
        PlanTest.idle();
        View root = hub.getWindow().getDecorView();
        assertTrue("the add row shown", waitFor(10, () -> {
            layout(root);
            return fragment(hub.getSupportFragmentManager(), TravelDocumentFragment.class).getBinding().mRecycler.getAdapter() != null;
        }));
        // The add row is the last adapter position, count minus one; with no documents the count
        // is 2, so it is row 1.
        RecyclerView rv = fragment(hub.getSupportFragmentManager(), TravelDocumentFragment.class).getBinding().mRecycler;
        ((app.databinding.PlacesAddNewItemBinding) row(rv, rv.getAdapter().getItemCount() - 1)).labelView.performClick();
        PlanTest.idle();
        return fragment(hub.getSupportFragmentManager(), NewTravelDocumentFragment.class);
    }

    /** The hub's expenses tab, then its add button: the add-expense sheet. */
    private static AddExpenseSheet openExpenseSheet(PlanMainOverviewActivity hub) throws InterruptedException {
        hub.binding.layoutRight.performClick();
        PlanTest.idle();
        ExpensesFragment expenses = fragment(hub.getSupportFragmentManager(), ExpensesFragment.class);
        // The result is ignored: on timeout the add button is still clicked.
        waitFor(10, () -> expenses.getBinding().toolbar.getRoot().getVisibility() != View.VISIBLE);
        // subtotalText opens the add-expense sheet.
        expenses.getBinding().subtotalText.performClick();
        PlanTest.idle();
        return fragment(hub.getSupportFragmentManager(), AddExpenseSheet.class);
    }

    /** A new expense split between the trip mates: the server holds each one's share. */
    @Test
    public void addExpenseSplitsTheBill() throws Exception {
        String id = planWithMate();
        PlanMainOverviewActivity hub = openHub(id);
        AddExpenseSheet sheet = openExpenseSheet(hub);
        assertNotNull("the expense sheet opened", sheet);
        // More than one category must be loaded, so that index 1 below exists.
        assertTrue("categories loaded", waitFor(10, () -> sheet.binding.firstSpinner.getAdapter() != null && sheet.binding.firstSpinner.getAdapter().getCount() > 1));
        // firstEdit takes the amount and secondEdit the title.
        sheet.binding.firstEdit.setText("100");
        sheet.binding.secondEdit.setText("Taxi");
        sheet.binding.firstSpinner.setSelection(1);
        sheet.binding.secondSpinner.setSelection(1);
        PlanTest.idle();
        // Position 2 of the payer drop-down must show the mate's display name, not an email.
        assertEquals("the payer offered by name", "Mika", ((app.databinding.BooleanFlagBinding) androidx.databinding.DataBindingUtil.getBinding(
                sheet.binding.secondSpinner.getAdapter().getDropDownView(2, null, sheet.binding.secondSpinner))).mTextView.getText().toString());
        // Rows 0 and 1 are the two trip mates; tapping each image marks it as taking part.
        for (int i = 0; i < 2; i++) {
            app.databinding.AddExpensePeopleItemBinding mate = row(sheet.binding.recyclerView, i);
            assertEquals("each split row names its trip mate", i == 0 ? "Tara" : "Mika", mate.firstText.getText().toString());
            mate.image.performClick();   // both take part
        }
        sheet.binding.sixthText.performClick();
        PlanTest.idle();
        // firstText is the save action.
        sheet.binding.firstText.performClick();
        assertTrue("the expense saved", waitFor(10, () -> {
            try {
                return json("GET", "/api/plans/" + id + "/expenses", null).getAsJsonArray("expenses").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        // The expense list comes grouped: outer data.expenses[0] is a group and its inner
        // expenses[0] is the saved expense.
        JsonObject saved = json("GET", "/api/plans/" + id + "/expenses", null).getAsJsonArray("expenses").get(0).getAsJsonObject()
                .getAsJsonArray("expenses").get(0).getAsJsonObject();
        assertEquals("Taxi", saved.get("title").getAsString());
        assertEquals(2, saved.getAsJsonArray("people").size());
        // 100 split between two people gives 50 each; the second share is checked.
        assertEquals(50.0, saved.getAsJsonArray("people").get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    /** The screen turns while the add-expense sheet is open: the hub is built again without the sheet. */
    @Test
    public void expenseSheetClosesWhenTheScreenTurns() throws Exception {
        String id = planWithMate();
        org.robolectric.android.controller.ActivityController<PlanMainOverviewActivity> screen =
                Robolectric.buildActivity(PlanMainOverviewActivity.class, openHub(id).getIntent()).setup();
        PlanMainOverviewActivity hub = screen.get();
        // Waits for the trip mates as well as the plan, then opens the sheet.
        assertTrue("the plan loaded", waitFor(10, () -> hub.getTravelPlan() != null && hub.getTripMates().size() > 0));
        assertNotNull("the expense sheet opened", openExpenseSheet(hub));
        screen.recreate();   // the screen turns
        PlanTest.idle();
        assertNull("the sheet is closed", fragment(screen.get().getSupportFragmentManager(), AddExpenseSheet.class));
        // The expenses fragment must be gone too after the rebuild, not only the sheet.
        assertNull("the expenses page without its plan is gone", fragment(screen.get().getSupportFragmentManager(), ExpensesFragment.class));
        assertFalse("the hub stays open", screen.get().isFinishing());
    }

    /** The screen turns while the invite sheet is open: the trip-mates screen is built again without the sheet. */
    @Test
    public void inviteSheetClosesWhenTheScreenTurns() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        // layoutFill starts the trip-mates screen, whose intent nextStarted then takes off the
        // queue.
        hub.binding.layoutFill.performClick();
        org.robolectric.android.controller.ActivityController<ManageTripMateActivity> screen =
                Robolectric.buildActivity(ManageTripMateActivity.class, PlanTest.nextStarted(hub, 5)).setup();
        ManageTripMateActivity manage = screen.get();
        assertTrue("the organizer listed", waitFor(10, () -> manage.getBinding().recyclerView.getAdapter() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // containerLayout opens the invite sheet.
        manage.getBinding().containerLayout.performClick();
        PlanTest.idle();
        assertNotNull("the invite sheet opened", fragment(manage.getSupportFragmentManager(), InviteTripmateSheet.class));
        screen.recreate();   // the screen turns
        PlanTest.idle();
        assertNull("the sheet is closed", fragment(screen.get().getSupportFragmentManager(), InviteTripmateSheet.class));
        assertFalse("the trip-mates screen stays open", screen.get().isFinishing());
    }

    /** Trip mates listed from the hub; invite one by email, the server holds the invitation. */
    @Test
    public void manageTripMatesInvites() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        hub.binding.layoutFill.performClick();
        Intent next = PlanTest.nextStarted(hub, 5);
        assertEquals(ManageTripMateActivity.class.getName(), next.getComponent().getClassName());
        ManageTripMateActivity manage = Robolectric.buildActivity(ManageTripMateActivity.class, next).setup().get();
        // Only the organizer is listed before anyone is invited.
        assertTrue("the organizer listed", waitFor(10, () -> manage.getBinding().recyclerView.getAdapter() != null
                && manage.getBinding().recyclerView.getAdapter().getItemCount() == 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        manage.getBinding().containerLayout.performClick();
        PlanTest.idle();
        InviteTripmateSheet sheet = fragment(manage.getSupportFragmentManager(), InviteTripmateSheet.class);
        assertNotNull("the invite sheet opened", sheet);
        sheet.binding.searchInput.setText(MATE);
        // countText sends the invitation.
        sheet.binding.countText.performClick();
        assertTrue("the invitation on the server", waitFor(10, () -> {
            try {
                return json("GET", "/api/plans/" + id + "/tripmates", null).getAsJsonArray("users").size() == 2;
            } catch (Exception e) {
                return false;
            }
        }));
        RecyclerView mates = manage.getBinding().recyclerView;
        assertTrue("the list shows both", waitFor(10, () -> mates.getAdapter().getItemCount() == 2));
        PlanTest.idle();
        app.databinding.ManageTripmateItemBinding mate = row(mates, 1);
        assertEquals(MATE, mate.titleView.getText().toString());
        PlanTest.idle();   // the row's own first selection is delivered
        mate.spinner.setSelection(0);   // "can edit"
        // The list is laid out again after the selection.
        row(mates, 1);
        assertTrue("the role changed on the server", waitFor(10, () -> {
            try {
                // users[1] is the invited mate; the first spinner entry maps to the
                // admin-trip-mate role.
                return "admin-trip-mate".equals(json("GET", "/api/plans/" + id + "/tripmates", null).getAsJsonArray("users").get(1).getAsJsonObject().get("role").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        ((app.databinding.ManageTripmateItemBinding) row(mates, 1)).iconView.performClick();   // remove
        // No dialog is answered after the remove tap; the server list must drop back to the
        // organizer alone.
        assertTrue("removed on the server", waitFor(10, () -> {
            try {
                return json("GET", "/api/plans/" + id + "/tripmates", null).getAsJsonArray("users").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue("the list shows the organizer only", waitFor(10, () -> mates.getAdapter().getItemCount() == 1));
    }

    /** An invitation link opened in the app: accepting it makes the user an accepted trip mate on the server and opens the plan. */
    @Test
    public void invitationAcceptedInTheHub() throws Exception {
        String id = invitedPlan();
        com.mh.cyratro.android.ui.base.view.TabActivity tab = openInvitation(id);
        // The accept button, chosen by its localized key.
        answerDialog("cyratro_accept_invitation");
        assertTrue("accepted on the server", waitFor(10, () -> {
            try {
                // The list is searched by id, which holds the user's email, because the test does
                // not rely on the user's position in the list.
                for (com.google.gson.JsonElement u : json("GET", "/api/plans/" + id + "/tripmates", null).getAsJsonArray("users")) {
                    if (USER.equals(u.getAsJsonObject().get("id").getAsString())) return "accepted".equals(u.getAsJsonObject().get("status").getAsString());
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        }));
        // The plan screen must start within five seconds of the accept.
        assertNotNull("the plan opened", PlanListTest.startedOf(tab, PlanMainOverviewActivity.class, 5));
    }

    /** The plan's Upcoming row adds it to the device calendar (one event a day); its hub then removes it. */
    @Test
    public void planAddedToAndRemovedFromTheCalendar() throws Exception {
        // Registers the in-memory provider under the calendar authority, so content resolver calls
        // to that authority reach it.
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        android.content.ComponentName calendarApp = new android.content.ComponentName("com.android.calendar", "com.android.calendar.EditEventActivity");
        shadowOf(ctx().getPackageManager()).addActivityIfNotPresent(calendarApp);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_INSERT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataAuthority(CalendarContract.AUTHORITY, null);
        shadowOf(ctx().getPackageManager()).addIntentFilterForActivity(calendarApp, filter);
        // Granted up front, so calendar writes are not refused for lack of permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        app.databinding.TabLayoutPager2Binding plans = PlanListTest.planTab();
        // Tab 1 is Upcoming.
        plans.tabLayout.getTabAt(1).select();
        PlanTest.idle();
        assertTrue("the plan listed under Upcoming", PlanListTest.shows(plans.getRoot(), "Ipoh trip"));
        View row = PlanListTest.rowOf(viewWithText(plans.getRoot(), "Ipoh trip"));
        app.databinding.UpcomingPastPlanItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
        String add = FontManager.INSTANCE.getLocalizedString(ctx(), "cyratro_add_to_calendar");
        String remove = FontManager.INSTANCE.getLocalizedString(ctx(), "cyratro_remove_from_calendar");
        // Before anything is added, the row offers to add the plan.
        assertEquals(add, item.titleText.getText().toString());
        item.container.performClick();
        answerDialog("cyratro_yes_i_want_to");
        // The stored map of calendar event ids holds the plan's id once its events are written.
        assertTrue("events written", waitFor(10, () -> AppPreferences.INSTANCE.getCalendarEventIdsV2(ctx()).containsKey(id)));
        // The plan covers three calendar days, start and end included, so three events are
        // expected.
        assertEquals(3, calendar.events.size());
        assertEquals("Ipoh trip", calendar.events.get(0).getAsString("title"));
        assertTrue("the row offers to remove it", waitFor(5, () -> remove.equals(item.titleText.getText().toString())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tapping the row itself, not its calendar label, opens the hub.
        row.performClick();
        PlanMainOverviewActivity hub = PlanListTest.opened(PlanMainOverviewActivity.class);
        assertTrue("the plan loaded", waitFor(10, () -> hub.getTravelPlan() != null));
        assertEquals(remove, hub.binding.textTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hub.binding.textTitle.performClick();
        answerDialog("cyratro_yes_i_want_to");
        // All three events must be deleted through the provider's delete.
        assertTrue("events removed", waitFor(10, () -> calendar.events.isEmpty()));
        assertEquals(add, hub.binding.textTitle.getText().toString());
    }

    // ---- rules and error paths -------------------------------------------------------------

    /** Checklist, document and invite forms check their fields before anything is sent. */
    @Test
    public void formsRefuseMissingOrWrongFields() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        hub.binding.layoutLeft.performClick();
        PlanTest.idle();
        RecyclerView rv = fragment(hub.getSupportFragmentManager(), ChecklistFragment.class).getBinding().recyclerView;
        // One blank category for a new plan.
        assertTrue(waitFor(10, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        app.databinding.CategoryItemBinding category = row(rv, 0);
        pressEnter(category.searchField);   // no category name
        PlanTest.idle();
        assertNotNull("asked for a name", viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                FontManager.INSTANCE.getLocalizedString(ctx(), "cyratro_category_required")));
        // Closed before the next step, so it cannot be mistaken for a later dialog.
        ShadowDialog.getLatestDialog().dismiss();

        hub.binding.layoutBottom.performClick();   // a document needs an attachment
        PlanTest.idle();
        RecyclerView docs = fragment(hub.getSupportFragmentManager(), TravelDocumentFragment.class).getBinding().mRecycler;
        // Placeholder and add row, so the add row is at position 1.
        assertTrue(waitFor(10, () -> docs.getAdapter() != null && docs.getAdapter().getItemCount() == 2));
        ((app.databinding.PlacesAddNewItemBinding) row(docs, 1)).labelView.performClick();
        PlanTest.idle();
        NewTravelDocumentFragment sheet = fragment(hub.getSupportFragmentManager(), NewTravelDocumentFragment.class);
        sheet.binding.searchInput.setText("Insurance");
        sheet.binding.commentInput.setText("Policy 42");
        // titleText, the save button, stays disabled even with a name and a note.
        assertFalse("save stays off without an attachment", sheet.binding.titleText.isEnabled());
        sheet.dismiss();
        PlanTest.idle();

        hub.binding.layoutFill.performClick();   // inviting oneself is refused
        ManageTripMateActivity manage = Robolectric.buildActivity(ManageTripMateActivity.class, PlanTest.nextStarted(hub, 5)).setup().get();
        assertTrue(waitFor(10, () -> manage.getBinding().recyclerView.getAdapter() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        manage.getBinding().containerLayout.performClick();
        PlanTest.idle();
        InviteTripmateSheet invite = fragment(manage.getSupportFragmentManager(), InviteTripmateSheet.class);
        invite.binding.searchInput.setText("not-an-email");
        invite.binding.countText.performClick();
        // The refusal is shown as the sheet's hint text.
        assertEquals(FontManager.INSTANCE.getLocalizedString(ctx(), "cyratro_tripmate_email_required_msg"), invite.binding.hintText.getText().toString());
        PlanTest.idle();
        // The server is checked only after all three attempts, so any request sent by any of them
        // would show up here.
        JsonObject server = json("GET", "/api/plans/" + id + "/checklists", null);
        assertEquals("no checklist sent", 0, server.getAsJsonArray("checklist").size());
        assertEquals("no document sent", 0, json("GET", "/api/plans/" + id + "/documents", null).getAsJsonArray("documents").size());
        // One user is the organizer alone.
        assertEquals("no invitation sent", 1, json("GET", "/api/plans/" + id + "/tripmates", null).getAsJsonArray("users").size());
    }

    /** Shares that do not add up to the bill stop the save with a dialog. */
    @Test
    public void expenseSharesMustAddUpToTheBill() throws Exception {
        String id = planWithMate();
        PlanMainOverviewActivity hub = openHub(id);
        AddExpenseSheet sheet = openExpenseSheet(hub);
        assertTrue(waitFor(10, () -> sheet.binding.firstSpinner.getAdapter() != null && sheet.binding.firstSpinner.getAdapter().getCount() > 1));
        sheet.binding.firstEdit.setText("100");
        sheet.binding.secondEdit.setText("Taxi");
        sheet.binding.firstSpinner.setSelection(1);
        sheet.binding.secondSpinner.setSelection(1);
        ((app.databinding.AddExpensePeopleItemBinding) row(sheet.binding.recyclerView, 0)).image.performClick();   // no split
        // Only row 0 was tapped here, unlike addExpenseSplitsTheBill where both rows are, and then
        // save is pressed.
        sheet.binding.firstText.performClick();
        PlanTest.idle();
        assertNotNull("the mismatch told", viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                FontManager.INSTANCE.getLocalizedString(ctx(), "cyratro_whoops")));
        assertNotNull("the bill is more than the shares", viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "is more than the split amount by"));
        // The check is made right after the dialog, with nothing sent.
        assertEquals("nothing saved", 0, json("GET", "/api/plans/" + id + "/expenses", null).getAsJsonArray("expenses").size());
    }

    /** Save tapped before an amount is entered: the sheet stays open and nothing is sent. */
    @Test
    public void expenseSaveWithoutAmountKeepsTheSheet() throws Exception {
        String id = PlanTest.createPlanOnServer("Ipoh trip", "2030-05-01", "2030-05-03");
        PlanMainOverviewActivity hub = openHub(id);
        AddExpenseSheet sheet = openExpenseSheet(hub);
        assertTrue(waitFor(10, () -> sheet.binding.firstSpinner.getAdapter() != null && sheet.binding.firstSpinner.getAdapter().getCount() > 1));
        sheet.binding.secondEdit.setText("Taxi");
        sheet.binding.firstText.performClick();   // no amount
        PlanTest.idle();
        // The sheet is still attached to its host after the save attempt.
        assertTrue("the sheet stays open", sheet.isAdded());
        assertEquals("nothing saved", 0, json("GET", "/api/plans/" + id + "/expenses", null).getAsJsonArray("expenses").size());
    }

    /** An attachment the server no longer has keeps its screen open; a declined invitation opens no plan. */
    @Test
    public void declinedInvitationAndMissingAttachment() throws Exception {
        String id = planWithAttachment();
        AttachmentViewActivity view = openAttachment(id);
        JsonObject doc = json("GET", "/api/plans/" + id + "/documents", null).getAsJsonArray("documents").get(0).getAsJsonObject();
        String attachment = doc.getAsJsonArray("documentAttachments").get(0).getAsJsonObject().get("id").getAsString();
        PlanTest.http("DELETE", "/api/plans/" + id + "/documents/" + doc.get("id").getAsString() + "/attachments/" + attachment, null);   // from another device
        view.binding.includedBar.thumbnailImage.performClick();
        // Kept so that the dialog that follows can be told apart from this one.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        answerDialog("cyratro_yes");
        // The condition is never true, so this just runs the idle loop for three seconds.
        PlanTest.waitFor(3, () -> false);
        assertFalse("the screen stays", view.isFinishing());
        // A new dialog, not the confirm dialog, must be showing.
        assertTrue("a dialog tells", ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        String invited = invitedPlan();
        com.mh.cyratro.android.ui.base.view.TabActivity tab = openInvitation(invited);
        answerDialog("cyratro_tripmate_decline_invitation");
        assertTrue("declined on the server", waitFor(10, () -> {
            try {
                // users[1] is the user, as the companion that invitedPlan named.
                return "declined".equals(json("GET", "/api/plans/" + invited + "/tripmates", null).getAsJsonArray("users").get(1).getAsJsonObject().get("status").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        // Waits three seconds for a launch that must not happen.
        assertNull("no plan opened", PlanListTest.startedOf(tab, PlanMainOverviewActivity.class, 3));
    }

    /** The device's calendar store: events and reminders kept in memory. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Events in insert order; tests read them by index.
         */
        final List<ContentValues> events = new ArrayList<>();
        /**
         * Reminders are stored but never removed by delete.
         */
        final List<ContentValues> reminders = new ArrayList<>();
        /**
         * One counter for both lists: the first insert gets _id 1, the second 2, whichever list
         * each goes to.
         */
        private long next = 1;

        @Override public boolean onCreate() { return true; }
        /**
         * Answers null for every query.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Copies the values, so the list holds its own entry with the _id added.
            ContentValues v = new ContentValues(values);
            v.put("_id", next);
            (uri.getPath().contains("reminders") ? reminders : events).add(v);
            // Answers the given URI with the new id appended, then advances the counter.
            return android.content.ContentUris.withAppendedId(uri, next++);
        }

        @Override public int delete(Uri uri, String s, String[] a) {
            // parseId reads the last path segment. Only the events list is searched, and the
            // answer is the number removed, 0 or 1, since ids never repeat.
            long id = android.content.ContentUris.parseId(uri);
            int before = events.size();
            events.removeIf(v -> v.getAsLong("_id") == id);
            return before - events.size();
        }

        /**
         * Changes nothing and reports zero rows updated.
         */
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }
}
