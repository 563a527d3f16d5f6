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

/** Part 4, the shop: product, cart, checkout, payment result, orders, returns, wishlist, store, chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopJobsTest {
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
        server.reset();
        TestDevice.prepare();
        signIn();
    }

    /** Stores the seed user's session the way LoginBridge.sendAccessToken and MagentoApiClient.login store it. */
    private void signIn() throws Exception {
        magentoToken = TestDevice.signIn("traveller@example.com", "secret");
    }

    /** A call to the server as the signed-in user, to read back what it holds. */
    private JsonElement server(String method, String path, String body) throws Exception {
        return JsonParser.parseString(http(method, path, body, magentoToken));
    }



    /** A view of the screen's data binding, by the binding's field name. */
    private static View bound(Activity activity, String name) {
        try {
            java.lang.reflect.Field b = activity.getClass().getDeclaredField("binding");
            b.setAccessible(true);
            Object binding = b.get(activity);
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View editText(View v) {
        if (v instanceof android.widget.EditText && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void productDetailShowsTheProductAndItsHeartAddsItToTheWishlist() throws Exception {
        ShopProductDetailsActivity detail = Robolectric.buildActivity(ShopProductDetailsActivity.class,
                ShopProductDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "101", "shop")).setup().get();
        assertTrue("the product's name shows", await(10, () -> shows(detail, "Travel Pillow")));

        ((android.widget.CheckBox) bound(detail, "checkBox")).setChecked(true);
        assertTrue("the server's wishlist holds it", await(10, () -> {
            try {
                return server("GET", "/magento/wishlist", null).toString().contains("CY-PILLOW");
            } catch (Exception e) {
                return false;
            }
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bound(detail, "firstLayout").performClick();
        assertTrue("a product without options goes straight to the server's cart", await(10, () -> {
            try {
                return server("GET", "/magento/carts/mine/totals", null).toString().contains("Travel Pillow");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** Puts a product in the signed-in user's cart on the server, as the app's add to cart does. */
    private String addToServerCart(String sku, int qty) throws Exception {
        JsonObject added = server("POST", "/middleware/cart/mine/items",
                "{\"itemToAdd\":{\"sku\":\"" + sku + "\",\"qty\":" + qty + "}}").getAsJsonObject();
        return added.get("uniqueId").getAsString();
    }

    @Test
    public void cartShowsTheLinesAndCheckoutOpensWithTheQuote() throws Exception {
        addToServerCart("CY-PILLOW", 2);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                ShoppingCartActivity.INSTANCE_FACTORY.newIntent(RuntimeEnvironment.getApplication(), "CY-PILLOW")).setup().get();
        assertTrue("the cart line shows", await(10, () -> shows(cart, "Travel Pillow")));
        assertTrue("with the line's price, in stock", await(2, () -> shows(cart, "MYR 39.90") && !shows(cart, "Out of stock")));
        assertTrue("the bought-now line is selected for checkout", bound(cart, "footerText").isEnabled());
        org.junit.Assert.assertFalse("no empty-cart text beside the lines", shows(cart, "Your shopping cart is empty."));

        bound(cart, "footerText").performClick();
        Intent checkout = nextStarted(cart, 10);
        assertNotNull("checkout opens", checkout);
        assertEquals(CheckOutActivity.class.getName(), checkout.getComponent().getClassName());
        JsonObject totals = server("GET", "/magento/carts/mine/totals", null).getAsJsonObject();
        assertEquals("the server's quote holds the two pillows", 79.8, totals.get("subtotal").getAsDouble(), 0.001);
    }

    @Test
    public void checkoutWithASavedAddressPlacesTheOrderAndPays() throws Exception {
        server("POST", "/magento/customers/me/addresses", "{\"firstname\":\"Tara\",\"lastname\":\"Traveller\",\"street\":[\"1 Jalan Ampang\"],"
                + "\"city\":\"Kuala Lumpur\",\"postcode\":\"50450\",\"country_id\":\"MY\",\"telephone\":\"123456789\",\"default_shipping\":true,\"default_billing\":true}");
        String line = addToServerCart("CY-ADAPTER", 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                ShoppingCartActivity.INSTANCE_FACTORY.newIntent(RuntimeEnvironment.getApplication(), line)).setup().get();
        assertTrue(await(10, () -> bound(cart, "footerText").isEnabled()));
        bound(cart, "footerText").performClick();
        Intent intent = nextStarted(cart, 10);
        assertNotNull(intent);

        CheckOutActivity checkout = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        assertTrue("the address shows", await(15, () -> shows(checkout, "Jalan Ampang")));
        assertTrue("with the product line and its price", shows(checkout, "Universal Adapter") && shows(checkout, "MYR 49.00"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) bound(checkout, "recyclerCheckout");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("the grand total (with the store's shipping) shows", await(5, () -> shows(checkout, "59.00")));
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0 && checkout.findViewById(R.id.edit_promo_code) == null; i--) {
            list.scrollToPosition(i);
            await(1, () -> checkout.findViewById(R.id.edit_promo_code) != null);
        }
        ((TextView) checkout.findViewById(R.id.edit_promo_code)).setText("WELCOME10");
        checkout.findViewById(R.id.text_apply).performClick();
        await(3, () -> false);
        assertTrue("the promo code applied", server("GET", "/magento/carts/mine/promos", null).toString().contains("WELCOME10"));
        list.scrollToPosition(0);
        await(1, () -> false);
        ((TextView) editText(checkout.getWindow().getDecorView())).setText("traveller@example.com");
        bound(checkout, "textProceedToPay").performClick();
        assertTrue("checkout closes with the payment result", await(15, checkout::isFinishing));
        Intent result = shadowOf(checkout).getResultIntent();
        assertTrue("paid", result.getBooleanExtra("KEY_PAYMENT_RESPONSE", false));
        JsonObject orders = server("GET", "/magento/orders", null).getAsJsonObject();
        assertEquals(1, orders.getAsJsonArray("items").size());
        assertTrue(orders.toString().contains("CY-ADAPTER"));
    }

    /** An order the signed-in user placed and paid, made over the server's own cart, checkout and gateway calls. */
    private String placedOrder(String sku) throws Exception {
        String line = addToServerCart(sku, 1);
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + line + "\"]}");
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"2c2p\"}}").getAsString();
        return server("POST", "/magento/payment/gateway", "{\"order_id\":\"" + id + "\"}").getAsJsonObject().get("redirect_url").getAsString();
    }

    @Test
    public void paymentResultConfirmsTheOrderAndLeadsToMyOrders() throws Exception {
        String url = placedOrder("CY-PILLOW");
        PaymentSuccessFailActivity result = Robolectric.buildActivity(PaymentSuccessFailActivity.class,
                PaymentSuccessFailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true, url, false)).setup().get();
        await(2, () -> false);
        assertTrue("the order is confirmed: the screen stays on success", result.isSuccess());
        assertTrue(bound(result, "container").isShown());

        bound(result, "subtitleView").performClick();
        Intent next = nextStarted(result, 5);
        assertNotNull("my orders open", next);
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paymentResultSwitchesToFailureWhenTheOrderCannotBeFetched() throws Exception {
        PaymentSuccessFailActivity result = Robolectric.buildActivity(PaymentSuccessFailActivity.class,
                PaymentSuccessFailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true,
                        "http://127.0.0.1:18089/shop/payment/success?id=999999", false)).setup().get();
        assertTrue(await(10, () -> !result.isSuccess()));
        assertTrue("the survey banner hides", await(2, () -> !bound(result, "container").isShown()));
    }

    @Test
    public void myOrdersListsThePaidOrderUnderToShip() throws Exception {
        String id = android.net.Uri.parse(placedOrder("CY-ADAPTER")).getQueryParameter("id");
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                app.util.CyratroConfig2.MainTab.PROFILE.getValue(), app.util.CyratroConfig2.ProfileMenuItem.MY_ORDERS.getValue())).setup().get();
        assertTrue("the to-ship tab counts the paid order", await(15, () -> shows(tabs, "To ship") && shows(tabs, "1")));
        assertTrue(server("GET", "/magento/orders/counts", null).toString().contains("{\"type\":\"to_ship\",\"count\":1}"));
        assertTrue("the order's card shows", await(15, () -> shows(tabs, "Universal Adapter")));
        View card = null;   // the order's card: the outermost card around its line
        for (View v = TestDevice.viewWithText(tabs.getWindow().getDecorView(), "Universal Adapter"); v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v instanceof androidx.cardview.widget.CardView) card = v;
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // past the click guard
        shadowOf(tabs).clearNextStartedActivities();
        card.performClick();
        Intent next = nextStarted(tabs, 5);
        assertNotNull("the card opens the order", next);
        assertEquals(OrderStatusActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // past the click guard
        ((View) TestDevice.viewWithText(tabs.getWindow().getDecorView(), "Cyratro Store").getParent()).performClick();
        next = nextStarted(tabs, 5);
        assertNotNull("the store link opens the store", next);
        assertEquals(com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        server("POST", "/magento/order/" + id + "/ship", "{\"tracks\":[{\"track_number\":\"JD0146000062\",\"title\":\"DHL\",\"carrier_code\":\"dhl\"}]}");
        ((View) TestDevice.viewWithText(tabs.getWindow().getDecorView(), "To receive").getParent()).performClick();
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.ENGLISH));
        assertTrue("the shipped order's delivery estimate shows under To receive", await(10, () -> shows(tabs, today)));
    }

    @Test
    public void orderDetailShowsTheOrdersLinesAndTracksTheParcel() throws Exception {
        String id = android.net.Uri.parse(placedOrder("CY-ADAPTER")).getQueryParameter("id");
        server("POST", "/magento/order/" + id + "/ship", "{\"tracks\":[{\"track_number\":\"JD0146000062\",\"title\":\"DHL\",\"carrier_code\":\"dhl\"}]}");
        OrderStatusActivity status = Robolectric.buildActivity(OrderStatusActivity.class,
                OrderStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        assertTrue("the order's shipping details and status steps show", await(10, () -> ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) field(status, "itemAdapter")).getItemCount() >= 2));
        assertTrue("the ordered product shows with its price", await(5, () -> shows(status, "Universal Adapter") && shows(status, "49.00")));
        assertTrue("the parcel's track number shows", shows(status, "JD0146000062"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) bound(status, "recycler");
        assertTrue("the courier's tracking steps show", await(10, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(status, "Shipment handed to courier");
        }));
        assertEquals("shipped", server("GET", "/magento/orders/" + id, null).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void wishlistListsTheSavedProducts() throws Exception {
        server("POST", "/magento/wishlist/add/102/1", null);
        MyWishlistActivity wishlist = Robolectric.buildActivity(MyWishlistActivity.class,
                MyWishlistActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertTrue("the saved product shows", await(10, () -> shows(wishlist, "Universal Adapter")));
    }

    @Test
    public void vendorStoreShowsTheStoreAndFollowsIt() throws Exception {
        ShopDetailsActivity store = Robolectric.buildActivity(ShopDetailsActivity.class,
                ShopDetailsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "1", "")).setup().get();
        assertTrue("the store's name shows", await(10, () -> shows(store, "Cyratro Store")));
        // A device has been up for more than the second the app's click guard waits between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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
    public void liveChatListShowsTheThreadWithTheShop() throws Exception {
        server("POST", "/magento/chat/vendor/1", "{\"subject\":\"Travel Pillow\",\"message\":\"Is the cover washable?\",\"content\":\"Is the cover washable?\"}");
        LiveChatListActivity chats = Robolectric.buildActivity(LiveChatListActivity.class,
                LiveChatListActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        assertTrue("the shop's thread shows", await(10, () -> shows(chats, "Cyratro Store")));
    }
}
