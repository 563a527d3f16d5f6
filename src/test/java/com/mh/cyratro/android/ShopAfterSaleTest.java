/*
 * Robolectric tests of what follows a paid order: exchange and refund requests, a return's message
 * thread and status steps, escalation, live chat, a voucher's details and photo pickers that
 * refuse non-photos. Orders and returns are made through the same stub-server calls the app uses,
 * and the screens are then reached the way a user reaches them. Tests read private screen state
 * through reflection on field names such as binding, itemsAdapter and uploadResponses. Picked
 * photos are handed to a screen as its activity result. Tests that stop the server restart it on
 * the same port in a finally block.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.await;
import static com.mh.cyratro.android.TestDevice.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.upload.AdditionalCommentItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.livechat.view.LiveChatMessageListActivity;
import com.mh.cyratro.android.ui.order.view.EscalateActivity;
import com.mh.cyratro.android.ui.order.view.ExchangeRefundSubmitActivity;
import com.mh.cyratro.android.ui.order.view.ReturnDetailActivity;
import com.mh.cyratro.android.ui.voucher.view.VoucherInfoActivity;
import java.io.File;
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
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** The shop after the sale: return requests, their thread, escalation, live chat messages and photos, vouchers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopAfterSaleTest {
    /**
     * Shared by the whole class; tests that stop it start a new one and store it here.
     */
    private static StubServer server;
    private String magentoToken;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts from the seed data: reset first, then the device is prepared and the
        // seed session stored.
        server.reset();
        TestDevice.prepare();
        signIn();
    }

    /** Stores the seed user's session the way LoginBridge.sendAccessToken and MagentoApiClient.login store it. */
    private void signIn() throws Exception {
        magentoToken = TestDevice.signIn("traveller@example.com", "secret");
    }

    /** What the photo picker returns for one chosen photo. */
    private static Intent pickedPhoto(String name) throws Exception {
        // The picked file's content URI from TestDevice.picked becomes the intent's data, as a
        // picker's answer carries it.
        return new Intent().setData(TestDevice.picked(name));
    }

    private JsonElement server(String method, String path, String body) throws Exception {
        return JsonParser.parseString(http(method, path, body, magentoToken));
    }

    /**
     * Any failed call counts as not holding the text, so polls keep going until the server answers
     * with it.
     */
    private boolean serverHolds(String path, String text) {
        try {
            return server("GET", path, null).toString().contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses, so the
            // field must be declared on the screen's class itself. Any reflection failure fails
            // the test.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A view of the screen's data binding, by the binding's field name. */
    private static View bound(Activity activity, String name) {
        try {
            Object binding = field(activity, "binding");
            // getField finds only public fields, which is how the generated binding exposes its
            // views.
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays out the screen's list down to its last row (the comment form). */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The condition never holds, so the await runs its full time, which gives the list time to
        // lay out the scrolled-to rows.
        await(1, () -> false);
    }

    /** A device has been up longer than the second the app's click guard waits between taps. */
    private static void pastClickGuard() {
        // Moves the main looper's clock two seconds on, past the one-second wait the app's click
        // guard keeps between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the shown dialog's button with this text. */
    private static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", dialog);
        TextView button = exactly(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
    }

    private static TextView exactly(View v, String text) {
        // Only a shown TextView whose whole text equals the given one matches, so longer texts
        // that merely contain it are passed over.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = exactly(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the list row by row until the text shows. */
    static boolean scrollsTo(Activity activity, RecyclerView list, String text) throws InterruptedException {
        // Gives up when the list has no rows within the wait; otherwise each row is scrolled into
        // view in turn, with a short wait for the text after each.
        if (!await(10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0)) return false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            if (await(1, () -> shows(activity, text))) return true;
        }
        return false;
    }

    /** An order the signed-in user placed and paid (one unit a sku named, a sku named twice is one line of two), made over the server's own cart, checkout and gateway calls. */
    private JsonObject paidOrder(String... skus) throws Exception {
        return paidOrderWith(null, skus);
    }

    /** paidOrder, bought with the promo code (null for none) checkout applies to the quote (PromoItem's Apply). */
    private JsonObject paidOrderWith(String promo, String... skus) throws Exception {
        // An ordered set, because adding a sku already in the cart answers the same line id. So
        // ("CY-ADAPTER", "CY-ADAPTER", "CY-PILLOW") checks out two lines, the adapter line first.
        java.util.Set<String> lines = new java.util.LinkedHashSet<>();
        for (String sku : skus) lines.add(server("POST", "/middleware/cart/mine/items", "{\"itemToAdd\":{\"sku\":\"" + sku + "\",\"qty\":1}}")
                .getAsJsonObject().get("uniqueId").getAsString());
        // The line ids are joined into a JSON string array, e.g. ["a","b"].
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + String.join("\",\"", lines) + "\"]}");
        // The coupon is applied after checkout and before payment, while the quote is still open;
        // the server must answer true.
        if (promo != null) assertEquals("the code applies", "true", server("PUT", "/magento/carts/mine/coupons/" + promo, null).toString());
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"2c2p\"}}").getAsString();
        server("POST", "/magento/payment/gateway", "{\"order_id\":\"" + id + "\"}");
        server("POST", "/admin/orders/" + id + "/pay", null);
        // The order is read back after payment so it carries its paid totals and lines.
        return server("GET", "/magento/orders/" + id, null).getAsJsonObject();
    }

    /** A paid order the store has delivered and completed (its complete call): returnable. */
    private JsonObject completedOrder(String... skus) throws Exception {
        return completedOrderWith(null, skus);
    }

    /** completedOrder, bought with the promo code (null for none). */
    private JsonObject completedOrderWith(String promo, String... skus) throws Exception {
        // entity_id is the order's id that the complete call and the order read take.
        String id = paidOrderWith(promo, skus).get("entity_id").getAsString();
        server("POST", "/magento/order/" + id + "/complete", null);
        return server("GET", "/magento/orders/" + id, null).getAsJsonObject();
    }

    /** My orders (as the app opens it) on one of its tabs (0 to pay, 1 to ship, 2 to receive, 3 complete, 4 returns), tapped. */
    static TabActivity myOrdersTab(int index) throws InterruptedException {
        TabActivity tabs = ShopTest.myOrders();
        // Waits for the My orders fragment and its view, because the TabLayout is looked for
        // inside that view.
        assertTrue(await(15, () -> tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_ORDERS") != null
                && tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_ORDERS").getView() != null));
        com.google.android.material.tabs.TabLayout layout = AccountTest.firstOf(
                tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_ORDERS").getView(), com.google.android.material.tabs.TabLayout.class);
        // Waits until the tab strip has the wanted tab before clicking it.
        assertTrue(await(5, () -> layout.getTabCount() > index));
        // Clicks the tab's own view, as a user tap does, and idles so the tab's page starts
        // loading.
        layout.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    /** The exchange / refund request screen, by the exchange link on the completed order's card in My orders. */
    private static ExchangeRefundSubmitActivity exchangeFromMyOrders() throws InterruptedException {
        TabActivity tabs = myOrdersTab(3);
        View screen = tabs.getWindow().getDecorView();
        // The link must be both present and enabled before the click.
        assertTrue("the completed order offers an exchange", await(15, () -> exchangeLink(screen) != null && exchangeLink(screen).isEnabled()));
        pastClickGuard();
        exchangeLink(screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShopTest.open(ExchangeRefundSubmitActivity.class, ShopTest.started(tabs, ExchangeRefundSubmitActivity.class, 5));
    }

    /** An order card's "Exchange refund" link, as it shows (the returns tab bears the same words). */
    private static TextView exchangeLink(View v) {
        // Only text inside an order card is searched, so the returns tab's label with the same
        // words is never picked.
        if (v instanceof androidx.cardview.widget.CardView) return exactly(v, v.getContext().getString(R.string.cyratro_exchange_refund));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = exchangeLink(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The request's line for the product (its name, quantity buttons and tick). */
    private static app.cart.CartItemView line(Activity activity, String name) {
        View v = TestDevice.viewWithText(activity.getWindow().getDecorView(), name);
        while (v != null && !(v instanceof app.cart.CartItemView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull(name + " is a line of the request", v);
        return (app.cart.CartItemView) v;
    }

    /** The return's detail, by a tap on its card in My orders' returns tab. */
    private static ReturnDetailActivity returnFromMyOrders() throws InterruptedException {
        TabActivity tabs = myOrdersTab(4);
        // The returns tab lists the return under the returned product's name.
        assertTrue("the return shows", await(15, () -> shows(tabs, "Travel Pillow")));
        pastClickGuard();
        ShopTest.card(tabs, "Travel Pillow").performClick();
        return ShopTest.open(ReturnDetailActivity.class, ShopTest.started(tabs, ReturnDetailActivity.class, 5));
    }

    /** A thread's messages, by a tap on the thread in the chat list the web shop's chat link opens (its page bridge). */
    private static LiveChatMessageListActivity chatFromShopTab() throws Exception {
        Activity chats = ShopTest.chatListFromShopTab();
        assertTrue(await(10, () -> shows(chats, "Cyratro Store")));
        pastClickGuard();
        View row = TestDevice.viewWithText(chats.getWindow().getDecorView(), "Cyratro Store");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return ShopTest.open(LiveChatMessageListActivity.class, ShopTest.started(chats, LiveChatMessageListActivity.class, 5));
    }

    /** A return request on the order, as the app's submit sends it. */
    private JsonObject returnRequest() throws Exception {
        JsonObject order = completedOrder("CY-PILLOW");
        // order_id is spliced in as the raw JSON element from the order, so it is sent as it was
        // stored. The request has no items, reason 3 and the message that the thread test looks
        // for.
        return server("POST", "/magento/returns/submit", "{\"order_id\":" + order.get("entity_id") + ",\"type\":\"return\",\"reason\":3,"
                + "\"message\":\"It arrived torn\",\"package_opened\":true,\"order_items\":{}}").getAsJsonObject();
    }

    @Test
    public void exchangeRefundRequestWithAPhotoIsSubmitted() throws Exception {
        // Bought with WELCOME10 (10% off the store's products): the order's 13.79 off, 9.80 of it the adapters', 3.99 the pillow's.
        JsonObject order = completedOrderWith("WELCOME10", "CY-ADAPTER", "CY-ADAPTER", "CY-PILLOW");
        assertEquals("the order's discount", 13.79, order.get("discount_amount").getAsDouble(), 0.001);
        // Lines come in checkout order, adapters first, so the discounts read [9.8, 3.99].
        assertEquals("each line carries its share of it", "[9.8, 3.99]", order.getAsJsonArray("items").asList().stream()
                .map(i -> i.getAsJsonObject().get("discount_amount").getAsDouble()).collect(java.util.stream.Collectors.toList()).toString());
        ExchangeRefundSubmitActivity submit = exchangeFromMyOrders();
        assertTrue("the ordered products show", await(10, () -> shows(submit, "Travel Pillow") && shows(submit, "Universal Adapter")));
        // One of the two adapters (49.00 each, less half their 9.80) and the pillow (39.90 less its 3.99) go back.
        line(submit, "Universal Adapter").getBinding().mCheckBoxFirst.performClick();
        line(submit, "Travel Pillow").getBinding().mCheckBoxFirst.performClick();
        // The adapter line's second button must leave one unit of the two, since the request
        // checked below holds one of each product.
        line(submit, "Universal Adapter").getBinding().mButtonSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) bound(submit, "recyclerView");
        boolean listed = false;
        // Rows are scrolled into view one by one until the reasons spinner is bound, since it
        // lives in a row lower down.
        for (int i = 0; i < list.getAdapter().getItemCount() && !listed; i++) {
            list.scrollToPosition(i);
            listed = await(1, () -> reasons(submit.getWindow().getDecorView()) != null);
        }
        assertTrue("the store's reasons show under the app's labels", listed);
        // One adapter is 49.00 less half its 9.80 share, 44.10, and the pillow is 39.90 less 3.99,
        // 35.91; together 80.01.
        assertTrue("the refund is the two units' prices less their share of the discount (44.10 + 35.91)", shows(submit, "MYR 80.01"));
        reasons(submit.getWindow().getDecorView()).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The shown label is kept so it can be checked against the store's title for the id the
        // server received.
        String reason = String.valueOf(reasons(submit.getWindow().getDecorView()).getSelectedItem());

        scrollToEnd(list);
        // The screen's itemsAdapter field holds the comment form row reached by scrolling to the
        // end.
        AdditionalCommentItem form = (AdditionalCommentItem) field(submit, "itemsAdapter");
        form.getBinding().commentEdit.setText("The seam came apart");
        assertTrue("no submit before a photo is uploaded", !form.getBinding().titleText.isEnabled());
        // Hands the picked photo to the screen as the result of its request 100, the way the
        // picker's answer arrives.
        shadowOf(submit).callOnActivityResult(100, Activity.RESULT_OK, pickedPhoto("seam.jpg"));
        assertTrue("the photo uploads and submit opens", await(10, () -> form.getBinding().titleText.isEnabled()));

        pastClickGuard();
        form.getBinding().titleText.performClick();
        // Polls the returns list until it holds the request's comment.
        assertTrue("the server holds the request", await(10, () -> serverHolds("/magento/returns", "The seam came apart")));
        JsonObject rma = server("GET", "/magento/returns", null).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(order.get("entity_id"), rma.get("order_id"));
        assertTrue("with the photo", rma.getAsJsonArray("rma_message").toString().contains("seam.jpg"));
        assertEquals("the adapter and the pillow, one each", "[1, 1]", rma.getAsJsonArray("items").asList().stream()
                .map(i -> i.getAsJsonObject().get("qty_ordered").getAsInt()).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals("the chosen reason's id", "6", rma.get("rma_reason").getAsString());
        String title = null;
        // Looks up the store's title for reason id 6, the id the server recorded.
        for (JsonElement r : server("GET", "/magento/returns/reasons", null).getAsJsonArray()) {
            if ("6".equals(r.getAsJsonObject().get("id").getAsString())) title = r.getAsJsonObject().get("title").getAsString();
        }
        assertEquals("the store's title of the chosen reason is the one the app showed", reason, title);
    }

    /** The reasons spinner: the one listing the store's seven reasons, each under the app's own label. */
    private static android.widget.Spinner reasons(View v) {
        // The spinner counts as the reasons one only when it lists seven entries and its entry 1
        // is the app's second reason label.
        if (v instanceof android.widget.Spinner && ((android.widget.Spinner) v).getAdapter() != null
                && ((android.widget.Spinner) v).getAdapter().getCount() == 7
                && v.getContext().getString(R.string.cyratro_exchange_reason_2).equals(String.valueOf(((android.widget.Spinner) v).getAdapter().getItem(1)))) {
            return (android.widget.Spinner) v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.Spinner found = reasons(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void returnDetailShowsTheThreadTakesARepliesAndCancels() throws Exception {
        JsonObject rma = returnRequest();
        String id = rma.get("rma_id").getAsString();
        ReturnDetailActivity detail = returnFromMyOrders();
        RecyclerView list = (RecyclerView) bound(detail, "recyclerView");
        assertTrue("the request's message shows", scrollsTo(detail, list, "It arrived torn"));

        scrollToEnd(list);
        AdditionalCommentItem form = (AdditionalCommentItem) field(detail, "commentSection");
        // The form starts with an empty comment, so its send control must start off.
        assertTrue("no empty reply", !form.getBinding().titleText.isEnabled());
        form.getBinding().commentEdit.setText("Any news?");
        pastClickGuard();
        form.getBinding().titleText.performClick();
        assertTrue("the reply joins the thread", await(10, () -> serverHolds("/magento/returns/" + id, "Any news?")));
        // The reply's date is formatted as dd-MM-yyyy in the Asia/Singapore zone, and the test
        // expects that text in the thread.
        assertTrue("the reply shows with the day it was sent", scrollsTo(detail, list, java.time.LocalDate.now(java.time.ZoneId.of("Asia/Singapore")).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))));

        assertTrue(scrollsTo(detail, list, "Cancel request"));
        // Cancelling asks for confirmation first, which tapDialog answers.
        exactly(detail.getWindow().getDecorView(), "Cancel request").performClick();
        tapDialog("Confirm");
        assertTrue("the server cancels it", await(10, () -> serverHolds("/magento/returns/" + id, "\"rma_status\":\"canceled\"")));
        // A canceled return offers escalation in place of cancel.
        assertTrue("the screen offers escalation", scrollsTo(detail, list, "Escalate request"));
    }

    @Test
    public void returnsThatCannotLoadStopLoading() throws Exception {
        returnRequest();
        // Opening the to-pay tab first means the returns tab has not loaded before the server
        // stops.
        TabActivity tabs = myOrdersTab(0);
        server.stop();
        try {
            app.orders.MyOrdersFragment orders = (app.orders.MyOrdersFragment) tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_ORDERS");
            AccountTest.firstOf(orders.getView(), com.google.android.material.tabs.TabLayout.class).getTabAt(4).view.performClick();
            // Page 4 of the My orders pager is the returns list; it must hide its progress bar
            // once the load fails.
            androidx.fragment.app.Fragment returns = orders.getFragments().get(4);
            assertTrue("the returns page stops loading", await(10, () -> returns.getView() != null && !returns.getView().findViewById(R.id.progress_bar).isShown()));
        } finally {
            // Runs even when an assertion fails, so later tests have a server on the same port.
            server = StubServer.start(18089);
        }
    }

    /** Scrolled to its end, My orders' returns tab adds the next page of returns under the first. */
    @Test
    public void returnsScrolledToTheirEndListTheNextPageUnderTheFirst() throws Exception {
        String order = returnRequest().get("order_id").toString();
        // Fifty more requests on the same order plus the first one make 51, so a first page of 50
        // leaves exactly one return for the second.
        for (int i = 1; i < 51; i++) server("POST", "/magento/returns/submit", "{\"order_id\":" + order + ",\"type\":\"return\",\"reason\":3,\"order_items\":{}}");   // a page of fifty and one
        TabActivity tabs = myOrdersTab(4);
        app.orders.MyOrdersFragment orders = (app.orders.MyOrdersFragment) tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_ORDERS");
        RecyclerView list = AccountTest.firstOf(orders.getFragments().get(4).getView(), RecyclerView.class);
        assertTrue("the first page shows", await(15, () -> list.getAdapter().getItemCount() == 50));
        // Scrolling to row 49, the first page's last, is what asks for the next page.
        list.smoothScrollToPosition(49);
        // The wait ends once 51 rows show and row 50 is a return rather than the loading row; the
        // assertion below checks the count either way.
        await(10, () -> list.getAdapter().getItemCount() == 51
                && !(((com.xwray.groupie.GroupieAdapter) list.getAdapter()).getItem(50) instanceof app.loading.LoadingItem));
        assertEquals("every return is listed", 51, list.getAdapter().getItemCount());
    }

    @Test
    public void approvedReturnConfirmsThePackageWasSent() throws Exception {
        JsonObject rma = returnRequest();
        String id = rma.get("rma_id").getAsString();
        // The stub's status setter puts the return in the approval state, which the detail screen
        // answers with the confirm-package action.
        server.setReturnStatus(id, "approval");
        ReturnDetailActivity detail = returnFromMyOrders();
        assertTrue(await(10, () -> shows(detail, "Confirm package return")));
        pastClickGuard();
        exactly(detail.getWindow().getDecorView(), "Confirm package return").performClick();
        tapDialog("Confirm");
        assertTrue("the server records the package sent", await(10, () -> serverHolds("/magento/returns/" + id, "\"rma_status\":\"package_sent\"")));
    }

    /** The escalation screen of the return, canceled, by the detail's "Escalate request", laid out down to its form. */
    private EscalateActivity escalationOfCanceled(String id) throws Exception {
        // Cancelling through the server first is what makes the detail offer escalation.
        server("POST", "/magento/returns/" + id + "/cancel", null);
        ReturnDetailActivity detail = returnFromMyOrders();
        assertTrue(await(10, () -> shows(detail, "Escalate request")));
        pastClickGuard();
        exactly(detail.getWindow().getDecorView(), "Escalate request").performClick();
        // The tap starts the escalation screen at once, so it is read without a wait.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("escalation opens", next);
        assertEquals(EscalateActivity.class.getName(), next.getComponent().getClassName());

        EscalateActivity escalate = Robolectric.buildActivity(EscalateActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) bound(escalate, "recyclerView");
        // The screen's submitAdapter field is set only once the list is built, so the form can be
        // fetched after this.
        assertTrue(await(10, () -> list.getAdapter() != null && field(escalate, "submitAdapter") != null));
        scrollToEnd(list);
        return escalate;
    }

    @Test
    public void escalatingACanceledReturnSendsTheMessageAndPhoto() throws Exception {
        JsonObject rma = returnRequest();
        String id = rma.get("rma_id").getAsString();
        EscalateActivity escalate = escalationOfCanceled(id);
        AdditionalCommentItem form = (AdditionalCommentItem) field(escalate, "submitAdapter");
        form.getBinding().commentEdit.setText("The shop refused without reason");
        // The comment alone is not enough to send an escalation: a photo must be uploaded too.
        assertTrue("no escalation without a photo", !form.getBinding().titleText.isEnabled());
        shadowOf(escalate).callOnActivityResult(100, Activity.RESULT_OK, pickedPhoto("box.jpg"));
        assertTrue(await(10, () -> form.getBinding().titleText.isEnabled()));
        pastClickGuard();
        form.getBinding().titleText.performClick();
        // Polls the return until it has an rma_escalate section.
        assertTrue("the server holds the escalation", await(10, () -> serverHolds("/magento/returns/" + id, "\"rma_escalate\"")));
        JsonObject escalated = server("GET", "/magento/returns/" + id, null).getAsJsonObject().getAsJsonObject("rma_escalate");
        assertEquals("The shop refused without reason", escalated.get("message").getAsString());
        assertTrue(escalated.get("attachments").toString().contains("box.jpg"));
    }

    @Test
    public void escalationThatCannotBeSentSaysSoAndStays() throws Exception {
        String id = returnRequest().get("rma_id").getAsString();
        EscalateActivity escalate = escalationOfCanceled(id);
        AdditionalCommentItem form = (AdditionalCommentItem) field(escalate, "submitAdapter");
        form.getBinding().commentEdit.setText("The shop refused without reason");
        shadowOf(escalate).callOnActivityResult(100, Activity.RESULT_OK, pickedPhoto("box.jpg"));
        assertTrue(await(10, () -> form.getBinding().titleText.isEnabled()));
        // The photo is already uploaded, so only the submit call reaches the stopped server.
        server.stop();
        try {
            pastClickGuard();
            form.getBinding().titleText.performClick();
            // ShopTest.errorDialogShows decides what counts as the failure dialog.
            assertTrue("the failure is shown", await(10, ShopTest::errorDialogShows));
            assertTrue("the screen stays for another try", !escalate.isFinishing());
        } finally {
            server = StubServer.start(18089);
        }
    }

    @Test
    public void liveChatSendsAMessageAndAPhoto() throws Exception {
        // Opens a thread with the vendor through the server, so the chat list has a thread to tap.
        server("POST", "/magento/chat/vendor/1", "{\"subject\":\"Travel Pillow\",\"message\":\"Is the cover washable?\",\"content\":\"Is the cover washable?\"}");
        // The thread's message_id is the id the reply checks below read back.
        JsonObject thread = server("GET", "/magento/chat?page=1&size=20", null).getAsJsonArray().get(0).getAsJsonObject();
        String id = thread.get("message_id").getAsString();
        LiveChatMessageListActivity chat = chatFromShopTab();
        assertTrue("the thread's message shows", await(10, () -> shows(chat, "Is the cover washable?")));

        ((TextView) bound(chat, "mSearchInput")).setText("Does it fit a child?");
        pastClickGuard();
        bound(chat, "mSectionTwo").performClick();
        assertTrue("the server holds the reply", await(10, () -> serverHolds("/magento/chat/" + id + "?page=1&size=20", "Does it fit a child?")));
        assertTrue("it shows in the thread", await(10, () -> shows(chat, "Does it fit a child?")));

        shadowOf(chat).callOnActivityResult(100, Activity.RESULT_OK, pickedPhoto("pillow.jpg"));
        // uploadResponses lists the uploads that finished; one entry means the photo is ready to
        // send.
        assertTrue("the photo uploads", await(10, () -> ((java.util.List<?>) field(chat, "uploadResponses")).size() == 1));
        pastClickGuard();
        // A second send carries the uploaded photo, which the server then lists by its file name.
        bound(chat, "mSectionTwo").performClick();
        assertTrue("the server holds the photo message", await(10, () -> serverHolds("/magento/chat/" + id + "?page=1&size=20", "pillow.jpg")));
    }

    @Test
    public void liveChatLoadsOlderMessagesAfterTheShownOnes() throws Exception {
        server("POST", "/magento/chat/vendor/1", "{\"subject\":\"Travel Pillow\",\"message\":\"Message 0\",\"content\":\"Message 0\"}");
        String id = server("GET", "/magento/chat?page=1&size=20", null).getAsJsonArray().get(0).getAsJsonObject().get("message_id").getAsString();
        // Message 0 opens the thread and 24 replies follow, so 25 messages, too many for one page
        // of 20.
        for (int i = 1; i < 25; i++) server("POST", "/magento/chat/" + id + "/reply", "{\"message\":\"Message " + i + "\",\"content\":\"Message " + i + "\"}");
        LiveChatMessageListActivity chat = chatFromShopTab();
        // The first page holds the 20 newest messages.
        assertTrue("the newest page shows", await(10, () -> chat.getMessages().size() >= 20));
        scrollToEnd((RecyclerView) bound(chat, "mListSecond"));
        // Scrolling to the end asks for the older page, which adds the remaining five after the
        // shown ones.
        assertTrue("the older page follows", await(10, () -> chat.getMessages().size() == 25));
        assertEquals("the newest message stays first", "Message 24", chat.getMessages().get(0).getContent());
        assertEquals("the oldest comes last", "Message 0", chat.getMessages().get(24).getContent());
    }

    @Test
    public void voucherDetailsShowTheCodeAndStatus() throws Exception {
        String line = server("POST", "/middleware/cart/mine/items", "{\"itemToAdd\":{\"sku\":\"CY-SIM\",\"qty\":2}}")
                .getAsJsonObject().get("uniqueId").getAsString();
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + line + "\"]}");
        // The order is paid through the admin call without a gateway call, with onlinepayment in
        // place of the gateway method used elsewhere.
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString();
        server("POST", "/admin/orders/" + id + "/pay", null);
        JsonObject order = server("GET", "/magento/orders/" + id, null).getAsJsonObject();
        // The order's second SIM: the voucher of its second unit, not the first's.
        String code = "V" + order.get("increment_id").getAsString() + "-103-2";
        JsonObject voucher = new JsonObject();
        voucher.addProperty("id", "103");
        voucher.addProperty("orderId", id);
        voucher.addProperty("indexId", 2);
        // The first ten characters of created_at, the date part, become the purchase date the
        // screen takes.
        voucher.addProperty("purchased_date", order.get("created_at").getAsString().substring(0, 10));
        // The screen takes the voucher as a JSON string in its VOUCHER_MODEL extra.
        VoucherInfoActivity info = Robolectric.buildActivity(VoucherInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoucherInfoActivity.class).putExtra("VOUCHER_MODEL", voucher.toString())).setup().get();
        assertTrue("the second unit's voucher code shows", await(10, () -> shows(info, code)));
        // A code ending in -103-1 would belong to the order's first unit.
        assertTrue("not the first unit's", !shows(info, "-103-1"));
        assertTrue(shows(info, "Asia Data SIM"));
        assertTrue("the tabs show", shows(info, "How to redeem"));
    }

    @Test
    public void photoPickersRefuseAFileThatIsNotAPhoto() throws Exception {
        server("POST", "/magento/chat/vendor/1", "{\"subject\":\"Travel Pillow\",\"message\":\"Hello\",\"content\":\"Hello\"}");
        LiveChatMessageListActivity chat = chatFromShopTab();
        // A PDF handed to chat as a picked photo must bring up the file dialog and upload nothing.
        shadowOf(chat).callOnActivityResult(100, Activity.RESULT_OK, pickedPhoto("invoice.pdf"));
        assertNotNull("the file dialog shows", exactly(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "File too large"));
        assertTrue("nothing is uploaded", ((java.util.List<?>) field(chat, "uploadResponses")).isEmpty());

        completedOrder("CY-PILLOW");
        ExchangeRefundSubmitActivity submit = exchangeFromMyOrders();
        assertTrue(await(10, () -> field(submit, "itemsAdapter") != null));
        // Dialogs are counted before the second pick, so the new dialog is told apart from the
        // chat's.
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(submit).callOnActivityResult(100, Activity.RESULT_OK, pickedPhoto("invoice.pdf"));
        assertEquals("the request's file dialog shows", dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The request screen keeps its uploads in uploadedImages, which must stay empty.
        assertTrue(((java.util.List<?>) field(submit, "uploadedImages")).isEmpty());
    }
}
