/*
 * Stands for the shop backends: the Magento REST API (URL_MAGENTO_BASEAPI = /magento/) and the
 * Magento middleware (URL_MAGENTO_MIDDLEWARE_BASEAPI = /middleware/): store and general config,
 * countries, currency, categories, products (with their price range), customer token and account,
 * addresses, the guest and member carts, totals computed from the cart's items and coupon codes,
 * shipping, payment, orders and their tracking, wishlist, vendor pages and follows, promos, returns
 * and exchanges, live chat with vendors, vouchers, ERL stations, and review photo uploads.
 * Keys follow the app's Magento models (MagentoCart, MagentoCartsTotal, MagentoAddresses, ...).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.filter;
import static stubs.server.StubServer.find;
import static stubs.server.StubServer.merge;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.remove;
import static stubs.server.StubServer.str;

final class Shop {
    private static final String M = "/magento/";
    private static final String MW = "/middleware/";

    private Shop() {
    }

    static void register(StubServer s) {
        vendors(s);
        wishlist(s);
        promos(s);
        returns(s);
        liveChat(s);
        vouchersAndStations(s);

        // ---- start chain ----
        s.on("GET", M + "store/config", r -> s.db().getAsJsonObject("magentoConfig").deepCopy());
        s.on("GET", MW + "config/general", r -> s.db().getAsJsonObject("generalConfig").deepCopy());

        // ---- directory and catalog ----
        s.on("GET", M + "directory/countries", r -> s.seed("countries").deepCopy());
        s.on("GET", M + "directory/currency", r -> s.db().getAsJsonObject("currency").deepCopy());
        // The rootCategoryId and depth query parameters that Magento's category tree takes are not
        // read here, so the whole seeded tree always comes back.
        s.on("GET", M + "categories", r -> s.seed("shopCategories").deepCopy());
        s.on("GET", M + "banners", r -> s.seed("shopBanners").deepCopy());   // magento_api_banner_list (MagentoBanner[])
        s.on("GET", M + "categories/{}", r -> {
            JsonObject c = category(s.seed("shopCategories"), r.p(1));
            return c == null ? fail(404, "category not found") : c;
        });
        // Magento answers this path with the category's product links (sku, position,
        // category_id), while this stub answers with the same product list object that the
        // products search returns.
        s.on("GET", M + "categories/{}/products", r -> productList(s, p -> r.p(1).equals(str(p, "category_id"))));
        // Only the first filter of the first filter group is read here, whatever its
        // condition_type: equality, or for name also a case-insensitive contains with % removed.
        // pageSize and currentPage are ignored. Magento applies every filter group and condition
        // type and pages the result.
        s.on("GET", M + "products", r -> {
            String field = r.q("searchCriteria[filterGroups][0][filters][0][field]");
            String value = r.q("searchCriteria[filterGroups][0][filters][0][value]");
            return productList(s, p -> field == null || value == null || value.equals(str(p, field))
                    || ("name".equals(field) && str(p, "name").toLowerCase().contains(value.replace("%", "").toLowerCase())));
        });
        // Magento looks this product up by sku alone. Here the path value may also be a product
        // id, or a configurable child's id or sku.
        s.on("GET", M + "products/{}", r -> {
            JsonObject p = product(s, r.p(1));
            return p == null ? fail(404, "product not found") : p;
        });
        s.on("POST", M + "products/by-ids", r -> {
            // Each asked id and sku (MagentoProductListPostBody) found as any product is, a chosen option among them.
            JsonArray out = new JsonArray();
            for (String k : new String[]{"id", "sku"}) {
                JsonElement asked = r.body().get(k);
                if (asked == null || !asked.isJsonArray()) continue;
                for (JsonElement e : asked.getAsJsonArray()) {
                    JsonObject p = e.isJsonPrimitive() ? product(s, e.getAsString()) : null;
                    if (p != null && find(out, "id", str(p, "id")) == null) out.add(p);
                }
            }
            return out;
        });
        s.on("GET", M + "vendors/{}", r -> {
            JsonObject v = find(s.seed("vendors"), "vendor_id", r.p(1));
            return v == null ? fail(404, "vendor not found") : store(s, v);
        });
        s.on("GET", MW + "search/products", r -> {
            String key = r.q("searchKey") == null ? "" : r.q("searchKey").toLowerCase();
            s.list("recent:" + r.user(s)).add(obj("searchKey", key, "dateTime", obj("date", Api.now())));
            // Within the asked scope: a store (vendorId), a category and those below it (categoryId), and the
            // filter's "key:value" parts ("category:<id>"; its "sort:" part is the sort the other keys ask for).
            Map<String, String> scope = new LinkedHashMap<>();
            scope.put("vendor", r.q("vendorId"));
            scope.put("category", r.q("categoryId"));
            for (String part : String.valueOf(r.q("filter")).split("\\|")) {
                String[] kv = part.split(":", 2);
                if (kv.length == 2 && !kv[1].isEmpty() && !"sort".equals(kv[0])) scope.put(kv[0], kv[1]);
            }
            JsonObject list = productList(s, p -> str(p, "name").toLowerCase().contains(key)
                    && (scope.get("vendor") == null || scope.get("vendor").isEmpty() || scope.get("vendor").equals(str(p, "vendor_id")))
                    && inCategory(s, scope.get("category"), str(p, "category_id")));
            if ("price".equals(r.q("sortField"))) {
                // Sorted by what a unit costs now, in the asked direction.
                java.util.List<JsonElement> items = list.getAsJsonArray("items").asList();
                items.sort(java.util.Comparator.comparingDouble(p -> price(p.getAsJsonObject())));
                if ("desc".equals(r.q("sortDirection"))) java.util.Collections.reverse(items);
            }
            return obj("searchList", list);
        });
        s.on("GET", MW + "search/recent", r -> s.list("recent:" + (r.q("userID") == null ? r.user(s) : r.q("userID"))));
        s.on("POST|DELETE", MW + "search/recent/clear", r -> {
            s.list("recent:" + (r.q("userID") == null ? r.user(s) : r.q("userID"))).asList().clear();
            return new JsonPrimitive(true);
        });

        // ---- customer ----
        s.on("POST", M + "customers/token", r -> new JsonPrimitive(magentoToken(s, r)));
        s.on("POST", M + "customers/logout", r -> {
            // Magento revokes the customer token the call is made with.
            String bearer = r.header("Authorization");
            if (bearer != null) s.revokeToken(bearer.replace("Bearer ", ""));
            return new JsonPrimitive(true);
        });
        s.on("GET", M + "customers/me", r -> customer(s, r.user(s)));
        s.on("POST", M + "customers/me/attributes", r -> {
            JsonObject u = s.userRecord(r.user(s));
            JsonObject b = r.body();
            merge(u, b.has("customer") ? b.getAsJsonObject("customer") : b);
            return "true";
        });
        s.on("GET", M + "customers/me/addresses", r -> addresses(s, r.user(s)));
        s.on("POST|PUT", M + "customers/me/addresses", r -> {
            JsonObject b = r.body();
            JsonObject a = b.has("address") ? b.getAsJsonObject("address") : b;
            JsonArray mine = addresses(s, r.user(s));
            JsonObject old = a.has("id") && !a.get("id").isJsonNull() ? find(mine, "id", str(a, "id")) : null;
            JsonObject saved;
            if (old != null) {
                saved = merge(old, a);
            } else {
                a.addProperty("id", Integer.parseInt(s.newId()));
                a.addProperty("customer_id", customer(s, r.user(s)).get("id").getAsInt());
                JsonObject country = find(s.seed("countries"), "id", str(a, "country_id"));
                if (country != null) a.addProperty("country", str(country, "full_name_english"));
                if (mine.isEmpty()) {
                    a.addProperty("default_billing", true);
                    a.addProperty("default_shipping", true);
                }
                mine.add(a);
                saved = a;
            }
            // An address saved (new or edited) as the default shipping or billing address is the only one: the
            // customer's other addresses lose that flag (AddNewAddressActivity sends both flags, ticked or not).
            for (String flag : new String[]{"default_shipping", "default_billing"}) {
                if (!"true".equalsIgnoreCase(str(saved, flag)) && !"1".equals(str(saved, flag))) continue;
                for (JsonElement e : mine) if (e.getAsJsonObject() != saved) e.getAsJsonObject().addProperty(flag, false);
            }
            return saved;
        });
        s.on("DELETE|POST", M + "customers/me/addresses/{}", r -> new JsonPrimitive(remove(addresses(s, r.user(s)), "id", r.p(1))));

        // ---- carts (middleware) ----
        s.on("POST", MW + "guest-cart/register", r -> {
            String id = str(r.body(), "guest_cart_id");
            if (id == null) id = s.newId();
            s.cart("guest:" + id);
            return obj("guest_cart_id", id, "message", "created");
        });
        cartRoutes(s, MW + "guest-cart", r -> "guest:" + str(r.body(), "guest_cart_id"));
        cartRoutes(s, MW + "cart/mine", r -> "member:" + r.user(s));
        s.on("GET", MW + "guest-cart/{}", r -> grouped(s, s.cart("guest:" + r.p(1))));
        s.on("GET", MW + "cart/mine", r -> grouped(s, s.cart("member:" + r.user(s))));
        s.on("POST|PUT", MW + "guest-cart/sync", r -> sync(s, r, "guest:" + str(r.body(), "guest_cart_id")));
        s.on("POST|PUT", MW + "cart/mine/sync", r -> sync(s, r, "member:" + r.user(s)));

        // ---- totals, shipping, payment (Magento) ----
        s.on("GET", M + "carts/mine/totals", r -> totals(s, "member:" + r.user(s)));
        s.on("GET", M + "guest-carts/{}/totals", r -> totals(s, guestKey(s, r.p(1))));
        s.on("GET", M + "carts/mine/promos", r -> applied(s, "member:" + r.user(s)));
        s.on("GET", M + "guest-carts/{}/promos", r -> applied(s, guestKey(s, r.p(1))));
        // The body's address or address id is not read here, and the rate comes only from the
        // stores of the quote's lines. Magento estimates the methods for the given address.
        s.on("POST", M + "carts/mine/estimate-shipping-methods-by-address-id", r -> shipping(s, "member:" + r.user(s)));
        s.on("POST", M + "guest-carts/{}/estimate-shipping-methods", r -> shipping(s, guestKey(s, r.p(1))));
        s.on("PUT|POST", M + "carts/mine/shipping-information", r -> paymentMethods(s, "member:" + r.user(s), r));
        s.on("POST|PUT", M + "guest-carts/{}/shipping-information", r -> paymentMethods(s, guestKey(s, r.p(1)), r));
        s.on("POST", M + "carts/mine/set-payment-information", r -> setPayment(s, "member:" + r.user(s), r));
        s.on("POST", M + "guest-carts/{}/set-payment-information", r -> setPayment(s, guestKey(s, r.p(1)), r));
        s.on("POST", M + "carts/mine/payment-information", r -> placeOrder(s, r, "member:" + r.user(s), r.user(s)));
        s.on("POST", M + "guest-carts/{}/payment-information", r -> {
            String email = str(r.body(), "email") != null ? str(r.body(), "email") : str(payment(s, guestKey(s, r.p(1))), "email");
            Object id = placeOrder(s, r, guestKey(s, r.p(1)), email);
            JsonObject o = id instanceof String ? find(s.list("orders"), "entity_id", ((String) id).replace("\"", "")) : null;
            if (o != null) o.addProperty("quote_id", r.p(1));
            return id;
        });
        for (String gw : new String[]{"payment/gateway", "guest/payment/gateway"}) {
            s.on("POST", M + gw, r -> {
                String id = str(r.body(), "order_id");
                JsonObject o = find(s.list("orders"), "increment_id", id);
                if (o == null) o = find(s.list("orders"), "entity_id", id);
                if (o == null) return fail(404, "order not found");
                String base = s.shopBase();
                if ("onlinepayment".equals(str(o, "payment_method"))) {
                    // A hosted gateway: the app posts api_request to the payment page (Pages: /shop/gateway, at the shop port's root), whose
                    // "pay" leads to the return URL; the order stays pending until a test pays it (/admin/orders/{id}/pay).
                    String token = java.util.UUID.randomUUID().toString();
                    s.list("gateway-requests").add(obj("token", token, "order_id", str(o, "entity_id")));
                    return obj("action_url", base + "gateway", "api_request", token, "redirect_url", "");
                }
                // Paid at the counter: the order stays pending until a test pays it (/admin/orders/{id}/pay).
                return obj("action_url", "", "api_request", "", "redirect_url", base + "payment/success?id=" + str(o, "entity_id"));
            });
        }

        // ---- orders ----
        s.on("GET", M + "orders", r -> {
            String status = r.q("searchCriteria[filterGroups][0][filters][0][value]");
            JsonArray mine = filter(s.list("orders"), o -> r.user(s).equalsIgnoreCase(str(o, "customer_email"))
                    && (status == null || status.equalsIgnoreCase(str(o, "status")) || status.equalsIgnoreCase(orderTab(str(o, "status")))));
            return obj("items", mine, "total_count", mine.size(), "search_criteria", new JsonObject());
        });
        s.on("GET", M + "orders/counts", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String t : new String[]{"to_pay", "to_ship", "to_receive", "complete"}) counts.put(t, 0);
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!r.user(s).equalsIgnoreCase(str(o, "customer_email"))) continue;
                String t = orderTab(str(o, "status"));
                counts.merge(t, 1, Integer::sum);
            }
            JsonArray out = new JsonArray();
            counts.forEach((k, v) -> out.add(obj("type", k, "count", v)));
            return out;
        });
        s.on("GET", M + "orders/{}", r -> {
            JsonObject o = find(s.list("orders"), "entity_id", r.p(1));
            return o == null ? fail(404, "order not found") : o;
        });
        s.on("GET", M + "orders/{}/payment", r -> orderPayment(s, r.p(1)));
        s.on("GET", M + "orders/{}/tracking", r -> {
            JsonObject o = find(s.list("orders"), "entity_id", r.p(1));
            if (o == null) return fail(404, "order not found");
            // The order's own steps: placed, then its shipment (the carrier and track number the store shipped with).
            JsonArray events = new JsonArray();
            events.add(obj("datetime", str(o, "created_at"), "description", "Order placed", "status", "pending"));
            JsonObject shipment = o.getAsJsonObject("shipment");
            if (shipment != null)
                events.add(obj("datetime", str(shipment, "created_at"), "description", str(shipment, "carrier_type") + " "
                        + str(shipment, "track_number") + " handed to the courier", "status", str(shipment, "shipment_status")));
            return events;
        });
        // The store ships the order (Magento's POST order/{id}/ship with its tracks): the order then carries the
        // shipment (MagentoReturnShipment) whose track number the order page shows and whose carrier asks for tracking.
        s.on("POST", M + "order/{}/ship", r -> {
            JsonObject o = find(s.list("orders"), "entity_id", r.p(1));
            if (o == null) return fail(404, "order not found");
            JsonObject track = r.body().has("tracks") ? r.body().getAsJsonArray("tracks").get(0).getAsJsonObject() : new JsonObject();
            o.add("shipment", obj("carrier_code", str(track, "carrier_code"), "carrier_type", str(track, "title"),
                    "track_number", str(track, "track_number"), "shipment_status", "shipped", "created_at", chatTime()));
            o.addProperty("status", "shipped");
            o.addProperty("updated_at", chatTime());
            return new JsonPrimitive(str(o, "entity_id"));
        });
        // The store completes a delivered order (like its ship call): its lines can then be returned.
        s.on("POST", M + "order/{}/complete", r -> {
            JsonObject o = find(s.list("orders"), "entity_id", r.p(1));
            if (o == null) return fail(404, "order not found");
            o.addProperty("status", "complete");
            o.addProperty("is_returnable", true);
            for (JsonElement i : o.getAsJsonArray("items")) {
                i.getAsJsonObject().addProperty("is_returnable", true);
                i.getAsJsonObject().add("is_returnable_qty", i.getAsJsonObject().get("qty_ordered"));
            }
            return new JsonPrimitive(str(o, "entity_id"));
        });
        // The billing stand-in's only way to mark an order paid: a test's own call.
        s.on("POST", "/admin/orders/{}/pay", r -> {
            JsonObject o = find(s.list("orders"), "entity_id", r.p(1));
            if (o == null) return fail(404, "order not found");
            o.addProperty("status", "processing");
            o.addProperty("updated_at", chatTime());
            return new JsonPrimitive(str(o, "entity_id"));
        });
        s.on("GET", M + "guest/orders/{}/payment", r -> orderPayment(s, r.p(1)));
        s.on("POST", MW + "orders/reorder", r -> {
            JsonArray ids = r.body().has("orderId") ? r.body().getAsJsonArray("orderId") : new JsonArray();
            String key = "member:" + r.user(s);
            JsonArray cart = s.cart(key);
            // The lines go into the cart and, checked out, into the quote checkout places; an unpaid order they
            // come from is replaced by the order placed from them (placeOrder cancels it).
            s.quote(key).asList().clear();
            s.list("replaces:" + key).asList().clear();
            for (JsonElement id : ids) {
                JsonObject o = find(s.list("orders"), "entity_id", id.getAsString());
                if (o == null) continue;
                if ("pending".equals(str(o, "status"))) s.list("replaces:" + key).add(str(o, "entity_id"));
                for (JsonElement i : o.getAsJsonArray("items")) {
                    JsonObject line = cartLine(s, str(i.getAsJsonObject(), "sku"), (int) num(i.getAsJsonObject(), "qty_ordered"), null);
                    line.addProperty("checked_out", "Y");
                    cart.add(line);
                    s.quote(key).add(line);
                }
            }
            return "\"success\"";
        });
    }

    // ---- vendors: list, store page, follow ----

    private static void vendors(StubServer s) {
        s.on("GET", M + "vendors", r -> {
            String key = r.q("searchKey") == null ? r.q("searchCriteria[filterGroups][0][filters][0][value]") : r.q("searchKey");
            String k = key == null ? "" : key.replace("%", "").toLowerCase();
            JsonArray items = filter(s.seed("vendors"), v -> str(v, "store_name").toLowerCase().contains(k));
            return obj("items", items, "total_count", items.size(), "search_criteria", new JsonObject());
        });
        s.on("GET", M + "vendors/following", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : s.list("following:" + r.user(s))) {
                JsonObject v = find(s.seed("vendors"), "vendor_id", id.getAsString());
                if (v != null) out.add(v);
            }
            return out;
        });
        // follow with PUT, unfollow with DELETE (or the POST the app's delete builder may send)
        s.on("PUT", M + "vendors/{}/follow", r -> {
            if (find(s.seed("vendors"), "vendor_id", r.p(1)) == null) return fail(404, "vendor not found");
            JsonArray mine = s.list("following:" + r.user(s));
            if (!mine.contains(new JsonPrimitive(r.p(1)))) {
                mine.add(r.p(1));
                s.list("followers:" + r.p(1)).add(r.user(s));
            }
            return new JsonPrimitive(true);
        });
        s.on("DELETE|POST", M + "vendors/{}/follow", r -> {
            s.list("followers:" + r.p(1)).remove(new JsonPrimitive(r.user(s)));
            return new JsonPrimitive(s.list("following:" + r.user(s)).remove(new JsonPrimitive(r.p(1))));
        });
    }

    /** MagentoVendorFollowStore: the vendor with its followers, product count and a tab per category it sells in. */
    private static JsonObject store(StubServer s, JsonObject v) {
        String id = str(v, "vendor_id");
        int followers = s.list("followers:" + id).size();
        JsonArray own = filter(products(s), p -> id.equals(str(p, "vendor_id")) && listed(p));
        JsonArray tabs = new JsonArray();
        for (JsonElement e : own) {
            String cat = str(e.getAsJsonObject(), "category_id");
            JsonObject tab = find(tabs, "id", cat);
            if (tab == null) {
                JsonObject c = category(s.seed("shopCategories"), cat);
                tabs.add(obj("id", cat, "name", c == null ? cat : str(c, "name"), "product_count", 1, "url_key", "category-" + cat));
            } else {
                tab.addProperty("product_count", (int) num(tab, "product_count") + 1);
            }
        }
        JsonObject out = v.deepCopy();
        out.addProperty("total_followers", followers);
        out.addProperty("total_product", own.size());
        out.addProperty("total_products", own.size());
        out.add("tab_list", tabs);
        return out;
    }

    // ---- wishlist ----

    private static void wishlist(StubServer s) {
        s.on("GET", M + "wishlist", r -> s.list("wishlist:" + r.user(s)));
        s.on("POST", M + "wishlist/add/{}/{}", r -> {
            JsonObject p = product(s, r.p(1));
            if (p == null) return fail(404, "product not found");
            JsonArray mine = s.list("wishlist:" + r.user(s));
            for (JsonElement e : mine) {
                JsonObject w = e.getAsJsonObject();
                if (str(w.getAsJsonObject("product"), "id").equals(str(p, "id"))) return new JsonPrimitive(true);
            }
            String itemId = s.newId();
            JsonObject wp = p.deepCopy();
            wp.addProperty("wishlist_item_id", itemId);
            wp.addProperty("item_quantity", Math.max(1, Integer.parseInt(r.p(2))));
            mine.add(obj("wishlistId", itemId, "vendorId", str(p, "vendor_id"), "product", wp));
            return new JsonPrimitive(true);
        });
        // move to cart: the item goes into the member cart with the quantity given and leaves the wishlist
        s.on("PUT", M + "wishlist/{}/{}", r -> {
            JsonArray mine = s.list("wishlist:" + r.user(s));
            JsonObject w = find(mine, "wishlistId", r.p(1));
            if (w == null) return fail(404, "wishlist item not found");
            JsonObject line = cartLine(s, str(w.getAsJsonObject("product"), "sku"), Math.max(1, Integer.parseInt(r.p(2))), null);
            if (line == null) return fail(404, "product not found");
            s.cart("member:" + r.user(s)).add(line);
            mine.remove(w);
            return new JsonPrimitive(true);
        });
        s.on("DELETE|POST", M + "wishlist/{}", r -> new JsonPrimitive(remove(s.list("wishlist:" + r.user(s)), "wishlistId", r.p(1))));
    }

    // ---- promos and coupon codes ----

    private static void promos(StubServer s) {
        s.on("GET", M + "promos/{}/{}", r -> {
            JsonObject p = find(s.seed("promos"), "rule_id", r.p(2));
            if (p == null) return fail(404, "promo not found");
            return obj("rule_id", Integer.parseInt(str(p, "rule_id")), "name", str(p, "name"), "description", str(p, "description"),
                    "banner_image", "", "extension_attributes", obj("promo_type", r.p(1), "code", str(p, "code")),
                    "custom_attributes", new JsonArray());
        });
        s.on("PUT", M + "carts/mine/coupons/{}", r -> applyCoupon(s, "member:" + r.user(s), r.p(1)));
        s.on("DELETE|POST", M + "carts/mine/coupons/{}", r -> new JsonPrimitive(s.list("coupons:member:" + r.user(s)).remove(new JsonPrimitive(r.p(1).toUpperCase()))));
        s.on("PUT", M + "guest-carts/{}/coupons/{}", r -> applyCoupon(s, guestKey(s, r.p(1)), r.p(2)));
        s.on("DELETE|POST", M + "guest-carts/{}/coupons/{}", r -> new JsonPrimitive(s.list("coupons:" + guestKey(s, r.p(1))).remove(new JsonPrimitive(r.p(2).toUpperCase()))));
    }

    /** The app's order tab (to_pay, to_ship, to_receive, complete) a Magento order status falls under. */
    private static String orderTab(String status) {
        return switch (String.valueOf(status)) {
            case "pending" -> "to_pay";
            case "processing" -> "to_ship";
            case "shipped" -> "to_receive";
            default -> status;
        };
    }

    private static Object applyCoupon(StubServer s, String key, String code) {
        JsonObject p = find(s.seed("promos"), "code", code.toUpperCase());
        if (p == null) return fail(404, "The coupon code \"" + code + "\" is not valid.");
        JsonArray mine = s.list("coupons:" + key);
        if (!mine.contains(new JsonPrimitive(str(p, "code")))) mine.add(str(p, "code"));
        return new JsonPrimitive(true);
    }

    /** MagentoPromoApplied[]: each applied code with the (negative) amount it takes off the items. */
    private static JsonArray applied(StubServer s, String key) {
        JsonArray out = new JsonArray();
        shares(s, key).forEach((p, cents) -> out.add(obj("vendor_id", str(p, "vendor_id"), "label", str(p, "code"),
                "amount", -cents.values().stream().mapToLong(Long::longValue).sum() / 100.0)));
        return out;
    }

    /**
     * Each applied code (its promo) with each line's share, in cents by the line's uniqueId, of what it takes off the
     * lines it counts, as Magento's order lines carry it in discount_amount: the code's cut of those lines up to and with
     * this one less its cut of those before it, so a code's shares add up to its amount.
     */
    private static Map<JsonObject, Map<String, Long>> shares(StubServer s, String key) {
        JsonArray lines = s.quote(key).isEmpty() ? s.cart(key) : s.quote(key);
        Map<JsonObject, Map<String, Long>> out = new LinkedHashMap<>();
        for (JsonElement c : s.list("coupons:" + key)) {
            JsonObject p = find(s.seed("promos"), "code", c.getAsString());
            if (p == null) continue;
            Map<String, Long> cents = new LinkedHashMap<>();
            out.put(p, cents);
            double base = 0;
            long before = 0;
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                JsonObject prod = product(s, str(l, "sku"));
                if (prod == null || !(str(p, "vendor_id") == null || str(p, "vendor_id").equals(str(prod, "vendor_id")))) continue;
                base += price(prod) * num(l, "qty");
                long upTo = Math.round(base * num(p, "discount_percent"));
                cents.merge(str(l, "uniqueId"), upTo - before, Long::sum);
                before = upTo;
            }
        }
        return out;
    }

    // ---- returns and exchanges ----

    private static void returns(StubServer s) {
        s.on("GET", M + "returns", r -> {
            JsonArray mine = filter(s.list("returns"), o -> r.user(s).equalsIgnoreCase(str(o, "customer_email")));
            int size = Math.max(1, r.qi("searchCriteria[pageSize]", mine.size()));
            int current = Math.max(1, r.qi("searchCriteria[currentPage]", 1));
            return obj("items", StubServer.page(mine, (current - 1) * size, size), "total_count", mine.size(), "search_criteria", new JsonObject());
        });
        s.on("GET", M + "returns/reasons", r -> s.seed("returnReasons"));
        s.on("POST", M + "returns/files", r -> upload(s, r, "returns"));
        s.on("POST", M + "returns/submit", r -> {
            JsonObject b = r.body();
            JsonObject order = find(s.list("orders"), "entity_id", str(b, "order_id"));
            if (order == null) order = find(s.list("orders"), "increment_id", str(b, "order_id"));
            if (order == null || !r.user(s).equalsIgnoreCase(str(order, "customer_email"))) return fail(404, "order not found");
            JsonObject wanted = b.has("order_items") && b.get("order_items").isJsonObject() ? b.getAsJsonObject("order_items") : new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                String id = str(i, "item_id");
                if (wanted.size() > 0 && !wanted.has(id)) continue;
                JsonObject copy = i.deepCopy();
                if (wanted.has(id)) {
                    // the units going back, with their part of the line's discount share
                    copy.addProperty("qty_ordered", (int) num(wanted, id));
                    if (num(i, "qty_ordered") > 0) copy.addProperty("discount_amount",
                            Math.round(num(i, "discount_amount") * num(wanted, id) / num(i, "qty_ordered") * 100) / 100.0);
                }
                items.add(copy);
            }
            if (items.isEmpty()) return fail(400, "no items to return");
            String id = s.newId();
            // rma_code carries the status id the app matches against its RMA statuses (ReturnItemAdapter, OrderDetailsItem)
            JsonObject rma = obj("rma_id", Integer.parseInt(id), "rma_code", "pending",
                    "rma_status", "pending", "rma_type", str(b, "type"), "rma_reason", str(b, "reason"),
                    "rma_package_opened", str(b, "package_opened"), "rma_message", new JsonArray(),
                    "order_id", order.get("entity_id"), "entity_id", order.get("entity_id"), "increment_id", str(order, "increment_id"),
                    "items", items, "vendor_id", items.get(0).getAsJsonObject().get("vendor_id"), "vendor", order.get("vendor"),
                    "total_paid", order.get("total_paid"), "subtotal", order.get("subtotal"), "currency_code", "MYR",
                    "customer_email", str(order, "customer_email"), "billing_name", str(order, "billing_name"),
                    "status", str(order, "status"), "created_at", chatTime(), "updated_at", chatTime());
            addMessage(s, rma, "customer", b, "comment");
            s.list("returns").add(rma);
            return rma;
        });
        s.on("GET", M + "returns/{}", r -> {
            JsonObject rma = rma(s, r);
            return rma == null ? fail(404, "return not found") : rma;
        });
        s.on("POST", M + "returns/{}/cancel", r -> rmaStatus(s, r, "canceled"));
        s.on("POST", M + "returns/{}/package-sent", r -> rmaStatus(s, r, "package_sent"));
        s.on("POST", M + "returns/{}/escalate", r -> {
            JsonObject rma = rma(s, r);
            if (rma == null) return fail(404, "return not found");
            addMessage(s, rma, "customer", r.body(), "escalate");
            JsonArray thread = rma.getAsJsonArray("rma_message");   // rma_escalate is the escalation message (MagentoRmaMessage)
            if (!thread.isEmpty()) rma.add("rma_escalate", thread.get(thread.size() - 1).deepCopy());
            return new JsonPrimitive(true);
        });
        s.on("POST", M + "returns/{}/reply", r -> {
            JsonObject rma = rma(s, r);
            if (rma == null) return fail(404, "return not found");
            addMessage(s, rma, "customer", r.body(), "comment");
            return new JsonPrimitive(true);
        });
    }

    private static JsonObject rma(StubServer s, StubServer.Req r) {
        JsonObject rma = find(s.list("returns"), "rma_id", r.p(1));
        return rma != null && r.user(s).equalsIgnoreCase(str(rma, "customer_email")) ? rma : null;
    }

    private static Object rmaStatus(StubServer s, StubServer.Req r, String status) {
        JsonObject rma = rma(s, r);
        if (rma == null) return fail(404, "return not found");
        if ("canceled".equals(str(rma, "rma_status")) || "resolved".equals(str(rma, "rma_status")))
            return fail(400, "return is " + str(rma, "rma_status"));
        rma.addProperty("rma_status", status);
        rma.addProperty("rma_code", status);
        rma.addProperty("updated_at", chatTime());
        return new JsonPrimitive(true);
    }

    /** One MagentoRmaMessage from an ExchangeSubmitBody / ExchangeCommentBody (message, attachment[]). */
    private static void addMessage(StubServer s, JsonObject rma, String from, JsonObject body, String type) {
        String text = str(body, "message");
        if (text == null && !body.has("attachment")) return;
        rma.getAsJsonArray("rma_message").add(obj("message_id", Integer.parseInt(s.newId()), "message", text == null ? "" : text,
                "from", from, "to", "vendor", "type", type, "is_label", false, "escalate_id", "escalate".equals(type) ? 1 : 0,
                "attachments", body.has("attachment") ? body.get("attachment") : new JsonArray(), "created_at", chatTime()));
        rma.addProperty("updated_at", chatTime());
    }

    /** A Base64 upload (LiveChatUploadBody {file:{base64_encoded_data, name, type}}) kept in memory: LiveChatUploadResponse. */
    private static Object upload(StubServer s, StubServer.Req r, String folder) {
        JsonObject f = r.body().has("file") && r.body().get("file").isJsonObject() ? r.body().getAsJsonObject("file") : r.body();
        String data = str(f, "base64_encoded_data");
        if (data == null || data.isEmpty()) return fail(400, "base64_encoded_data missing");
        String name = str(f, "name") == null ? "file" : str(f, "name").replaceAll("[^A-Za-z0-9._-]", "_");
        String path = folder + "/" + s.newId() + "-" + name;
        s.list("files").add(obj("path", path, "type", str(f, "type"), "data", data));
        return obj("full_url", "http://127.0.0.1:" + s.port() + M + "media/" + path, "media_type", str(f, "type"), "url", path);
    }

    // ---- live chat with vendors ----

    private static void liveChat(StubServer s) {
        s.on("GET", M + "chat", r -> {
            JsonArray mine = s.list("chats:" + r.user(s));
            int size = r.qi("size", 20);
            return StubServer.page(mine, (r.qi("page", 1) - 1) * size, size);
        });
        s.on("GET", M + "chat/unread", r -> {
            int unread = 0;
            for (JsonElement e : s.list("chats:" + r.user(s))) unread += (int) num(e.getAsJsonObject(), "unread_count");
            return String.valueOf(unread);
        });
        s.on("POST", M + "chat/files", r -> upload(s, r, "chat"));
        s.on("POST", M + "chat/vendor/{}", r -> {
            JsonObject v = find(s.seed("vendors"), "vendor_id", r.p(1));
            if (v == null) return fail(404, "vendor not found");
            JsonArray mine = s.list("chats:" + r.user(s));
            JsonObject thread = find(mine, "vendor_id", r.p(1));
            if (thread == null) {
                thread = obj("message_id", s.newId(), "vendor_id", r.p(1), "vendor_store_name", str(v, "store_name"),
                        "identifier", "vendor-" + r.p(1), "owner_id", r.user(s), "status", "open", "unread_count", 0,
                        "is_read", 1, "is_inbox", 0, "is_outbox", 1, "is_deleted", 0, "image_path", "", "file_name", "",
                        "created_at", chatTime());
                mine.add(thread);
            }
            chatMessage(s, r, thread);
            return new JsonPrimitive(true);
        });
        s.on("GET", M + "chat/{}", r -> {
            JsonObject thread = find(s.list("chats:" + r.user(s)), "message_id", r.p(1));
            if (thread == null) return fail(404, "chat not found");
            thread.addProperty("unread_count", 0);
            thread.addProperty("is_read", 1);
            JsonArray all = s.list("chat:" + r.p(1));
            int size = r.qi("size", 20);
            return StubServer.page(all, (r.qi("page", 1) - 1) * size, size);
        });
        s.on("POST", M + "chat/{}/reply", r -> {
            JsonObject thread = find(s.list("chats:" + r.user(s)), "message_id", r.p(1));
            if (thread == null) return fail(404, "chat not found");
            chatMessage(s, r, thread);
            return new JsonPrimitive(true);
        });
    }

    /** Chat, order and review times as the app reads them (DateHelper.isoDateTimeSpaceFormat, seconds always written). */
    static String chatTime() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Adds the customer's MagentoLiveChatMessage (LiveChatSendMessageBody) to the thread, newest first. */
    private static void chatMessage(StubServer s, StubServer.Req r, JsonObject thread) {
        JsonObject b = r.body();
        String text = str(b, "message") != null ? str(b, "message") : str(b, "content");
        JsonArray files = new JsonArray();
        String att = str(b, "attachments");
        if (att != null && !att.isEmpty()) for (String a : att.split("\\|\\|")) files.add(a.trim());
        JsonObject c = s.userRecord(r.user(s));
        JsonObject m = obj("message_id", thread.get("message_id"), "detail_id", s.newId(), "subject", str(b, "subject"),
                "content", text == null ? "" : text, "created_at", chatTime(), "is_read", 1, "file_name", files,
                "sender_id", c.get("id"), "sender_name", str(c, "firstname"), "sender_email", r.user(s),
                "receiver_id", thread.get("vendor_id"), "receiver_name", str(thread, "vendor_store_name"), "receiver_email", "");
        s.list("chat:" + str(thread, "message_id")).asList().add(0, m);
        thread.addProperty("message", text == null ? "" : text);
        thread.addProperty("sent_time", chatTime());
        thread.addProperty("file_name", files.isEmpty() ? "" : files.get(0).getAsString());
    }

    // ---- vouchers, ERL stations ----

    private static void vouchersAndStations(StubServer s) {
        // the vouchers an order line holds, one per unit ordered: the asked unit's (the path's number, from 1)
        s.on("GET", M + "vouchers/{}/{}/{}", r -> {
            JsonObject o = find(s.list("orders"), "entity_id", r.p(2));
            if (o == null) o = find(s.list("orders"), "increment_id", r.p(2));
            if (o == null || !r.user(s).equalsIgnoreCase(str(o, "customer_email"))) return fail(404, "order not found");
            JsonObject line = find(o.getAsJsonArray("items"), "product_id", r.p(1));
            if (line == null) return fail(404, "product not in order");
            JsonObject p = find(products(s), "id", r.p(1));
            String bought = str(o, "created_at").substring(0, 10);
            int i = Integer.parseInt(r.p(3));
            if (i < 1 || i > (int) num(line, "qty_ordered")) return fail(404, "no such voucher");
            JsonArray out = new JsonArray();
            // MagentoVoucherDetails: the MagentoVoucher keys, its tabs (MagentoTab list) and its detail rows
            JsonArray details = new JsonArray();
            details.add(obj("name", str(line, "name"), "description", "Show this code at the counter", "timestamp", str(o, "created_at")));
            JsonArray tabs = new JsonArray();
            tabs.add(obj("code", "how_to_redeem", "name", "How to redeem", "content", "<p>Show the voucher code at the counter.</p>", "position", 1));
            tabs.add(obj("code", "terms", "name", "Terms", "content", "<p>One use per code.</p>", "position", 2));
            out.add(obj("id", r.p(1), "orderId", str(o, "entity_id"), "indexId", i, "name", str(line, "name"), "sku", str(line, "sku"),
                    "type", p == null ? "virtual" : str(p, "type_id"), "status", "active", "purchased_date", bought,
                    "validity", java.time.LocalDate.parse(bought).plusYears(1).toString(), "tabs", tabs,
                    "voucherCode", "V" + str(o, "increment_id") + "-" + r.p(1) + "-" + i, "voucherDetails", details));
            return out;
        });
        s.on("GET", M + "erl/stations", r -> {
            JsonObject st = s.db().getAsJsonObject("stations");
            return obj("rule_list", st.get("rule_list"), "station_list", st.get("station_list"));
        });
        s.on("GET", M + "erl/search", r -> {
            JsonObject st = s.db().getAsJsonObject("stations");
            JsonArray stations = st.getAsJsonArray("station_list");
            String from = r.q("fromStation"), to = r.q("toStation");
            if (find(stations, "station_code", from) == null || find(stations, "station_code", to) == null || from.equals(to))
                return fail(400, "no journey between these stations");
            int adults = r.qi("adultCount", 1), children = r.qi("childCount", 0);
            boolean ret = r.q("returnDate") != null;
            double adult = num(st.getAsJsonObject("fares"), "adult") * (ret ? 2 : 1);
            double child = num(st.getAsJsonObject("fares"), "child") * (ret ? 2 : 1);
            JsonArray results = new JsonArray();
            String trip = ret ? "return" : "single";
            results.add(obj("ticket_code", from + "-" + to + "-A", "ticket_name", "Adult", "ticket_type", "ADT", "ticket_trip", trip,
                    "single_fare", adult / (ret ? 2 : 1), "ticket_fare", adult * adults, "min_tickets", 1, "max_tickets", 10));
            if (children > 0)
                results.add(obj("ticket_code", from + "-" + to + "-C", "ticket_name", "Child", "ticket_type", "CHD", "ticket_trip", trip,
                        "single_fare", child / (ret ? 2 : 1), "ticket_fare", child * children, "min_tickets", 0, "max_tickets", 10));
            double total = adult * adults + child * children;
            // The criteria come back under Magento's snake_case names (MagentoStationSearchCriteria).
            JsonObject criteria = obj("from_station", from, "to_station", to, "travel_date", r.q("travelDate"),
                    "return_date", r.q("returnDate"), "adult_count", adults, "child_count", children);
            return obj("price_range", obj("price", total, "min_price", total, "currency_code", "MYR", "discount_percent", 0,
                    "enrich_point_pay", Math.round(total * 100), "original_enrich_point_pay", Math.round(total * 100),
                    "enrich_point_earn", Math.floor(total)), "search_criteria", criteria, "search_results", results);
        });
        // review photos (BASE_API): ReviewMediaFile {base64_encoded_data} -> ReviewMediaFileUploadResponse {data}
        s.on("POST", "/api/reviews/media", r -> {
            String data = str(r.body(), "base64_encoded_data");
            if (data == null || data.isEmpty()) return fail(400, "base64_encoded_data missing");
            // original and thumbnails are relative to base_url (the app joins them); an image's original has no
            // extension (the app adds ".jpg" when it posts the review), a video's ends in ".mp4" (MP4 "ftyp" box).
            byte[] head = java.util.Base64.getMimeDecoder().decode(data.length() > 64 ? data.substring(0, 64) : data);
            boolean video = head.length >= 8 && new String(head, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("ftyp");
            String key = "reviews/" + s.newId() + (video ? ".mp4" : "");
            String type = video ? "video/mp4" : "image/jpeg";
            s.list("files").add(obj("path", key, "type", type, "data", data));
            String base = "http://127.0.0.1:" + s.port() + M + "media/";
            JsonArray thumbs = new JsonArray();
            thumbs.add(key + (video ? "_thumb.jpg" : ".jpg"));
            return obj("data", obj("base_url", base, "key", key, "mime_type", type, "original", key, "thumbnails", thumbs));
        });
    }

    // ---- cart mechanics ----

    interface KeyFn extends java.util.function.Function<StubServer.Req, String> {
    }

    private static void cartRoutes(StubServer s, String base, KeyFn key) {
        s.on("POST", base + "/items", r -> {
            JsonObject in = r.body().getAsJsonObject("itemToAdd");
            if (in == null) return fail(400, "itemToAdd missing");
            String k = key.apply(r);
            if (k.startsWith("guest:") && !s.carts().containsKey(k)) return fail(20000, "cart not found");
            JsonArray cart = s.cart(k);
            String sku = str(in, "sku");
            JsonObject same = find(cart, "sku", sku);
            if (same != null && !"Y".equals(str(same, "checked_out"))) {
                same.addProperty("qty", (int) num(same, "qty") + Math.max(1, (int) num(in, "qty")));
                return obj("uniqueId", str(same, "uniqueId"), "message", "updated");
            }
            JsonObject line = cartLine(s, sku, Math.max(1, (int) num(in, "qty")), in);
            if (line == null) return fail(404, "product not found: " + sku);
            if (!variants(line.getAsJsonObject("product")).isEmpty()) return fail(400, "You need to choose options for your item.");
            cart.add(line);
            return obj("uniqueId", str(line, "uniqueId"), "message", "added");
        });
        s.on("PUT", base + "/items", r -> {
            JsonObject in = r.body().getAsJsonObject("itemToEdit");
            JsonObject line = in == null ? null : find(s.cart(key.apply(r)), "uniqueId", str(in, "uniqueId"));
            if (line == null) return fail(404, "cart item not found");
            if (in.has("qty")) line.addProperty("qty", (int) num(in, "qty"));
            if (str(in, "item_date") != null) line.addProperty("item_date", str(in, "item_date"));
            line.addProperty("updated", Api.now());
            return obj("uniqueId", str(line, "uniqueId"), "message", "updated");
        });
        s.on("POST|DELETE", base + "/items/delete", r -> {
            JsonObject b = r.body();
            JsonArray cart = s.cart(key.apply(r));
            JsonArray deleted = new JsonArray();
            JsonArray ids = b.has("itemsToDel") ? b.getAsJsonArray("itemsToDel") : new JsonArray();
            if (b.has("itemsToDelObj")) for (JsonElement e : b.getAsJsonArray("itemsToDelObj")) ids.add(str(e.getAsJsonObject(), "uniqueId"));
            for (JsonElement id : ids) {
                JsonObject line = find(cart, "uniqueId", id.getAsString());
                if (line != null && cart.remove(line)) deleted.add(str(line, "sku"));
            }
            return obj("DeletedSKU", deleted, "ItemDeleted", deleted.size());
        });
        s.on("POST", base + "/checkout", r -> {
            String k = key.apply(r);
            JsonArray cart = s.cart(k);
            JsonArray wanted = r.body().has("itemToCheckout") ? r.body().getAsJsonArray("itemToCheckout") : new JsonArray();
            JsonArray ok = new JsonArray();
            JsonArray failed = new JsonArray();
            s.quote(k).asList().clear();
            for (JsonElement id : wanted) {
                JsonObject line = find(cart, "uniqueId", id.getAsString());
                if (line == null) continue;
                JsonObject p = product(s, str(line, "sku"));
                if (p == null) failed.add(line);
                else {
                    line.addProperty("checked_out", "Y");
                    s.quote(k).add(line);
                    ok.add(line);
                }
            }
            String quoteId = s.newId();
            s.quoteIds().put(quoteId, k);
            return obj("statusCode", "200", "message", "", "Successful", ok, "Failed", failed,
                    "SuccessfulProduct", ok.size(), "TotalProduct", wanted.size(),
                    "MagCartId", quoteId, "QuoteId", Integer.parseInt(quoteId));
        });
    }

    static JsonObject cartLine(StubServer s, String sku, int qty, JsonObject in) {
        JsonObject p = product(s, sku);
        if (p == null) return null;
        JsonObject vendor = find(s.seed("vendors"), "vendor_id", str(p, "vendor_id"));
        JsonObject line = in == null ? new JsonObject() : in.deepCopy();
        line.addProperty("uniqueId", s.newId());
        line.addProperty("sku", sku);
        line.addProperty("qty", qty);
        // The line's product as product() gives it (price, stock and store under extension_attributes, where the cart
        // row reads them); a train booking's is priced at its tickets' fares.
        JsonObject product = p.deepCopy();
        if (line.has("erl_data")) {
            JsonObject fare = obj("price", linePrice(s, line, p));
            priceAndStock(fare, fare);
            product.getAsJsonObject("extension_attributes").add("price_range", fare.get("price_range"));
        }
        line.add("product", product);
        line.addProperty("store_name", vendor == null ? "Cyratro Store" : str(vendor, "store_name"));
        line.addProperty("currency", "MYR");
        line.addProperty("checked_out", "N");
        line.addProperty("updated", Api.now());
        return line;
    }

    /** The cart list shape: {"<store name>": [MagentoCart, ...], ...}. */
    private static JsonObject grouped(StubServer s, JsonArray cart) {
        JsonObject out = new JsonObject();
        for (JsonElement e : cart) {
            String store = str(e.getAsJsonObject(), "store_name");
            if (!out.has(store)) out.add(store, new JsonArray());
            out.getAsJsonArray(store).add(e);
        }
        return out;
    }

    private static Object sync(StubServer s, StubServer.Req r, String key) {
        JsonArray inOrder = r.body().has("itemsInOrder") ? r.body().getAsJsonArray("itemsInOrder") : new JsonArray();
        for (JsonElement id : inOrder) {
            JsonObject line = find(s.cart(key), "uniqueId", id.getAsString());
            if (line != null) line.addProperty("checked_out", "Y");
        }
        String guest = str(r.body(), "guest_cart_id");   // member sync: move the guest cart into the member cart
        if (key.startsWith("member:") && guest != null && s.carts().containsKey("guest:" + guest)) {
            s.cart(key).addAll(s.carts().remove("guest:" + guest));
        }
        return grouped(s, s.cart(key));
    }

    /** Totals of the checked-out quote (else the whole cart), each line priced from the catalogue. */
    static JsonObject totals(StubServer s, String key) {
        JsonArray lines = s.quote(key).isEmpty() ? s.cart(key) : s.quote(key);
        JsonArray items = new JsonArray();
        double subtotal = 0;
        int qty = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = product(s, str(l, "sku"));
            double price = p == null ? 0 : linePrice(s, l, p);
            int q = (int) num(l, "qty");
            double row = Math.round(price * q * 100) / 100.0;
            subtotal += row;
            qty += q;
            items.add(obj("item_id", str(l, "uniqueId"), "name", p == null ? str(l, "sku") : str(p, "name"), "qty", q,
                    "price", price, "base_price", price, "price_incl_tax", price, "row_total", row,
                    "row_total_incl_tax", row, "base_row_total", row, "base_row_total_incl_tax", row,
                    "extension_attributes", obj("product_id", p == null ? 0 : Integer.parseInt(str(p, "id")), "erl_data", l.get("erl_data"))));
        }
        subtotal = Math.round(subtotal * 100) / 100.0;
        // The chosen method's amount, else what the quote's own lines ship for (the one method shipping answers).
        double shipping = s.shippingFor(key).has("amount") ? num(s.shippingFor(key), "amount") : num(shipping(s, key).get(0).getAsJsonObject(), "amount");
        double discount = 0;
        for (JsonElement e : applied(s, key)) discount += -num(e.getAsJsonObject(), "amount");
        discount = Math.round(discount * 100) / 100.0;
        double grand = Math.round((subtotal + shipping - discount) * 100) / 100.0;
        JsonArray segments = new JsonArray();
        segments.add(obj("code", "subtotal", "title", "Subtotal", "value", subtotal));
        segments.add(obj("code", "shipping", "title", "Shipping", "value", shipping));
        if (discount > 0) segments.add(obj("code", "discount", "title", "Discount", "value", -discount));
        segments.add(obj("code", "grand_total", "title", "Grand Total", "value", grand));
        // tax_amount is always 0 here, and every incl_tax figure equals its untaxed one, while
        // Magento computes tax from its tax rules. subtotal_with_discount repeats the subtotal
        // here, where Magento takes the discount off it.
        return obj("items", items, "items_qty", qty, "subtotal", subtotal, "base_subtotal", subtotal,
                "subtotal_incl_tax", subtotal, "subtotal_with_discount", subtotal, "shipping_amount", shipping,
                "shipping_incl_tax", shipping, "grand_total", grand, "base_grand_total", grand, "tax_amount", 0,
                "discount_amount", -discount, "quote_currency_code", "MYR", "base_currency_code", "MYR",
                "total_segments", segments,
                "extension_attributes", obj("is_valid_redeem", false, "remaining_amount", grand, "point_balance", 0,
                        "available_point", 0, "redemption_amount", 0, "redemption_point", 0, "vendor_shipping_amount", shipping,
                        "j2u_shipping_amount", 0, "is_fully_redemption", false, "max_amount_redemption", 0));
    }

    private static JsonArray shipping(StubServer s, String key) {
        // One vendor_multirate method (what the quote is set to) carrying the own rate (seed "shipping_rate") of each
        // store the quote ships from (a virtual product ships nothing), "<method>||<vendor id>"; the method costs their sum.
        JsonArray lines = s.quote(key).isEmpty() ? s.cart(key) : s.quote(key);
        JsonArray carrier = new JsonArray();
        double sum = 0;
        for (JsonElement v : s.seed("vendors")) {
            String vid = str(v.getAsJsonObject(), "vendor_id");
            if (filter(lines, l -> vid.equals(str(l.getAsJsonObject("product"), "vendor_id"))
                    && !"virtual".equals(str(l.getAsJsonObject("product"), "type_id"))).isEmpty()) continue;
            double rate = num(v.getAsJsonObject(), "shipping_rate");
            sum += rate;
            carrier.add(obj("carrier_code", "flatrate", "method_code", "standard||" + vid, "carrier_title",
                    str(v.getAsJsonObject(), "store_name"), "method_title", "Standard delivery", "amount", rate,
                    "base_amount", rate, "price_excl_tax", rate, "price_incl_tax", rate, "available", true, "error_message", ""));
        }
        JsonArray out = new JsonArray();
        out.add(obj("carrier_code", "vendor_multirate", "method_code", "vendor_multirate", "carrier_title", "Stores' delivery",
                "method_title", "Standard delivery", "amount", sum, "base_amount", sum, "price_excl_tax", sum,
                "price_incl_tax", sum, "available", true, "error_message", "", "carrier", carrier));
        return out;
    }

    /** Keeps the payment the customer chose (MagentoPaymentInformationBody) for the order the quote becomes. */
    private static Object setPayment(StubServer s, String key, StubServer.Req r) {
        if (!r.body().has("paymentMethod")) return fail(400, "paymentMethod missing");
        s.list("payment:" + key).asList().clear();
        s.list("payment:" + key).add(r.body());
        return new JsonPrimitive(true);
    }

    private static JsonObject payment(StubServer s, String key) {
        JsonArray p = s.list("payment:" + key);
        return p.isEmpty() ? new JsonObject() : p.get(0).getAsJsonObject();
    }

    private static JsonObject paymentMethods(StubServer s, String key, StubServer.Req r) {
        JsonObject info = r.body().getAsJsonObject("addressInformation");
        // The chosen method's amount, as the estimate priced it for this quote's stores.
        JsonObject chosen = info == null ? null : find(shipping(s, key), "method_code", str(info, "shipping_method_code"));
        s.shippingFor(key).addProperty("amount", chosen == null ? 0.0 : num(chosen, "amount"));
        if (info != null) s.shippingFor(key).add("address", info.get("shipping_address"));
        JsonArray methods = new JsonArray();
        methods.add(obj("code", "checkmo", "title", "Pay at counter"));
        methods.add(obj("code", "onlinepayment", "title", "Online payment"));
        return obj("payment_methods", methods, "totals", totals(s, key));
    }

    /** Turns the quote into an order, takes its lines out of the cart, returns the quoted order id. */
    private static Object placeOrder(StubServer s, StubServer.Req r, String key, String email) {
        JsonArray lines = s.quote(key);
        if (lines.isEmpty()) return fail(400, "no items checked out");
        JsonObject t = totals(s, key);
        String entity = s.newId();
        String increment = String.format("%09d", Integer.parseInt(entity));
        JsonArray items = new JsonArray();
        Map<String, Long> discounts = new LinkedHashMap<>();   // each line's share of the codes' discount, in cents
        for (Map<String, Long> cents : shares(s, key).values()) cents.forEach((line, c) -> discounts.merge(line, c, Long::sum));
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = l.getAsJsonObject("product");
            double price = linePrice(s, l, p);
            // original_price: the product's own price before a special price (a train booking's is its fare).
            items.add(obj("item_id", Integer.parseInt(str(l, "uniqueId")), "order_id", Integer.parseInt(entity),
                    "sku", str(l, "sku"), "name", str(p, "name"), "price", price,
                    "original_price", l.has("erl_data") ? price : num(p, "price"), "weight", num(p, "weight"),
                    "product_id", Integer.parseInt(str(p, "id")), "qty_ordered", (int) num(l, "qty"),
                    "vendor_id", Integer.parseInt(str(p, "vendor_id")), "status", "pending", "is_returnable", false,
                    // the line's share of the order's discount (the app refunds a unit's price less discount_amount / qty_ordered)
                    "discount_amount", discounts.getOrDefault(str(l, "uniqueId"), 0L) / 100.0));
            s.cart(key).remove(l);
        }
        JsonObject payment = r.body().has("paymentMethod") ? r.body().getAsJsonObject("paymentMethod") : payment(s, key).getAsJsonObject("paymentMethod");
        JsonObject order = obj("entity_id", Integer.parseInt(entity), "increment_id", increment, "status", "pending",
                "customer_email", email, "created_at", chatTime(), "updated_at", chatTime(), "order_currency_code", "MYR", "currency_code", "MYR",
                "subtotal", t.get("subtotal"), "shipping_amount", t.get("shipping_amount"), "total_paid", t.get("grand_total"),
                "payment_method", payment == null ? "checkmo" : str(payment, "method"), "items", items,
                "billing_name", email);
        s.list("orders").add(order);
        if (!s.list("coupons:" + key).isEmpty()) order.add("promo_code", s.list("coupons:" + key).get(0));   // the code applied, which its card names
        // The order carries its store (MagentoVendor), as the orders list shows its name and joined date.
        JsonObject vendor = find(s.seed("vendors"), "vendor_id", items.get(0).getAsJsonObject().get("vendor_id").getAsString());
        if (vendor != null) order.add("vendor", vendor.deepCopy());
        order.add("vendor_id", items.get(0).getAsJsonObject().get("vendor_id"));
        order.addProperty("discount_amount", -num(t, "discount_amount"));   // an order's discount is a positive amount: its screens show "- " before it and subtract it
        for (JsonElement id : s.list("replaces:" + key)) {
            JsonObject unpaid = find(s.list("orders"), "entity_id", id.getAsString());
            if (unpaid != null && "pending".equals(str(unpaid, "status"))) unpaid.addProperty("status", "canceled");
        }
        s.list("replaces:" + key).asList().clear();
        s.list("payment:" + key).asList().clear();
        lines.asList().clear();
        s.list("coupons:" + key).asList().clear();
        s.shippingFor(key).entrySet().clear();
        return "\"" + entity + "\"";
    }

    /** PaymentOrderDetails: the order's own keys with its payment beside them. */
    private static Object orderPayment(StubServer s, String id) {
        JsonObject o = find(s.list("orders"), "entity_id", id);
        if (o == null) o = find(s.list("orders"), "increment_id", id);
        if (o == null) o = find(s.list("orders"), "quote_id", id);
        if (o == null) return fail(404, "order not found");
        JsonObject out = o.deepCopy();
        out.add("grand_total", o.get("total_paid"));
        out.add("payment", obj("method", str(o, "payment_method"), "payment_type", str(o, "payment_method"),
                "point_used", 0, "pointUsed", 0, "pointBalance", 0, "amount_point_paid", 0, "amount_paid_balance", o.get("total_paid")));
        return out;
    }

    // ---- lookups ----

    private static String guestKey(StubServer s, String id) {
        String k = s.quoteIds().get(id);
        return k != null ? k : "guest:" + id;
    }

    /** The catalogue; each product carries extension_attributes.price_range (MagentoPriceRange) from its prices. */
    private static JsonArray products(StubServer s) {
        JsonArray all = s.seed("products");
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            JsonObject ext = p.has("extension_attributes") ? p.getAsJsonObject("extension_attributes") : new JsonObject();
            priceAndStock(p, ext);
            // The store selling it (MagentoVendor), by which checkout groups lines and picks each store's shipping.
            JsonObject vendor = find(s.seed("vendors"), "vendor_id", str(p, "vendor_id"));
            if (vendor != null) ext.add("vendor", vendor.deepCopy());
            p.add("extension_attributes", ext);
            // A configurable product's children (MagentoConfigurableProduct) carry their own price and stock beside their keys.
            for (JsonElement c : variants(p)) priceAndStock(c.getAsJsonObject(), c.getAsJsonObject());
        }
        return all;
    }

    /** Puts price_range (MagentoPriceRange) and product_stock from p's prices and seed "qty" into target. */
    private static void priceAndStock(JsonObject p, JsonObject target) {
        double price = num(p, "price");
        double special = num(p, "special_price");
        double now = price(p);
        target.add("price_range", obj("price", price, "min_price", now, "special_price", special > 0 ? special : null,
                "currency_code", "MYR", "discount_percent", Math.round((price - now) * 100 / price),
                "enrich_point_pay", Math.round(now * 100), "original_enrich_point_pay", Math.round(price * 100),
                "enrich_point_earn", Math.floor(now)));
        // Stock as Magento's stock item gives it: a seed "qty" (else 100 on hand), sold up to 10 at a time.
        int qty = p.has("qty") ? p.get("qty").getAsInt() : 100;
        target.add("product_stock", obj("qty", qty, "is_in_stock", qty > 0, "manage_stock", true, "max_sale_qty", 10, "min_sale_qty", 1));
    }

    /** The child products a configurable product is sold as (extension_attributes.configurable_product), else none. */
    private static JsonArray variants(JsonObject p) {
        JsonObject ext = p.getAsJsonObject("extension_attributes");
        return ext != null && ext.has("configurable_product") ? ext.getAsJsonArray("configurable_product") : new JsonArray();
    }

    /** What one of a cart line's units costs: a train booking (erl_data) its tickets' fares, else the product's price. */
    private static double linePrice(StubServer s, JsonObject line, JsonObject p) {
        if (!line.has("erl_data") || !line.get("erl_data").isJsonObject()) return price(p);
        JsonObject erl = line.getAsJsonObject("erl_data");
        JsonObject fares = s.db().getAsJsonObject("stations").getAsJsonObject("fares");
        boolean ret = str(erl, "return_date") != null && !str(erl, "return_date").isEmpty();
        double total = 0;
        for (JsonElement e : erl.has("tickets") ? erl.getAsJsonArray("tickets") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();   // erl/search's ticket codes: <from>-<to>-A (adult), -C (child)
            total += num(fares, String.valueOf(str(t, "code")).endsWith("-C") ? "child" : "adult") * (ret ? 2 : 1) * num(t, "qty");
        }
        return Math.round(total * 100) / 100.0;
    }

    /** What a unit costs now: the special price when it is below the price. */
    static double price(JsonObject p) {
        double price = num(p, "price");
        double special = num(p, "special_price");
        return special > 0 && special < price ? special : price;
    }

    static JsonObject product(StubServer s, String idOrSku) {
        JsonObject p = find(products(s), "id", idOrSku);
        if (p == null) p = find(products(s), "sku", idOrSku);
        if (p != null) return p;
        // A chosen option (a configurable product's child) is a product too: the cart adds it by its sku, and the
        // quote's lines name it by its id.
        for (JsonElement e : products(s)) {
            JsonObject parent = e.getAsJsonObject();
            JsonObject child = find(variants(parent), "id", idOrSku);
            if (child == null) child = find(variants(parent), "sku", idOrSku);
            if (child != null) return option(s, parent, child);
        }
        return null;
    }

    /**
     * A configurable product's child as a product of its own (MagentoProduct): its keys, a simple product of its parent's
     * category and status, with its price, stock and store under extension_attributes as any product's.
     */
    private static JsonObject option(StubServer s, JsonObject parent, JsonObject child) {
        JsonObject p = child.deepCopy();
        if (!p.has("type_id")) p.addProperty("type_id", "simple");
        for (String k : new String[]{"status", "category_id", "vendor_id"}) if (!p.has(k) && parent.has(k)) p.add(k, parent.get(k));
        JsonObject ext = new JsonObject();
        for (String k : new String[]{"price_range", "product_stock"}) if (p.has(k)) ext.add(k, p.remove(k));
        JsonObject vendor = find(s.seed("vendors"), "vendor_id", str(p, "vendor_id"));
        if (vendor != null) ext.add("vendor", vendor.deepCopy());
        p.add("extension_attributes", ext);
        return p;
    }

    private static JsonObject productList(StubServer s, java.util.function.Predicate<JsonObject> p) {
        JsonArray items = filter(products(s), q -> listed(q) && p.test(q));
        // Filters from what the list holds: its categories as one attribute's options (MagentoFilterOptions
        // with extension_attributes.options {label, value}), and the stores selling them (MagentoVendor).
        JsonArray categories = new JsonArray();
        JsonArray vendors = new JsonArray();
        for (JsonElement e : items) {
            String cat = str(e.getAsJsonObject(), "category_id");
            JsonObject c = cat == null ? null : category(s.seed("shopCategories"), cat);
            if (c != null && find(categories, "value", cat) == null) categories.add(obj("label", str(c, "name"), "value", cat));
            String vid = str(e.getAsJsonObject(), "vendor_id");
            JsonObject v = vid == null ? null : find(s.seed("vendors"), "vendor_id", vid);
            if (v != null && find(vendors, "vendor_id", vid) == null) vendors.add(v.deepCopy());
        }
        JsonArray filters = new JsonArray();
        if (categories.size() > 0) {
            filters.add(obj("attribute_id", "category_id", "label", "Category", "position", 0, "extension_attributes", obj("options", categories)));
        }
        return obj("items", items, "total_count", items.size(), "search_criteria", new JsonObject(),
                "filter_options", filters, "vendor_filters", vendors);
    }

    /** Whether the catalogue and search list it: not a product "not visible individually" (visibility 1, as the train ticket). */
    private static boolean listed(JsonObject p) {
        return !"1".equals(str(p, "visibility"));
    }

    /** Whether category cat is the asked one or below it (no asked category: every one). */
    private static boolean inCategory(StubServer s, String asked, String cat) {
        if (asked == null || asked.isEmpty()) return true;
        JsonObject c = category(s.seed("shopCategories"), asked);
        return c != null && cat != null && (asked.equals(cat) || c.has("children_data") && category(c.getAsJsonArray("children_data"), cat) != null);
    }

    private static JsonObject category(JsonArray cats, String id) {
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "id"))) return c;
            JsonObject inner = c.has("children_data") ? category(c.getAsJsonArray("children_data"), id) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String magentoToken(StubServer s, StubServer.Req r) {
        String access = r.header("X-DP-Token");
        String email = s.emailForToken(access);
        if (email == null) email = r.user(s);
        return str(s.issueLogin(email), "magentoToken");
    }

    private static JsonObject customer(StubServer s, String email) {
        JsonObject u = s.userRecord(email);
        if (!u.has("id")) u.addProperty("id", Integer.parseInt(s.newId()));
        // PassengerObject reads the profile fields beyond the name from custom_attributes {attribute_code, value}.
        JsonArray custom = new JsonArray();
        for (String code : new String[]{"display_name", "profile_picture_url", "membership_id", "enrich_point", "enrich_tier",
                "country", "state", "nationality", "phone_country_code", "phone_number"}) {
            if (str(u, code) != null) custom.add(obj("attribute_code", code, "value", str(u, code)));
        }
        // group_id, store_id and website_id are fixed at 1 and created_at is one fixed value here.
        // Magento gives the account's own group, store, website and creation time.
        return obj("id", u.get("id"), "email", email, "firstname", str(u, "firstname"), "lastname", str(u, "lastname"),
                "prefix", str(u, "prefix"), "dob", str(u, "dob"), "gender", str(u, "gender"),
                "group_id", 1, "store_id", 1, "website_id", 1, "created_at", "2024-01-01 00:00:00",
                "addresses", addresses(s, email), "custom_attributes", custom);
    }

    private static JsonArray addresses(StubServer s, String email) {
        return s.list("addresses:" + email);
    }
}
