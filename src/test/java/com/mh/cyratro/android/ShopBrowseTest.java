/*
 * Robolectric tests that run the app's shop screens against a local stub server, which is started
 * once for the class on port 18089 and reset before each test. Most tests sign in first to get a
 * shop token. They seed cart lines and orders over HTTP, then build activities or open the tabs,
 * click views, and check both what the screens show and what the server holds afterwards. Private
 * helpers reach views through each screen's `binding` field by reflection, read the shop tab's
 * cart badge, and add cart lines. The web shop tests replay WebView callbacks by hand through the
 * shadow WebView.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.AccountTest.firstOf;
import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.await;
import static com.mh.cyratro.android.TestDevice.shows;
import static com.mh.cyratro.android.TestDevice.nextStarted;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.shop.search.ShopWebFragment;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import app.webbridge.WebAppBridge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.data.model.magento.PaymentGatewayResponse;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.checkout.view.CheckOutActivity;
import com.mh.cyratro.android.ui.shop.view.FilterActivity;
import com.mh.cyratro.android.ui.shop.view.OptionsPricingActivity;
import com.mh.cyratro.android.ui.shop.view.PaymentActivity;
import com.mh.cyratro.android.ui.shop.view.ShopProductListActivity;
import com.mh.cyratro.android.ui.shop.view.ShopSearchResultActivity;
import com.mh.cyratro.android.ui.shop.view.ShoppingCartActivity;
import com.mh.cyratro.android.ui.shop.view.VendorFilterActivity;
import com.mh.cyratro.android.ui.train.TrainErlActivity;
import com.mh.cyratro.android.ui.train.TrainListActivity;
import com.mh.cyratro.android.ui.wishlist.view.MyWishlistActivity;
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
import org.robolectric.shadows.ShadowWebView;
import ru.nikartm.support.ImageBadgeView;
import stubs.server.StubServer;

/** The shop: cart badge, web shop bridge, reorder, product options, product lists and search, shop token, train tickets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopBrowseTest {
    /**
     * One server is shared by every test in the class. `startServer` and `stopServer` own it, and
     * `setUp` resets it, so no test may rely on state that another test left behind.
     */
    private static StubServer server;
    /**
     * JUnit builds a new instance for each test, so this token is null until `signIn` sets it. It
     * is passed to every `server(...)` call, so tests that never sign in send their requests with
     * a null token.
     */
    private String magentoToken;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port is fixed at 18089. The web shop page URLs used below are on 18090, a different
        // port.
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The server outlives each test, so it is reset first; the device is prepared after the
        // reset.
        server.reset();
        TestDevice.prepare();
    }

    /** Stores the seed user's session the way LoginBridge.sendAccessToken and MagentoApiClient.login store it. */
    private void signIn() throws Exception {
        // The returned token authorises every later `server(...)` call in the same test.
        magentoToken = TestDevice.signIn("traveller@example.com", "secret");
    }

    private JsonElement server(String method, String path, String body) throws Exception {
        // The reply text is parsed as JSON, so a reply that is not valid JSON throws here instead
        // of returning. Order ids that come back as a bare JSON string are read with
        // `getAsString`.
        return JsonParser.parseString(http(method, path, body, magentoToken));
    }

    /**
     * Matches against Gson's compact form of the reply, so the expected text must have no spaces
     * and the same field order, e.g. `{"type":"to_pay","count":1}`. Any failure gives false, which
     * lets this be polled inside `await` without throwing.
     */
    private boolean serverHas(String path, String text) {
        try {
            return server("GET", path, null).toString().contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the list's first row is the named product. */
    private static boolean firstListed(RecyclerView list, String name) {
        // An empty list gives null and so false. A non-empty list must use a `GroupieAdapter`, or
        // the cast throws.
        Object first = list.getAdapter().getItemCount() > 0 ? ((com.xwray.groupie.GroupieAdapter) list.getAdapter()).getItem(0) : null;
        return first instanceof app.shop.product.ShopProductItem
                && name.equals(((app.shop.product.ShopProductItem) first).getMagentoProduct().getName());
    }

    /**
     * Reads a field of any visibility by walking from the runtime class up through its
     * superclasses. This finds fields declared on a base class as well as those on the class
     * itself.
     */
    private static Object field(Object owner, String name) {
        try {
            Class<?> c = owner.getClass();
            while (true) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner);
                } catch (NoSuchFieldException e) {
                    // Once `Object` has been checked, `getSuperclass` returns null and the
                    // `NoSuchFieldException` is rethrown. It is then wrapped in an
                    // `AssertionError`, so a missing field fails the test.
                    c = c.getSuperclass();
                    if (c == null) throw e;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Two steps: first the owner's own `binding` field, which may be private, via `field`; then a
     * public field on that binding by name, since `getField` sees only public members. A missing
     * name or a non-View value fails the test.
     */
    private static View bound(Object owner, String name) {
        Object binding = field(owner, "binding");
        try {
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the first `ShopWebFragment` among the tab activity's fragments and fails the test if
     * none is attached.
     */
    private static ShopWebFragment shopTab(TabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopWebFragment) return (ShopWebFragment) f;
        }
        throw new AssertionError("no shop tab");
    }

    /** The tabs the app opens after signing in, on the shop tab the user taps. */
    private static TabActivity shopTabAfterSignIn() throws Exception {
        // Opens the tabs with the intent that the sign-in flow produced. After the shop menu item
        // is clicked, the main looper is idled so that the fragment switch runs before the caller
        // looks for the shop fragment.
        TabActivity tabs = ShopTest.open(TabActivity.class, SignInTest.signIn("traveller@example.com", "secret"));
        tabs.findViewById(R.id.menu_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    /**
     * A hidden badge reads as 0, so "no badge" and "a count of zero" cannot be told apart here.
     */
    private static int badge(ShopWebFragment shop) {
        ImageBadgeView badge = shop.binding.includeHeader.sectionImages.badgeView;
        return badge.isVisibleBadge() ? badge.getBadgeValue() : 0;
    }

    /**
     * The body is built by string joining. The returned `uniqueId` is the line id that the
     * checkout request later lists in `itemToCheckout`.
     */
    private String addToServerCart(String sku, int qty) throws Exception {
        JsonObject added = server("POST", "/middleware/cart/mine/items",
                "{\"itemToAdd\":{\"sku\":\"" + sku + "\",\"qty\":" + qty + "}}").getAsJsonObject();
        return added.get("uniqueId").getAsString();
    }

    @Test
    public void shopTabBadgeCountsTheServersCartLines() throws Exception {
        signIn();
        // The badge counts lines, not units: 2 pillows plus 1 adapter is 3 units but 2 lines, so
        // the expected badge is 2.
        addToServerCart("CY-PILLOW", 2);
        addToServerCart("CY-ADAPTER", 1);
        TabActivity tabs = shopTabAfterSignIn();
        ShopWebFragment shop = shopTab(tabs);
        assertTrue("the badge counts the two lines", await(10, () -> badge(shop) == 2));
    }

    @Test
    public void webShopTabSignsThePageInAndAnswersItsBridgeCalls() throws Exception {
        signIn();
        TabActivity tabs = shopTabAfterSignIn();
        ShopWebFragment shop = shopTab(tabs);
        WebView web = shop.binding.webView;
        ShadowWebView shadow = shadowOf(web);
        // The shop page is expected on port 18090, not on the stub server's 18089.
        String loginUrl = "http://127.0.0.1:18090/mobile-login";
        assertTrue("the shop login page loads", await(5, () -> loginUrl.equals(shadow.getLastLoadedUrl())));
        // The page must be loaded with the `X-WebView: true` header alongside the URL.
        assertEquals("true", shadow.getLastAdditionalHttpHeaders().get("X-WebView"));

        // Robolectric renders no page, so the finish callback is called by hand. The test expects
        // this to make the app load a `javascript:` URL that hands the page the stored refresh
        // token.
        shadow.getWebViewClient().onPageFinished(web, loginUrl);
        String refreshToken = AppPreferences.INSTANCE.getLogin(tabs).getRefresh_token();
        assertTrue("the page gets the app's token", shadow.getLastLoadedUrl().startsWith("javascript:_setCyratroAppToken(")
                && shadow.getLastLoadedUrl().contains(refreshToken));

        // The bridge must be registered under the name `AndroidInterface`. The page's calls are
        // then played as direct Java calls on it.
        WebAppBridge bridge = (WebAppBridge) shadow.getJavascriptInterface("AndroidInterface");
        bridge.setGuestCartId("guest-cart-7");
        assertEquals("guest-cart-7", AppPreferences.INSTANCE.getGuestId(tabs));
        // The condition is always false, so this call only lets time pass before the server cart
        // changes; its result is ignored.
        await(2, () -> false);
        addToServerCart("CY-SIM", 1);
        // The cart line is added on the server first. The sync call must then reload the badge
        // from the server, which now holds exactly one line.
        bridge.syncNativeCart();
        assertTrue("a cart change on the page reloads the badge", await(10, () -> badge(shop) == 1));

        // A hand-built main-frame GET to the page's auth attempt URL with a user gesture. This
        // stands in for the page's sign-in link, since no page runs.
        android.webkit.WebResourceRequest attempt = new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse("http://127.0.0.1:18090/api/auth/attempt?callback=/cart&type=login"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        // True means the WebView does not load the link itself. The app must then start its own
        // `LoginActivity`, which the next started intent confirms.
        assertTrue("the page's sign-in link is taken over", shadow.getWebViewClient().shouldOverrideUrlLoading(web, attempt));
        Intent login = nextStarted(tabs, 5);
        assertNotNull(login);
        assertEquals(com.mh.cyratro.android.ui.login.view.LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void webShopSearchResultShowsTheSearchedWordsInTheSearchBar() throws Exception {
        signIn();
        TabActivity tabs = shopTabAfterSignIn();
        ShopWebFragment shop = shopTab(tabs);
        WebView web = shop.binding.webView;
        String result = "http://127.0.0.1:18090/search/result?keyword=travel%20pillow&page=1";
        web.loadUrl(result);
        // The shadow does not fire history updates on `loadUrl`, so the callback is called by
        // hand. The bar must show the decoded keyword: `travel%20pillow` becomes `travel pillow`.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, result, false);
        android.widget.EditText bar = shop.binding.includeHeader.sectionText.editText;
        assertTrue("the bar holds the searched words", await(5, () -> "travel pillow".equals(bar.getText().toString())));
    }

    @Test
    public void webShopFileInputOpensTheImagePicker() throws Exception {
        signIn();
        TabActivity tabs = shopTabAfterSignIn();
        WebView web = shopTab(tabs).binding.webView;
        // The callback does nothing and the params are null. The call must still return true,
        // meaning the app takes over the file input.
        assertTrue("the app answers the page's file input", shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> { }, null));
        Intent pick = null;
        // Drains every started intent and keeps the last `ACTION_PICK` among them, so other
        // intents started along the way do not hide the picker.
        for (Intent next; (next = shadowOf(tabs).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_PICK.equals(next.getAction())) pick = next;
        }
        assertNotNull("a picker opens", pick);
        assertEquals("over the device's images", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        assertEquals("of any image type", "image/*", pick.getType());
    }

    @Test
    public void makePaymentOnAnUnpaidOrderPlacesItAgainAndEndsTheUnpaidOne() throws Exception {
        signIn();
        String line = addToServerCart("CY-ADAPTER", 2);
        // Only the one line just added is checked out. Placing it with `onlinepayment` returns the
        // new order's id as a bare string.
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + line + "\"]}");
        String unpaid = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString();
        assertTrue("the order waits for payment", serverHas("/magento/orders/counts", "{\"type\":\"to_pay\",\"count\":1}"));
        TabActivity tabs = ShopTest.myOrders();
        // My orders must list the unpaid order with its pay button, showing the total of MYR
        // 108.00.
        assertTrue("the unpaid order shows with its pay button", await(15, () -> shows(tabs, "Make payment")));
        assertTrue("its total: two adapters and the store's shipping", shows(tabs, "MYR 108.00"));
        ShopTest.pastClickGuard();
        viewWithText(tabs.getWindow().getDecorView(), "Make payment").performClick();
        Intent open = ShopTest.started(tabs, CheckOutActivity.class, 10);
        assertTrue("the server's cart holds the order's line again", serverHas("/middleware/cart/mine", "CY-ADAPTER"));

        CheckOutActivity checkout = ShopTest.open(CheckOutActivity.class, open);
        assertTrue("checkout has the order's line", await(15, () -> shows(checkout, "Universal Adapter") && shows(checkout, "Jalan Ampang")));
        // Lets a second pass after checkout shows its lines, before the first text field gets the
        // e-mail address.
        await(1, () -> false);
        ((android.widget.TextView) firstOf(checkout.getWindow().getDecorView(), android.widget.EditText.class)).setText("traveller@example.com");
        ShopTest.pastClickGuard();
        bound(checkout, "textProceedToPay").performClick();
        assertTrue("the order is placed", await(15, checkout::isFinishing));
        // Checkout's result goes back to My orders' tabs, which show the payment result.
        shadowOf(tabs).receiveResult(open, Activity.RESULT_OK, shadowOf(checkout).getResultIntent());
        Intent result = ShopTest.started(tabs, com.mh.cyratro.android.ui.checkout.view.PaymentSuccessFailActivity.class, 5);
        // The placed order's id is read from the `id` query parameter of the result screen's
        // `KEY_URL`.
        String placed = android.net.Uri.parse(result.getStringExtra("KEY_URL")).getQueryParameter("id");
        assertTrue("a new order", !unpaid.equals(placed));
        assertTrue("with the line", serverHas("/magento/orders/" + placed, "CY-ADAPTER"));
        assertTrue("the unpaid order it replaces has ended", serverHas("/magento/orders/" + unpaid, "\"status\":\"canceled\""));
        // The count stays at 1 and does not rise to 2: the old order is canceled, and the new one
        // waits for payment in its place.
        assertTrue("one order is left to pay", serverHas("/magento/orders/counts", "{\"type\":\"to_pay\",\"count\":1}"));
    }

    @Test
    public void optionsScreenAddsTheChosenOptionToTheCartAndBuyNowOpensTheCart() throws Exception {
        signIn();
        String bought = addToServerCart("CY-SIM", 1);
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + bought + "\"]}");
        // The order id returned by `payment-information` goes straight into the admin pay path, so
        // this SIM order ends up paid.
        server("POST", "/admin/orders/" + server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"onlinepayment\"}}").getAsString() + "/pay", null);
        server("POST", "/magento/wishlist/add/104/1", null);
        com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity store = ShopTest.storeFromMyOrders();
        ShopTest.pastClickGuard();
        store.getBinding().wishlistBadge.performClick();
        MyWishlistActivity wishlist = ShopTest.open(MyWishlistActivity.class, ShopTest.started(store, MyWishlistActivity.class, 5));
        assertTrue("the saved product shows", await(10, () -> shows(wishlist, "Packing Cubes")));
        // Time is idled before each later tap here, after the screen has shown its content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bound(firstOf(wishlist.getWindow().getDecorView(), app.cart.ShopProductItemView.class), "thumbnailBadge").performClick();
        Intent intent = ShopTest.started(wishlist, OptionsPricingActivity.class, 10);

        OptionsPricingActivity options = Robolectric.buildActivity(OptionsPricingActivity.class, intent).setup().get();
        assertTrue("the first size's price shows", await(5, () -> shows(options, "30.00")));
        viewWithText(options.getWindow().getDecorView(), "Large").performClick();
        assertTrue("the price follows the chosen size", await(5, () -> shows(options, "45.00")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The sheet starts at quantity 1, and two taps raise it to 3. After `titleText` adds to
        // the cart, the totals must give 3 × 45.00 = 135.00.
        bound(options, "imageVote").performClick();
        bound(options, "imageVote").performClick();
        bound(options, "titleText").performClick();
        assertTrue("add to cart closes the sheet", await(10, options::isFinishing));
        assertTrue("the server's cart holds the large size", serverHas("/middleware/cart/mine", "CY-CUBES-L"));
        JsonObject totals = server("GET", "/magento/carts/mine/totals", null).getAsJsonObject();
        assertEquals("three large cubes", 135.0, totals.get("subtotal").getAsDouble(), 0.001);

        // A second sheet is built from the same intent, so it opens again on the first size at
        // 30.00. `subtitleText` adds that size and opens the cart.
        OptionsPricingActivity again = Robolectric.buildActivity(OptionsPricingActivity.class, intent).setup().get();
        assertTrue(await(5, () -> shows(again, "30.00")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bound(again, "subtitleText").performClick();
        ShoppingCartActivity cart = ShopTest.open(ShoppingCartActivity.class, ShopTest.started(again, ShoppingCartActivity.class, 10));
        assertTrue("with the small size added", serverHas("/middleware/cart/mine", "CY-CUBES-S"));

        // Checkout of both option lines: Large x3 at 45.00 and Small x1 at 30.00 (the seed's option prices) cost 165.00;
        // the store block weighs what the app sums from the served weights (3 x 0.6 + 0.4 kg).
        assertTrue("the cart shows both sizes", await(10, () -> shows(cart, "Packing Cubes Large") && shows(cart, "Packing Cubes Small")));
        ShopTest.pastClickGuard();
        java.util.List<app.cart.ShopProductItemView> lines = new java.util.ArrayList<>();
        AccountTest.collect(cart.getWindow().getDecorView(), app.cart.ShopProductItemView.class, lines);
        assertEquals("one cart line per size", 2, lines.size());
        // Both lines are ticked through each row's own binding. The checkout button must become
        // enabled only after that.
        for (View line : lines) ((android.widget.CheckBox) bound(line, "bookmarkCheck")).setChecked(true);
        assertTrue("both lines can be checked out", await(5, () -> bound(cart, "titleView").isEnabled()));
        bound(cart, "titleView").performClick();
        CheckOutActivity checkout = ShopTest.open(CheckOutActivity.class, ShopTest.started(cart, CheckOutActivity.class, 10));
        // The cart is polled until the quote reaches 135.00 + 30.00 = 165.00, before checkout's
        // screen is checked.
        assertTrue("the quote holds both lines", await(10, () -> {
            try {
                return server("GET", "/magento/carts/mine/totals", null).getAsJsonObject().get("subtotal").getAsDouble() == 165.0;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue("checkout's store block costs and weighs both option lines", await(15, () -> shows(checkout, "MYR165.00") && shows(checkout, "2.2KG")));
        // A line priced without its option would show 0.00, so checkout must show none.
        assertTrue("each line costs its option's price times its quantity", shows(checkout, "MYR 135.00") && shows(checkout, "MYR 30.00")
                && !shows(checkout, "MYR 0.00"));
    }

    @Test
    public void mostSearchedListsTheProductsAndSearchFindsByName() throws Exception {
        signIn();
        // The `TYPE` extra `most_search` picks the list; both seeded products must appear.
        ShopProductListActivity list = Robolectric.buildActivity(ShopProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopProductListActivity.class).putExtra("TYPE", "most_search")).setup().get();
        assertTrue("the products show", await(10, () -> shows(list, "Travel Pillow") && shows(list, "Universal Adapter")));

        ShopSearchResultActivity search = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "adapter", false)).setup().get();
        assertTrue("the match shows", await(10, () -> shows(search, "Universal Adapter")));
        assertTrue("only the match", !shows(search, "Travel Pillow"));
        // Searching also records the keyword on the server's recent searches.
        assertTrue("the server keeps the search as recent", serverHas("/middleware/search/recent", "adapter"));

        // A null keyword lists every product. `Travel Pillow` must come first in the server's own
        // order before any sort is picked.
        ShopSearchResultActivity all = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", null, false)).setup().get();
        RecyclerView results = (RecyclerView) bound(all.getSupportFragmentManager().getFragments().get(0), "recyclerView");
        assertTrue("in the server's order first", await(15, () -> firstListed(results, "Travel Pillow")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // `favoriteIcon` opens the sort sheet as a dialog, which is then fetched as the latest
        // dialog. Picking the high-price sort must move `Universal Adapter` to the top.
        bound(all.getSupportFragmentManager().getFragments().get(0), "favoriteIcon").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        viewWithText(sheet.getWindow().getDecorView(), all.getString(R.string.cyratro_sort_high_price)).performClick();
        assertTrue("the dearest product comes first", await(10, () -> firstListed(results, "Universal Adapter")));
    }

    @Test
    public void aSearchSubmittedWhileTheLastLoadsListsOnlyItsOwnMatches() throws Exception {
        signIn();
        ShopSearchResultActivity search = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "adapter", false)).setup().get();
        assertTrue(await(10, () -> shows(search, "Universal Adapter")));
        // The user searches one word and, before its answer has come, another.
        app.shop.search.ShopSearchFragment fragment = (app.shop.search.ShopSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        android.widget.EditText box = fragment.binding.footerInclude.inputText;
        box.setText("snorkel");
        // The second search is submitted right after the first, without waiting for the first
        // search's answer.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        box.setText("pillow");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the last word's match shows", await(10, () -> shows(search, "Travel Pillow")));
        // Idling two more seconds gives a late answer to the first search time to land. Only then
        // does the absence check mean anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("and nothing else", !shows(search, "Universal Adapter"));
    }

    @Test
    public void searchListsADownloadableProductWhoseSampleIsPricedWithCents() throws Exception {
        signIn();
        ShopSearchResultActivity search = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "phrasebook", false)).setup().get();
        // The search must list the product whose sample price has cents, not fail on it.
        assertTrue("the e-book shows", await(10, () -> shows(search, "Malay Phrasebook e-book")));
    }

    @Test
    public void pickingASortAndLeavingTheAppAtOnceClosesTheSheet() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<ShopSearchResultActivity> controller = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", null, false)).setup();
        ShopSearchResultActivity all = controller.get();
        Fragment fragment = all.getSupportFragmentManager().getFragments().get(0);
        RecyclerView results = (RecyclerView) bound(fragment, "recyclerView");
        assertTrue(await(15, () -> firstListed(results, "Travel Pillow")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bound(fragment, "favoriteIcon").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        viewWithText(sheet.getWindow().getDecorView(), all.getString(R.string.cyratro_sort_high_price)).performClick();
        // Right after the sort is picked, the activity is paused and stopped. After a second of
        // idling, the sheet must no longer be showing.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the sheet closes", !sheet.isShowing());
    }

    @Test
    public void theSortSheetClosesWhenTheScreenTurns() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<ShopSearchResultActivity> controller = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", null, false)).setup();
        Fragment fragment = controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(await(15, () -> firstListed((RecyclerView) bound(fragment, "recyclerView"), "Travel Pillow")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bound(fragment, "favoriteIcon").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up among the fragment's child fragments, not as a dialog, so it can
        // also be checked after the recreate.
        assertTrue("the sort sheet opened", fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.shop.search.SortBottomSheet));
        // After a recreate the old fragment is gone, so the fragment is fetched again from the new
        // activity before its children are checked.
        controller.recreate();   // the screen turns
        shadowOf(Looper.getMainLooper()).idle();
        Fragment again = controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue("the sheet is closed", again.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof app.shop.search.SortBottomSheet));
        assertTrue("the search stays open", !controller.get().isFinishing());
    }

    @Test
    public void pickingASortAndClosingTheSearchAtOnceDoesNotCrash() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<ShopSearchResultActivity> controller = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", null, false)).setup();
        ShopSearchResultActivity all = controller.get();
        Fragment fragment = all.getSupportFragmentManager().getFragments().get(0);
        assertTrue(await(15, () -> firstListed((RecyclerView) bound(fragment, "recyclerView"), "Travel Pillow")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bound(fragment, "favoriteIcon").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        viewWithText(sheet.getWindow().getDecorView(), all.getString(R.string.cyratro_sort_high_price)).performClick();
        // Destroying right after the pick must raise nothing while the looper idles. The test
        // passes once the activity reports itself destroyed.
        controller.pause().stop().destroy();   // the user goes back at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the search is closed", all.isDestroyed());
    }

    @Test
    public void filtersOfferTheListsCategoriesAndStoresAndReturnTheChoice() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // No sign-in here: the product list is fetched with a null token and parsed with Gson into
        // the model that both filter screens take.
        com.mh.cyratro.android.data.model.magento.MagentoProductList products = new com.google.gson.Gson().fromJson(
                http("GET", "/magento/products", null, null), com.mh.cyratro.android.data.model.magento.MagentoProductList.class);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, FilterActivity.Companion.createIntent(ctx, products,
                new java.util.ArrayList<>(products.getFilterOptions()), null)).setup().get();
        assertTrue("the list's categories and its store show", await(5, () -> shows(filter, "Travel Gear") && shows(filter, "Cyratro Store")));
        viewWithText(filter.getWindow().getDecorView(), "Travel Gear").performClick();
        filter.getBinding().image.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The result extra is the chosen filter as a JSON string. Picking `Travel Gear` must give
        // exactly `{"category_id":["11"]}`.
        assertEquals("{\"category_id\":[\"11\"]}", shadowOf(filter).getResultIntent().getStringExtra("FilterOptionList"));

        VendorFilterActivity stores = Robolectric.buildActivity(VendorFilterActivity.class,
                VendorFilterActivity.Companion.createIntent(ctx, products, new java.util.ArrayList<>())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the store shows", shows(stores, "Cyratro Store"));
        // Ticks the first store's box and confirms with `mSubtitle`. The returned JSON must then
        // name that store under `store_name`.
        stores.getFilterItems().get(0).binding.checkBox.performClick();
        stores.getBinding().mSubtitle.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(stores).getResultCode());
        assertTrue("the chosen store comes back", shadowOf(stores).getResultIntent().getStringExtra("FilterOptionList").contains("\"store_name\":\"Cyratro Store\""));
    }

    @Test
    public void shopTokenIsFetchedAtSignInAndRevokedAtLogout() throws Exception {
        // Signs in as another user, not the traveller that `signIn` uses. The token is polled
        // until it answers `/customers/me` as that user, since it is fetched after sign-in.
        Intent tabsIntent = SignInTest.signIn("nomad@example.com", "any");
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue("the shop token is the signed-in user's", await(10, () -> {
            try {
                return http("GET", "/magento/customers/me", null, AppPreferences.INSTANCE.getLogin(ctx).getMagentoToken()).contains("nomad@example.com");
            } catch (Exception e) {
                return false;
            }
        }));
        String shopToken = AppPreferences.INSTANCE.getLogin(ctx).getMagentoToken();

        TabActivity tab = Robolectric.buildActivity(TabActivity.class, tabsIntent).setup().get();
        tab.findViewById(R.id.menu_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = AccountTest.settingsList(tab);
        ((View) AccountTest.viewWithText(list, tab.getString(R.string.cyratro_logout)).getParent()).performClick();
        assertNotNull(SignInTest.nextStarted(tab, 10));
        // The token read before logout must now get a 401 from the server.
        assertTrue("the server refuses the old shop token", http("GET", "/magento/customers/me", null, shopToken).contains("\"statusCode\":401"));
    }

    @Test
    public void trainSearchListsTheFaresAndAddsTheTicketsToTheCart() throws Exception {
        signIn();
        TrainErlActivity erl = Robolectric.buildActivity(TrainErlActivity.class).setup().get();
        assertTrue("the stations load", await(10, () -> shows(erl, "KL Sentral")));
        // Choosing the second state gives a journey between different stations. Without this step,
        // the search in `searchesWithoutAnAnswerLeaveTheUserOnTheForm` finds no fares.
        erl.getBinding().stateSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        erl.getBinding().label5.performClick();
        Intent results = nextStarted(erl, 10);
        assertNotNull("the fares open", results);
        assertEquals(TrainListActivity.class.getName(), results.getComponent().getClassName());

        TrainListActivity fares = Robolectric.buildActivity(TrainListActivity.class, results).setup().get();
        assertTrue("the fare shows", await(10, () -> fares.getBinding().recyclerView.getAdapter().getItemCount() > 0));
        fares.getBinding().labelOne.performClick();
        Intent cart = nextStarted(fares, 10);
        assertNotNull("the cart opens", cart);
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue("the server's cart holds the tickets, as the rules' train-ticket product", serverHas("/middleware/cart/mine", "CY-ERL-TICKET"));
        // The cart line must cost the listed adult fare of 55.00, not the ticket product's own
        // price of 25.00. That is why the cart screen must show MYR 55.00 and not MYR 25.00.
        assertTrue("the list showed the adult fare", shows(fares, "55.00"));
        assertEquals("the line costs the fare shown, not the product's price", 55.0,
                server("GET", "/magento/carts/mine/totals", null).getAsJsonObject().get("subtotal").getAsDouble(), 0.001);
        ShoppingCartActivity shown = ShopTest.open(ShoppingCartActivity.class, cart);
        assertTrue("the cart's line shows the fare", await(10, () -> shows(shown, "MYR 55.00") && !shows(shown, "MYR 25.00")));
        assertTrue("the booking shows as the train ticket", shows(shown, "KLIA Ekspres Train Ticket") && !shows(shown, "Asia Data SIM"));
        CheckOutActivity checkout = ShopTest.open(CheckOutActivity.class, ShopTest.checkoutFromCart(shown));
        RecyclerView list = (RecyclerView) bound(checkout, "recyclerCheckout");
        assertTrue("checkout's store total is the booking's fare", ShopAfterSaleTest.scrollsTo(checkout, list, "MYR55.00"));
        assertTrue("checkout's line is the train ticket", ShopAfterSaleTest.scrollsTo(checkout, list, "KLIA Ekspres Train Ticket")
                && !shows(checkout, "Asia Data SIM"));
        // The first shipping method the server estimates must cost 0.00 for the tickets.
        assertEquals("the tickets ship nothing", 0.0, server("POST", "/magento/carts/mine/estimate-shipping-methods-by-address-id", "{}")
                .getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void searchesWithoutAnAnswerLeaveTheUserOnTheForm() throws Exception {
        signIn();
        TrainErlActivity erl = Robolectric.buildActivity(TrainErlActivity.class).setup().get();
        assertTrue(await(10, () -> shows(erl, "KL Sentral")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        erl.getBinding().label5.performClick();
        // With no station changed, the search finds no fares, so no screen may start within 3
        // seconds.
        assertTrue("a journey to the same station finds no fares", nextStarted(erl, 3) == null);
        // The overlay is reached by reflection because it is a field of the activity, not of its
        // binding. It must be hidden again after the empty answer.
        assertTrue("the form is usable again", !((View) field(erl, "progressOverlay")).isShown());

        ShopSearchResultActivity search = Robolectric.buildActivity(ShopSearchResultActivity.class,
                ShopSearchResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "snorkel", false)).setup().get();
        // A keyword that matches nothing must show the empty layout, not a list.
        View empty = bound(search.getSupportFragmentManager().getFragments().get(0), "actionLayout");
        assertTrue("a search that finds nothing shows the empty picture", await(10, empty::isShown));
    }
}
