/*
 * Robolectric tests that drive the app's shop screens against a local stub server. Each test first
 * seeds server state over HTTP as the signed-in user. It then reaches a screen by the taps a user
 * would make, most often My orders, then the store, cart and checkout, and asserts what the screen
 * shows and what the server then holds. Static helpers find views by reflection into data bindings
 * or by walking the view tree, wait on conditions with await, and read started intents so the next
 * screen can be opened by hand. One server instance serves the whole class and is reset before
 * each test; tests that stop it to simulate an outage start it again in a finally block.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.await;
import static com.mh.cyratro.android.TestDevice.shows;
import static com.mh.cyratro.android.TestDevice.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.checkout.view.CheckOutActivity;
import com.mh.cyratro.android.ui.checkout.view.PaymentSuccessFailActivity;
import com.mh.cyratro.android.ui.livechat.view.LiveChatListActivity;
import com.mh.cyratro.android.ui.order.view.OrderStatusActivity;
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity;
import com.mh.cyratro.android.ui.shop.view.ShoppingCartActivity;
import com.mh.cyratro.android.ui.wishlist.view.MyWishlistActivity;
import com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity;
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
import stubs.server.StubServer;

/** The shop: product, cart, checkout, payment result, orders, returns, wishlist, store, chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopTest {
    /**
     * One server shared by every test in the class; the field is reassigned whenever a test starts
     * a new instance after stopping the old one.
     */
    private static StubServer server;
    /**
     * The token signIn returns, passed on each server() call so that reads and writes go to the
     * seed user's cart, orders and wishlist; it is replaced before each test.
     */
    private String magentoToken;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, not once per test.
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        // Stops whichever instance the field holds at the end, including one that a test started
        // again.
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The reset runs first so each test starts from the server's seed data; signing in last
        // leaves this test a token issued after the reset.
        server.reset();
        TestDevice.prepare();
        signIn();
    }

    /** Stores the seed user's session the way LoginBridge.sendAccessToken and MagentoApiClient.login store it. */
    private void signIn() throws Exception {
        // The returned token serves only the test's own server calls; the app's session is
        // whatever TestDevice.signIn stores.
        magentoToken = TestDevice.signIn("traveller@example.com", "secret");
    }

    /** A call to the server as the signed-in user, to read back what it holds. */
    private JsonElement server(String method, String path, String body) throws Exception {
        // Parses the reply as JSON whatever its shape: an object for totals and orders, or a bare
        // JSON string for a placed order's id. A reply that does not parse makes this throw, so
        // the polling lambdas catch exceptions and treat them as "not yet".
        return JsonParser.parseString(http(method, path, body, magentoToken));
    }



    /** A view of the screen's data binding, by the binding's field name. */
    private static View bound(Activity activity, String name) {
        // Reads the activity's private binding field and then a public field of that binding by
        // name. getDeclaredField searches only the activity's own class, so a binding field
        // declared on a superclass is not found. Any reflection failure becomes an AssertionError,
        // so the test fails at the lookup rather than later on a null.
        try {
            java.lang.reflect.Field b = activity.getClass().getDeclaredField("binding");
            b.setAccessible(true);
            Object binding = b.get(activity);
            // getField sees only public fields, which is how generated binding classes expose
            // views that have ids.
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Like bound, but for any object and any field declared on its own class; it returns the raw
     * value, which may be null (listed relies on that for a fragment that has no binding).
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A depth-first search in child order for the first EditText that is shown. What it returns
     * therefore depends on which rows are laid out at that moment; checkout calls it only after
     * scrolling its list back to the top.
     */
    private static View editText(View v) {
        if (v instanceof android.widget.EditText && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A device has been up longer than the second the app's click guard waits between taps. */
    static void pastClickGuard() {
        // Advances the main looper's clock by two seconds and runs any tasks due in that time, so
        // the next performClick falls outside the one-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The next screen of this type the activity starts (the tabs also start their own permission request). */
    static Intent started(Activity activity, Class<?> type, int seconds) throws InterruptedException {
        // A one-slot array because the lambda may capture only effectively final locals.
        Intent[] found = new Intent[1];
        // Each poll drains Robolectric's queue of started intents. Intents of other types, such as
        // the tabs' permission request, are consumed and discarded, so a later lookup for them
        // will not find them.
        await(seconds, () -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                // Matches on the explicit component's class name; intents without a component are
                // skipped.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // If nothing matched in time the test fails, naming the screen by its simple name.
        assertNotNull(type.getSimpleName() + " opens", found[0]);
        return found[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // is laid out and ready for clicks when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first shown view with this id under v. */
    static View shownById(View v, int id) {
        // The same depth-first walk as editText, matching the id and visibility. A recycled list
        // can hold several views with one id, and only a shown one should be tapped.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownById(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * My orders as the app opens it (the payment result's "view my orders": the tabs on the profile tab's orders page),
     * showing the test's orders.
     */
    static TabActivity myOrders() {
        // Opens the tabs straight on the profile tab's orders page with the intent the app itself
        // builds, instead of tapping through the tabs.
        return open(TabActivity.class, TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                app.util.CyratroConstants.MainTab.PROFILE.getValue(), app.util.CyratroConstants.ProfileMenuItem.MY_ORDERS.getValue()));
    }

    /** The store page, by a tap on the store's logo on the paid order's card in My orders. */
    static ShopDetailsActivity storeFromMyOrders() throws InterruptedException {
        return open(ShopDetailsActivity.class, storeIntentFromMyOrders());
    }

    /** What that tap starts, for a test to open the store page itself. */
    static Intent storeIntentFromMyOrders() throws InterruptedException {
        // The logo sits on an order card, so the server must already hold an order; every caller
        // runs paidOrder first.
        TabActivity tabs = myOrders();
        // Up to fifteen seconds for the orders to load from the server and be bound.
        assertTrue("the order's store shows", await(15, () -> shownById(tabs.getWindow().getDecorView(), R.id.image_shop) != null));
        pastClickGuard();
        shownById(tabs.getWindow().getDecorView(), R.id.image_shop).performClick();
        // Returns the intent instead of an open screen, so a test can stop the server between the
        // tap and the store page's load.
        return started(tabs, ShopDetailsActivity.class, 5);
    }

    /** The cart, by the store page's cart button. */
    static ShoppingCartActivity cartFromStore() throws InterruptedException {
        ShopDetailsActivity store = storeFromMyOrders();
        // The store's name shows once the store has loaded; tapping the badge before then would
        // act on an empty page.
        assertTrue(await(10, () -> shows(store, "Cyratro Store")));
        pastClickGuard();
        store.getBinding().cartBadge.performClick();
        // Robolectric records started activities instead of launching them, so the cart is built
        // from the intent the store started.
        return open(ShoppingCartActivity.class, started(store, ShoppingCartActivity.class, 5));
    }

    /** Checkout, by ticking the cart's first line and tapping the checkout button; answers checkout's intent. */
    static Intent checkoutFromCart(ShoppingCartActivity cart) throws InterruptedException {
        // The guard comes before the tick and the checkout tap, since the cart may have been
        // opened less than a second earlier.
        pastClickGuard();
        selectFirstLine(cart);
        // The button is tapped only after it becomes enabled following the tick, within five
        // seconds.
        assertTrue("the selected line can be checked out", await(5, () -> bound(cart, "titleView").isEnabled()));
        bound(cart, "titleView").performClick();
        // Returns checkout's intent without opening it. Callers either open it or deliver a result
        // to the cart against it, as the payment result tests do.
        return started(cart, CheckOutActivity.class, 10);
    }

    /** The chat list, by the web shop's chat link (its page bridge) in the signed-in user's Shop tab. */
    static LiveChatListActivity chatListFromShopTab() throws Exception {
        // Signs in through SignInTest's flow and opens the tabs with the intent it returns, rather
        // than relying on the session from setUp.
        TabActivity tabs = open(TabActivity.class, SignInTest.signIn("traveller@example.com", "secret"));
        tabs.findViewById(R.id.menu_shop).performClick();
        // Runs pending main-thread work so the Shop tab's fragment is attached before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // If several ShopWebFragment instances are attached the loop keeps the last one; if there
        // are none, shop stays null and the bridge lookup below throws.
        app.shop.search.ShopWebFragment shop = null;
        for (androidx.fragment.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.shop.search.ShopWebFragment) shop = (app.shop.search.ShopWebFragment) f;
        }
        ((app.webbridge.WebAppBridge) shadowOf(shop.binding.webView).getJavascriptInterface("AndroidInterface")).openNativeChat();
        // The bridge call starts the chat list from the tabs, and the test opens that list from
        // the recorded intent.
        return open(LiveChatListActivity.class, started(tabs, LiveChatListActivity.class, 5));
    }

    /** Ticks the cart's first line for checkout. */
    static void selectFirstLine(ShoppingCartActivity cart) {
        // The line's check box is reached through the line view's private binding and then that
        // binding's public field.
        View line = AccountTest.firstOf(cart.getWindow().getDecorView(), app.cart.ShopProductItemView.class);
        Object binding = field(line, "binding");
        // setChecked notifies the box's change listener just as a tap does, so the cart's
        // selection and footer update.
        try {
            ((android.widget.CheckBox) binding.getClass().getField("bookmarkCheck").get(binding)).setChecked(true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An order the signed-in user placed over the server's cart and checkout calls, paid by the test (the billing stand-in's admin call). */
    private String paidOrder(String sku) throws Exception {
        // The whole purchase runs over the server and the app never sees it. The steps run in
        // order: add one line, check out only that line by its uniqueId, place the order with
        // online payment (the reply is the order id), then mark that order paid.
        String line = addToServerCart(sku, 1);
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + line + "\"]}");
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString();
        // Without this call the order stays pending, which the promo checkout test asserts for an
        // order placed through the app.
        server("POST", "/admin/orders/" + id + "/pay", null);
        return id;
    }

    @Test
    public void productDetailShowsTheProductAndItsHeartAddsItToTheWishlist() throws Exception {
        // The paid pillow order gives My orders a card, whose store logo leads to the store and
        // from there to the cart.
        paidOrder("CY-PILLOW");
        // The pillow left the cart at checkout, so the cart now holds this single adapter and
        // items_qty is 1.
        addToServerCart("CY-ADAPTER", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue("the cart line shows", await(10, () -> shows(cart, "Universal Adapter")));
        pastClickGuard();
        View line = AccountTest.firstOf(cart.getWindow().getDecorView(), app.cart.ShopProductItemView.class);
        ((androidx.databinding.ViewDataBinding) field(line, "binding")).getRoot().performClick();
        ShopProductDetailsActivity detail = open(ShopProductDetailsActivity.class, started(cart, ShopProductDetailsActivity.class, 5));
        assertTrue("the product's name shows", await(10, () -> shows(detail, "Universal Adapter")));
        // Checked once, right after the name shows, since the stock state arrives with the same
        // product data.
        assertTrue("in stock", !shows(detail, "Out of stock"));

        ((android.widget.CheckBox) bound(detail, "checkBox")).setChecked(true);
        // The server's wishlist JSON is searched as text for the SKU; a failed call counts as not
        // yet.
        assertTrue("the server's wishlist holds it", await(10, () -> {
            try {
                return server("GET", "/magento/wishlist", null).toString().contains("CY-ADAPTER");
            } catch (Exception e) {
                return false;
            }
        }));
        pastClickGuard();
        // Add to cart: the server cart's items_qty goes from 1 to 2, and no option picker is
        // involved because this product has none.
        bound(detail, "firstLayout").performClick();
        assertTrue("a product without options goes straight to the server's cart", await(10, () -> {
            try {
                return server("GET", "/magento/carts/mine/totals", null).getAsJsonObject().get("items_qty").getAsInt() == 2;
            } catch (Exception e) {
                return false;
            }
        }));
        // Buy now adds one more, so items_qty goes from 2 to 3, and then opens the cart.
        bound(detail, "secondText").performClick();
        started(detail, ShoppingCartActivity.class, 10);
        // Read once without polling, after the cart's intent has been seen.
        assertEquals("Buy now adds it and opens the cart", 3, server("GET", "/magento/carts/mine/totals", null).getAsJsonObject().get("items_qty").getAsInt());
    }

    @Test
    public void productDetailsHeartUntickedTakesTheProductOffTheWishlist() throws Exception {
        paidOrder("CY-PILLOW");
        addToServerCart("CY-ADAPTER", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Universal Adapter")));
        pastClickGuard();
        View line = AccountTest.firstOf(cart.getWindow().getDecorView(), app.cart.ShopProductItemView.class);
        ((androidx.databinding.ViewDataBinding) field(line, "binding")).getRoot().performClick();
        ShopProductDetailsActivity detail = open(ShopProductDetailsActivity.class, started(cart, ShopProductDetailsActivity.class, 5));
        assertTrue(await(10, () -> shows(detail, "Universal Adapter")));
        android.widget.CheckBox heart = (android.widget.CheckBox) bound(detail, "checkBox");
        // The heart is ticked through setChecked, which reaches the app's wishlist call through
        // the box's listener.
        heart.setChecked(true);
        assertTrue("ticked, the server's wishlist holds it", await(10, () -> wishlistHolds("CY-ADAPTER")));
        // The heart is unticked only after the server holds the product, so this step tests the
        // removal call rather than a local toggle.
        heart.setChecked(false);
        assertTrue("unticked, it leaves the server's wishlist", await(10, () -> !wishlistHolds("CY-ADAPTER")));
    }

    /**
     * A failed call or a reply that does not parse reads as false.
     */
    private boolean wishlistHolds(String sku) {
        try {
            return server("GET", "/magento/wishlist", null).toString().contains(sku);
        } catch (Exception e) {
            return false;
        }
    }

    /** Puts a product in the signed-in user's cart on the server, as the app's add to cart does. */
    private String addToServerCart(String sku, int qty) throws Exception {
        // Adds one line. The reply's uniqueId names that line in the checkout call's
        // itemToCheckout list. The SKU and quantity are spliced into the JSON text as they are.
        JsonObject added = server("POST", "/middleware/cart/mine/items",
                "{\"itemToAdd\":{\"sku\":\"" + sku + "\",\"qty\":" + qty + "}}").getAsJsonObject();
        return added.get("uniqueId").getAsString();
    }

    @Test
    public void cartShowsTheLinesAndCheckoutOpensWithTheQuote() throws Exception {
        // The SIM order supplies the card that leads to the store; the cart then holds two pillows
        // and one large set of cubes.
        paidOrder("CY-SIM");
        addToServerCart("CY-PILLOW", 2);
        addToServerCart("CY-CUBES-L", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue("the cart line shows", await(10, () -> shows(cart, "Travel Pillow")));
        // Both lines' prices must render: the pillow's 39.90 and the cubes' 45.00, an option
        // priced on its own.
        assertTrue("each line with its price (an option's its own), in stock", await(2, () -> shows(cart, "MYR 39.90")
                && shows(cart, "MYR 45.00") && !shows(cart, "Out of stock")));
        selectFirstLine(cart);
        // Only the first line is ticked, so the footer is 2 × 39.90 = 79.80 and the cubes' 45.00
        // is left out.
        assertEquals("the subtotal of the two pillows ticked", "MYR 79.80", ((TextView) bound(cart, "footerText")).getText().toString());
        checkoutFromCart(cart);
        JsonObject totals = server("GET", "/magento/carts/mine/totals", null).getAsJsonObject();
        // After the checkout tap the server's quote holds only the selected line: 79.8, compared
        // with a 0.001 tolerance for doubles.
        assertEquals("the server's quote holds the two pillows", 79.8, totals.get("subtotal").getAsDouble(), 0.001);
    }

    @Test
    public void checkoutWithASavedAddressAndAPromoPaysOnlineAndShowsTheResult() throws Exception {
        paidOrder("CY-SIM");
        addToServerCart("CY-ADAPTER", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Universal Adapter")));
        // The intent is kept because checkout's result is later delivered to the cart against this
        // same intent.
        Intent intent = checkoutFromCart(cart);

        CheckOutActivity checkout = open(CheckOutActivity.class, intent);
        assertTrue("the seed address shows", await(15, () -> shows(checkout, "Jalan Ampang")));
        // Finds the address row's phone view by the number. The assertion that follows requires
        // its full text to start with the calling code, so it reads 60123456789.
        TextView phone = TestDevice.viewWithText(checkout.getWindow().getDecorView(), "123456789");
        assertEquals("its phone row leads with the address's calling code", "60123456789", phone.getText().toString());
        // The address picker, by the address row's edit icon: the saved address with its calling code.
        pastClickGuard();
        ((app.databinding.ShippingBillingAddressItemBinding) androidx.databinding.DataBindingUtil.getBinding((View) phone.getParent())).iconImage.performClick();
        Activity picker = open(com.mh.cyratro.android.ui.shop.view.AddressListActivity.class,
                started(checkout, com.mh.cyratro.android.ui.shop.view.AddressListActivity.class, 5));
        assertTrue("the picker shows the calling code and number", await(10, () -> shows(picker, "+60123456789")));
        assertTrue("with the product line and its price", shows(checkout, "Universal Adapter") && shows(checkout, "MYR 49.00"));
        // The store's summary lines use a compact format with no space after the currency, along
        // with the adapter's weight.
        assertTrue("the store's lines cost and weigh the adapter's", shows(checkout, "MYR49.00") && shows(checkout, "0.2KG"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) bound(checkout, "recyclerCheckout");
        // RecyclerView binds only rows near the visible area, so the list is scrolled to its last
        // row to lay out the totals.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 49.00 for the adapter plus the store's 10.00 shipping gives 59.00.
        assertTrue("the grand total (with the store's shipping rate) shows", await(5, () -> shows(checkout, "59.00")));
        // The promo code field and its Apply button.
        com.xwray.groupie.Group promos = (com.xwray.groupie.Group) field(checkout, "promoAdapter");
        address.ui.PromoItem promo = (address.ui.PromoItem) promos.getItem(0);
        // The promo row's binding is null until the row is bound, so the list is scrolled row by
        // row until the binding exists and its input is shown.
        assertTrue("the promo field shows", scrollUntil(list, () -> field(promo, "binding") != null && promo.getBinding().promoCodeInput.isShown()));
        promo.getBinding().promoCodeInput.setText("WELCOME10");
        pastClickGuard();
        promo.getBinding().applyText.performClick();
        assertTrue("the server takes the code off the total", await(10, () -> {
            try {
                // 59.00 − 4.90 = 54.10. The double is compared exactly, so this holds only when
                // the server returns exactly 54.1.
                return server("GET", "/magento/carts/mine/totals", null).getAsJsonObject().get("grand_total").getAsDouble() == 54.1;
            } catch (Exception e) {
                return false;
            }
        }));
        // Online payment, from the payment method list.
        assertTrue("the payment methods show", scrollUntil(list, () -> paymentMethods(checkout.getWindow().getDecorView()) != null));
        // The second entry in the spinner's list is the online payment this test expects; the
        // placed order's payment_method is later asserted as onlinepayment.
        paymentMethods(checkout.getWindow().getDecorView()).setSelection(1);
        // Runs the selection's pending callbacks before the list is scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(0);
        // The condition is always false, so this simply waits the full second for the scroll and
        // layout to settle.
        await(1, () -> false);
        ((TextView) editText(checkout.getWindow().getDecorView())).setText("traveller@example.com");
        pastClickGuard();
        bound(checkout, "textProceedToPay").performClick();

        // The gateway's hosted page: the app posts the gateway's request there; its Pay leads to the shop's return URL.
        Intent pay = started(checkout, com.mh.cyratro.android.ui.shop.view.PaymentActivity.class, 15);
        com.mh.cyratro.android.ui.shop.view.PaymentActivity payment = open(com.mh.cyratro.android.ui.shop.view.PaymentActivity.class, pay);
        android.webkit.WebView web = payment.getBinding().webView;
        // Pulls the form's action URL and its hidden apiRequest value out of the HTML the payment
        // page passed to loadData. The pattern needs the attributes in this order, in double
        // quotes.
        java.util.regex.Matcher request = java.util.regex.Pattern.compile("action=\"([^\"]+)\".*name=\"apiRequest\" type=\"hidden\" value=\"([^\"]+)\"")
                .matcher(shadowOf(web).getLastLoadData().data);
        assertTrue("the page posts the gateway request", request.find());
        // Robolectric's WebView runs no pages, so the test posts the form itself and reads the
        // gateway's reply.
        String page = http("POST", request.group(1), "apiRequest=" + request.group(2), null);
        // The amount requested is the discounted total with shipping: 59.00 − 4.90 = 54.1.
        assertTrue("the gateway asks for the discounted total with the store's shipping", page.contains("MYR 54.1"));
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("id=\"pay\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // The pay link is resolved against the form's URL so that a relative href works. The link
        // is followed, and the return link is read from the page it leads to.
        java.util.regex.Matcher back = java.util.regex.Pattern.compile("id=\"return\" href=\"([^\"]+)\"").matcher(http("GET", java.net.URI.create(request.group(1)).resolve(link.group(1)).toString(), null, null));
        assertTrue(back.find());
        android.net.Uri url = android.net.Uri.parse(back.group(1));
        // The return URL is handed to the page's own WebViewClient as a main-frame GET; true means
        // the app handles it instead of loading it.
        assertTrue("the app stops at the return URL", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }));
        // Handling the return URL finishes the payment screen with its result.
        assertTrue(payment.isFinishing());

        // Each screen's result goes back to the one that started it: the payment page's to checkout, checkout's to the
        // cart, which shows the payment result over itself.
        shadowOf(checkout).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue("checkout closes with the payment result", await(5, checkout::isFinishing));
        // Checkout's result intent goes to the cart as RESULT_OK, keyed by checkout's own intent
        // from checkoutFromCart.
        shadowOf(cart).receiveResult(intent, Activity.RESULT_OK, shadowOf(checkout).getResultIntent());
        Intent shown = started(cart, PaymentSuccessFailActivity.class, 5);
        assertTrue("the result is the paid one", shown.getBooleanExtra("KEY_SUCCESS", false));
        // The result screen's URL carries the placed order's id in its id query parameter.
        String id = android.net.Uri.parse(shown.getStringExtra("KEY_URL")).getQueryParameter("id");
        JsonObject placed = server("GET", "/magento/orders/" + id, null).getAsJsonObject();
        assertTrue(placed.toString().contains("CY-ADAPTER"));
        assertEquals("paid online", "onlinepayment", placed.get("payment_method").getAsString());
        assertEquals("the store's shipping rate", 10.0, placed.get("shipping_amount").getAsDouble(), 0.001);
        // 49.00 + 10.00 shipping − 4.90 discount = 54.10.
        assertEquals("less the promo", 54.1, placed.get("total_paid").getAsDouble(), 0.001);
        assertEquals("its discount, which the order screens show after \"- \" and subtract", 4.9, placed.get("discount_amount").getAsDouble(), 0.001);
        assertEquals("unpaid until the billing stand-in is paid", "pending", placed.get("status").getAsString());

        // Paid, the discounted order's result reads the order back and thanks the user.
        server("POST", "/admin/orders/" + id + "/pay", null);
        PaymentSuccessFailActivity result = open(PaymentSuccessFailActivity.class, shown);
        // The first ProgressBar on the result screen is taken as its loading indicator; it hides
        // when the order has been read.
        android.widget.ProgressBar loading = AccountTest.firstOf(result.getWindow().getDecorView(), android.widget.ProgressBar.class);
        assertTrue("the order is read back", await(10, () -> !loading.isShown()));
        assertTrue("the paid order with its promo is confirmed", result.isSuccess() && shows(result, "Thank you"));
    }

    @Test
    public void removingAPromoWhileTheServerIsDownSaysSoAndFreesTheScreen() throws Exception {
        paidOrder("CY-SIM");
        addToServerCart("CY-ADAPTER", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Universal Adapter")));
        Intent intent = checkoutFromCart(cart);
        // The code is applied on the server before checkout opens, so the screen loads with a tag
        // for it.
        server("PUT", "/magento/carts/mine/coupons/WELCOME10", null);
        CheckOutActivity checkout = open(CheckOutActivity.class, intent);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) bound(checkout, "recyclerCheckout");
        address.ui.PromoItem promo = (address.ui.PromoItem) ((com.xwray.groupie.Group) field(checkout, "promoAdapter")).getItem(0);
        // Waits for the address, then scrolls until the promo row is bound, shows at least one tag
        // and the overlay is down, so the close tap does not meet a screen still loading.
        assertTrue("the applied code's tag shows", await(15, () -> shows(checkout, "Jalan Ampang"))
                && scrollUntil(list, () -> field(promo, "binding") != null && promo.getBinding().tagLayout.getChildCount() > 0 && !busy(checkout)));
        // Stopping the server here makes the tag's close call fail.
        server.stop();
        try {
            promo.getBinding().tagLayout.getChildAt(0).findViewById(R.id.image_tag_close).performClick();
            assertTrue("the screen is freed", await(10, () -> !busy(checkout)));
            assertTrue("and says the removal failed", errorDialogShows());
        } finally {
            // Started again on the same port and stored in the field, so stopServer and later
            // tests use the live instance.
            server = StubServer.start(18089);
        }
    }

    @Test
    public void applyingAPromoWhileTheServerIsDownFreesTheScreen() throws Exception {
        paidOrder("CY-SIM");
        addToServerCart("CY-ADAPTER", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Universal Adapter")));
        CheckOutActivity checkout = open(CheckOutActivity.class, checkoutFromCart(cart));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) bound(checkout, "recyclerCheckout");
        address.ui.PromoItem promo = (address.ui.PromoItem) ((com.xwray.groupie.Group) field(checkout, "promoAdapter")).getItem(0);
        assertTrue(await(15, () -> shows(checkout, "Jalan Ampang"))
                && scrollUntil(list, () -> field(promo, "binding") != null && promo.getBinding().promoCodeInput.isShown() && !busy(checkout)));
        promo.getBinding().promoCodeInput.setText("WELCOME10");
        // Stopped after the code is typed and before Apply, so only the apply call fails.
        server.stop();
        try {
            pastClickGuard();
            promo.getBinding().applyText.performClick();
            assertTrue("the screen is freed", await(10, () -> !busy(checkout)));
        } finally {
            server = StubServer.start(18089);
        }
    }

    /** Whether the screen's progress overlay (BaseToolbarActivity's) is up. */
    static boolean busy(Activity screen) {
        try {
            // The field is looked up on BaseToolbarActivity itself, so this works for any screen
            // class that extends it. For any other class f.get throws IllegalArgumentException,
            // which this catch does not handle.
            java.lang.reflect.Field f = app.ui.common.BaseToolbarActivity.class.getDeclaredField("progressOverlay");
            f.setAccessible(true);
            View overlay = (View) f.get(screen);
            // An overlay that is unset and one that is hidden both count as not busy.
            return overlay != null && overlay.isShown();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list row by row until the condition holds. */
    private static boolean scrollUntil(androidx.recyclerview.widget.RecyclerView list, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to one second per row, so a list of n rows can take up to n seconds. The item count
        // is read again on each pass, so rows added while scrolling are visited too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            if (await(1, condition)) return true;
        }
        return false;
    }

    /** Checkout's payment method list (a spinner of the server's methods). */
    private static android.widget.Spinner paymentMethods(View v) {
        // Recognised by its adapter type, so other spinners on the screen are passed over.
        if (v instanceof android.widget.Spinner && v.isShown() && ((android.widget.Spinner) v).getAdapter() instanceof app.shop.payment.PaymentMethodAdapter) {
            return (android.widget.Spinner) v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.Spinner found = paymentMethods(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void paymentResultConfirmsTheOrderAndLeadsToMyOrders() throws Exception {
        paidOrder("CY-SIM");
        addToServerCart("CY-PILLOW", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Travel Pillow")));
        Intent checkout = checkoutFromCart(cart);
        // What checkout and the gateway's page do with the quote: the order is placed, the payment taken (the test's
        // call to the billing stand-in), and checkout answers the shop's return URL.
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString();
        server("POST", "/admin/orders/" + id + "/pay", null);
        // The extras are the ones the cart reads from checkout's result: a success flag and the
        // return URL carrying the order id.
        shadowOf(cart).receiveResult(checkout, Activity.RESULT_OK, new Intent().putExtra("KEY_PAYMENT_RESPONSE", true)
                .putExtra("KEY_PAYMENT_RESPONSE_URL", "http://127.0.0.1:18090/payment/success?id=" + id));
        PaymentSuccessFailActivity result = open(PaymentSuccessFailActivity.class, started(cart, PaymentSuccessFailActivity.class, 5));
        // Always waits two seconds, giving the screen time to read the order back and switch to
        // failure if it is going to.
        await(2, () -> false);
        assertTrue("the order is confirmed: the screen stays on success", result.isSuccess());
        // The container is the survey banner, which the failure test asserts hides.
        assertTrue(bound(result, "container").isShown());

        // The subtitle view leads to My orders.
        bound(result, "subtitleView").performClick();
        Intent next = nextStarted(result, 5);
        assertNotNull("my orders open", next);
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paymentResultConfirmsAnOrderWhoseStoreConvertsAtAFractionalRate() throws Exception {
        paidOrder("CY-SIM");
        addToServerCart("CY-PILLOW", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Travel Pillow")));
        Intent checkout = checkoutFromCart(cart);
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString();
        server("POST", "/admin/orders/" + id + "/pay", null);
        // The order's rate is set to 1.25 after payment, so the screen's read-back meets a
        // fractional conversion.
        server.setOrderRates(id, 1.25);
        shadowOf(cart).receiveResult(checkout, Activity.RESULT_OK, new Intent().putExtra("KEY_PAYMENT_RESPONSE", true)
                .putExtra("KEY_PAYMENT_RESPONSE_URL", "http://127.0.0.1:18090/payment/success?id=" + id));
        PaymentSuccessFailActivity result = open(PaymentSuccessFailActivity.class, started(cart, PaymentSuccessFailActivity.class, 5));
        android.widget.ProgressBar loading = AccountTest.firstOf(result.getWindow().getDecorView(), android.widget.ProgressBar.class);
        assertTrue("the order is read back", await(10, () -> !loading.isShown()));
        assertTrue("the paid order is confirmed", result.isSuccess() && shows(result, "Thank you"));
    }

    @Test
    public void paymentResultSwitchesToFailureWhenTheOrderCannotBeFetched() throws Exception {
        paidOrder("CY-SIM");
        addToServerCart("CY-PILLOW", 1);
        ShoppingCartActivity cart = cartFromStore();
        assertTrue(await(10, () -> shows(cart, "Travel Pillow")));
        Intent checkout = checkoutFromCart(cart);
        // Checkout answers a return URL naming an order the server does not hold.
        shadowOf(cart).receiveResult(checkout, Activity.RESULT_OK, new Intent().putExtra("KEY_PAYMENT_RESPONSE", true)
                .putExtra("KEY_PAYMENT_RESPONSE_URL", "http://127.0.0.1:18090/payment/success?id=999999"));
        PaymentSuccessFailActivity result = open(PaymentSuccessFailActivity.class, started(cart, PaymentSuccessFailActivity.class, 5));
        // The screen opens on success from the result flag and must switch to failure once the
        // fetch fails.
        assertTrue(await(10, () -> !result.isSuccess()));
        assertTrue("the survey banner hides", await(2, () -> !bound(result, "container").isShown()));
    }

    @Test
    public void myOrdersListsThePaidOrderUnderToShip() throws Exception {
        String id = paidOrder("CY-ADAPTER");
        TabActivity tabs = myOrders();
        assertTrue("the to-ship tab counts the paid order", await(15, () -> shows(tabs, "To ship") && shows(tabs, "Universal Adapter")));
        View line = AccountTest.firstOf(tabs.getWindow().getDecorView(), app.ui.order.OrderProductItemView.class);
        // The line shows its special price of 49.00 next to the earlier price of 59.00.
        assertTrue("its line's special price beside the price it had", TestDevice.viewWithText(line, "MYR 49.00") != null
                && TestDevice.viewWithText(line, "MYR 59.00") != null);
        // The counts JSON is matched as literal text, so the key order and the absence of spaces
        // matter.
        assertTrue(server("GET", "/magento/orders/counts", null).toString().contains("{\"type\":\"to_ship\",\"count\":1}"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // past the click guard
        ((View) TestDevice.viewWithText(tabs.getWindow().getDecorView(), "Cyratro Store").getParent()).performClick();
        assertNotNull("the store link opens the store", started(tabs, ShopDetailsActivity.class, 5));
        // Read from the same tabs after the store tap, since that tap only records an intent and
        // leaves this screen in place.
        View toShip = card(tabs, "Universal Adapter");
        assertNotNull("the to-ship card shows its shipping", TestDevice.viewWithText(toShip, "MYR 10.00"));
        assertNotNull("and its store's joined date", TestDevice.viewWithText(toShip, "Joined 15 January 2020"));
        assertEquals("its Review link reads Review", "Review", ((TextView) toShip.findViewById(R.id.text_order_review)).getText().toString());
        // Marks the order shipped with one DHL track, which moves it from To ship to To receive.
        server("POST", "/magento/order/" + id + "/ship", "{\"tracks\":[{\"track_number\":\"JD0146000062\",\"title\":\"DHL\",\"carrier_code\":\"dhl\"}]}");
        // Tab indexes as this test uses them: 0 to pay, 1 to ship, 2 to receive, 3 completed.
        TabActivity toReceive = ShopAfterSaleTest.myOrdersTab(2);
        // The expected estimate is today's date in English as "dd MMMM yyyy", so the check follows
        // the machine's clock.
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.ENGLISH));
        assertTrue("the shipped order's delivery estimate shows under To receive", await(10, () -> shows(toReceive, today)));
        View inTransit = card(toReceive, "JD0146000062");
        TextView estimate = TestDevice.viewWithText(inTransit, "Estimated delivery");
        assertTrue("the card in transit shows its estimated delivery date and its tracking number", estimate != null
                && TestDevice.viewWithText((View) estimate.getParent(), today) != null && TestDevice.viewWithText(inTransit, "Tracking number:") != null);

        // An unpaid order of 89.90 of goods (a pillow and two SIMs; the pillow ships, for the store's 10.00), and a
        // completed one bought with WELCOME10.
        String pillow = addToServerCart("CY-PILLOW", 1), sims = addToServerCart("CY-SIM", 2);
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + pillow + "\",\"" + sims + "\"]}");
        // Placed but never paid, so it lists under To pay.
        server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}");
        // A second cart holding one adapter, with the code applied, then placed, paid and
        // completed so it lists under Completed.
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + addToServerCart("CY-ADAPTER", 1) + "\"]}");
        server("PUT", "/magento/carts/mine/coupons/WELCOME10", null);
        String promo = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString();
        server("POST", "/admin/orders/" + promo + "/pay", null);
        server("POST", "/magento/order/" + promo + "/complete", null);
        View toPay = card(ShopAfterSaleTest.myOrdersTab(0), "Asia Data SIM");
        // 89.90 of goods plus the 10.00 shipping gives 99.90.
        assertTrue("the to-pay card shows its goods, its shipping and their total", TestDevice.viewWithText(toPay, "MYR 89.90") != null
                && TestDevice.viewWithText(toPay, "MYR 10.00") != null && TestDevice.viewWithText(toPay, "MYR 99.90") != null);
        View completed = card(ShopAfterSaleTest.myOrdersTab(3), "WELCOME10");
        // The order screens show the discount after "- " and the code after "Promo code: -".
        assertTrue("the completed promo order shows its discount and code", TestDevice.viewWithText(completed, "- MYR 4.90") != null
                && TestDevice.viewWithText(completed, "Promo code: -WELCOME10") != null);
        assertTrue("and its Review link", completed.findViewById(R.id.text_order_review).isShown()
                && "Review".equals(((TextView) completed.findViewById(R.id.text_order_review)).getText().toString()));
    }

    @Test
    public void myOrdersKeepsItsListsWhenTheAppIsRestored() throws Exception {
        paidOrder("CY-ADAPTER");
        Intent open = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConstants.MainTab.PROFILE.getValue(),
                app.util.CyratroConstants.ProfileMenuItem.MY_ORDERS.getValue());
        // The controller is kept so this same instance can be paused, saved and stopped.
        org.robolectric.android.controller.ActivityController<TabActivity> screen = Robolectric.buildActivity(TabActivity.class, open).setup();
        assertTrue(await(15, () -> shows(screen.get(), "Universal Adapter")));
        android.os.Bundle saved = new android.os.Bundle();
        screen.pause().saveInstanceState(saved).stop();   // to the background, where the system ends the app
        // A new activity built from the saved bundle, so its fragment manager re-creates the
        // fragments from saved state.
        TabActivity again = Robolectric.buildActivity(TabActivity.class, open).setup(saved).get();
        app.orders.MyOrdersFragment orders = (app.orders.MyOrdersFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.orders.MyOrdersFragment).findFirst().get();   // the one the system re-created
        // Five pages, one per tab, are expected once the restored fragment is ready.
        assertTrue(await(15, () -> orders.getView() != null && orders.getFragments().size() == 5));
        AccountTest.firstOf(orders.getView(), com.google.android.material.tabs.TabLayout.class).getTabAt(1).view.performClick();
        // The page's view is read once, right after the tab click.
        View toShip = orders.getFragments().get(1).getView();
        assertTrue("the to-ship tab still lists the paid order", await(15, () -> toShip != null && TestDevice.viewWithText(toShip, "Universal Adapter") != null));
    }

    /** The My orders card that shows this text. */
    static View card(Activity screen, String text) throws InterruptedException {
        // Waits up to ten seconds for the text, then looks it up again because the lambda cannot
        // return the view.
        assertTrue(text + " shows on a card", await(10, () -> TestDevice.viewWithText(screen.getWindow().getDecorView(), text) != null));
        View v = TestDevice.viewWithText(screen.getWindow().getDecorView(), text);
        while (!(v instanceof androidx.cardview.widget.CardView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void orderDetailShowsTheOrdersLinesAndTracksTheParcel() throws Exception {
        String id = paidOrder("CY-ADAPTER");
        // Ships the order with a DHL track before My orders opens, so the card carries the
        // tracking number.
        server("POST", "/magento/order/" + id + "/ship", "{\"tracks\":[{\"track_number\":\"JD0146000062\",\"title\":\"DHL\",\"carrier_code\":\"dhl\"}]}");
        TabActivity tabs = myOrders();
        assertTrue("the shipped order shows", await(15, () -> shows(tabs, "Universal Adapter")));
        pastClickGuard();
        card(tabs, "JD0146000062").performClick();
        OrderStatusActivity status = open(OrderStatusActivity.class, started(tabs, OrderStatusActivity.class, 5));
        // Two or more rows in the detail's adapter are taken as the shipping details and the
        // status steps being loaded.
        assertTrue("the order's shipping details and status steps show", await(10, () -> ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) field(status, "itemAdapter")).getItemCount() >= 2));
        assertTrue("the ordered product shows with its price", await(5, () -> shows(status, "Universal Adapter") && shows(status, "49.00")));
        assertTrue("the parcel's track number shows", shows(status, "JD0146000062"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) bound(status, "recycler");
        assertTrue("the courier's tracking steps name the shipment", await(10, () -> {
            // Scrolls to the current last row on every poll, since rows may keep arriving while
            // the tracking loads.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(status, "DHL JD0146000062 handed to the courier");
        }));
    }

    @Test
    public void orderDetailThatCannotLoadSaysSoAndFreesTheScreen() throws Exception {
        paidOrder("CY-ADAPTER");
        TabActivity tabs = myOrders();
        assertTrue(await(15, () -> shows(tabs, "Universal Adapter")));
        pastClickGuard();
        card(tabs, "Universal Adapter").performClick();
        Intent intent = started(tabs, OrderStatusActivity.class, 5);
        // The order detail's intent is captured first; stopping the server only now makes the
        // detail's own load fail.
        server.stop();
        try {
            OrderStatusActivity status = open(OrderStatusActivity.class, intent);
            assertTrue("the screen is freed", await(10, () -> !busy(status)));
            assertTrue("and says the order could not load", errorDialogShows());
        } finally {
            server = StubServer.start(18089);
        }
    }

    @Test
    public void ordersThatCannotLoadStopLoading() throws Exception {
        paidOrder("CY-ADAPTER");
        TabActivity tabs = ShopAfterSaleTest.myOrdersTab(0);
        server.stop();
        try {
            // The orders page is found by the tag the tabs give it.
            app.orders.MyOrdersFragment orders = (app.orders.MyOrdersFragment) tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_ORDERS");
            // Switching to To ship makes that page start a load against the stopped server.
            AccountTest.firstOf(orders.getView(), com.google.android.material.tabs.TabLayout.class).getTabAt(1).view.performClick();
            androidx.fragment.app.Fragment toShip = orders.getFragments().get(1);
            // The page must hide its own progress bar after the failure.
            assertTrue("the to-ship page stops loading", await(10, () -> toShip.getView() != null && !toShip.getView().findViewById(R.id.progress_bar).isShown()));
        } finally {
            server = StubServer.start(18089);
        }
    }

    @Test
    public void wishlistListsTheSavedProducts() throws Exception {
        paidOrder("CY-SIM");
        // Saves a product to the server's wishlist before the store page opens.
        server("POST", "/magento/wishlist/add/102/1", null);
        ShopDetailsActivity store = storeFromMyOrders();
        assertTrue(await(10, () -> shows(store, "Cyratro Store")));
        pastClickGuard();
        store.getBinding().wishlistBadge.performClick();
        MyWishlistActivity wishlist = open(MyWishlistActivity.class, started(store, MyWishlistActivity.class, 5));
        assertTrue("the saved product shows", await(10, () -> shows(wishlist, "Universal Adapter")));
    }

    @Test
    public void vendorStoreListsItsOwnProductsByCategoryAndFollowsIt() throws Exception {
        paidOrder("CY-SIM");
        ShopDetailsActivity store = storeFromMyOrders();
        assertTrue("the store's name and joined date show", await(10, () -> shows(store, "Cyratro Store") && shows(store, "Joined 15 Jan 2020")));
        // Its tabs (all, then one per category it sells in) list only its own products, each tab its category's.
        java.util.List<?> tabs = (java.util.List<?>) field(store, "tabFragments");
        assertTrue("all its products", await(10, () -> listed(tabs.get(0), "Travel Pillow") && listed(tabs.get(0), "Asia Data SIM")));
        assertTrue("not another store's", !listed(tabs.get(0), "Quick-dry Towel"));
        com.google.android.material.tabs.TabLayout layout = AccountTest.firstOf(store.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class);
        int data = -1;
        // Finds the category tab by its label; if several match the last one wins, and if none
        // match data stays -1.
        for (int i = 0; i < layout.getTabCount(); i++) if ("Cyratro2U".contentEquals(String.valueOf(layout.getTabAt(i).getText()))) data = i;
        // Greater than 0 because tab 0 is the all-products tab.
        assertTrue("a tab for the SIM's category", data > 0);
        layout.getTabAt(data).view.performClick();
        Object category = tabs.get(data);
        assertTrue("the category's tab lists its product", await(10, () -> listed(category, "Asia Data SIM")));
        assertTrue("only its category's", !listed(category, "Travel Pillow"));
        pastClickGuard();
        // Follow is a text view in the store's included info block.
        store.getBinding().includedShopInfo.followText.performClick();
        assertTrue("the server records the follow", await(10, () -> {
            try {
                return server("GET", "/magento/vendors/following", null).toString().contains("Cyratro Store");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void aSearchSubmittedWhileTheStoreHasNotLoadedLeavesTheStoreOpen() throws Exception {
        paidOrder("CY-SIM");
        // The intent is taken while the server is up; the page then opens with the server down.
        Intent intent = storeIntentFromMyOrders();
        server.stop();
        try {
            ShopDetailsActivity store = open(ShopDetailsActivity.class, intent);
            store.getBinding().editText.setText("pillow");
            // Fires the search key as the keyboard would, with nothing loaded yet.
            store.getBinding().editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            assertTrue("the store page stays open with the word", !store.isFinishing() && shows(store, "pillow"));
        } finally {
            server = StubServer.start(18089);
        }
    }

    @Test
    public void aStoreThatCannotLoadSaysSoAndFreesTheScreen() throws Exception {
        paidOrder("CY-SIM");
        Intent intent = storeIntentFromMyOrders();
        server.stop();
        try {
            ShopDetailsActivity store = open(ShopDetailsActivity.class, intent);
            // Any failed load must drop the overlay within ten seconds.
            assertTrue("the screen is freed", await(10, () -> !busy(store)));
            assertTrue("and says the store could not load", errorDialogShows());
        } finally {
            server = StubServer.start(18089);
        }
    }

    /** Whether the latest dialog is the app's error dialog. */
    static boolean errorDialogShows() {
        // Only the most recent dialog is checked, by its error text.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && TestDevice.viewWithText(dialog.getWindow().getDecorView(), "Something went wrong") != null;
    }

    /** Whether the tab's product list holds the named product. */
    private static boolean listed(Object tab, String name) {
        androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) tab;
        Object binding = field(f, "binding");
        // A tab whose binding is null has no view yet, so nothing is listed.
        if (binding == null) return false;
        androidx.recyclerview.widget.RecyclerView list;
        try {
            list = (androidx.recyclerview.widget.RecyclerView) binding.getClass().getField("recyclerView").get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A list with no adapter yet lists nothing.
        if (list.getAdapter() == null) return false;
        com.xwray.groupie.GroupieAdapter adapter = (com.xwray.groupie.GroupieAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            // Items of other types, such as headers, are skipped; products match on the exact
            // name.
            if (item instanceof app.shop.product.ShopProductItem && name.equals(((app.shop.product.ShopProductItem) item).getMagentoProduct().getName())) return true;
        }
        return false;
    }

    @Test
    public void liveChatListShowsTheThreadWithTheShop() throws Exception {
        // Posts a message to a vendor's chat on the server, so the list has a thread before it
        // opens.
        server("POST", "/magento/chat/vendor/1", "{\"subject\":\"Travel Pillow\",\"message\":\"Is the cover washable?\",\"content\":\"Is the cover washable?\"}");
        LiveChatListActivity chats = chatListFromShopTab();
        // The thread is named after the store, not after the message's subject.
        assertTrue("the shop's thread shows", await(10, () -> shows(chats, "Cyratro Store")));
    }
}
