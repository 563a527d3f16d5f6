/*
 * Stands for the shop backends: the Magento REST API (URL_MAGENTO_BASEAPI = /magento/) and the
 * Magento middleware (URL_MAGENTO_MIDDLEWARE_BASEAPI = /middleware/): store and general config,
 * countries, currency, categories, products, customer token and account, addresses, the guest
 * and member carts, totals computed from the cart's items, shipping, payment and orders.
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
        // ---- start chain ----
        s.on("GET", M + "store/config", r -> s.db().getAsJsonObject("magentoConfig").deepCopy());
        s.on("GET", MW + "config/general", r -> s.db().getAsJsonObject("generalConfig").deepCopy());

        // ---- directory and catalog ----
        s.on("GET", M + "directory/countries", r -> s.seed("countries").deepCopy());
        s.on("GET", M + "directory/currency", r -> s.db().getAsJsonObject("currency").deepCopy());
        s.on("GET", M + "categories", r -> s.seed("shopCategories").deepCopy());
        s.on("GET", M + "categories/{}", r -> {
            JsonObject c = category(s.seed("shopCategories"), r.p(1));
            return c == null ? fail(404, "category not found") : c;
        });
        s.on("GET", M + "categories/{}/products", r -> productList(s, p -> r.p(1).equals(str(p, "category_id"))));
        s.on("GET", M + "products", r -> {
            String field = r.q("searchCriteria[filterGroups][0][filters][0][field]");
            String value = r.q("searchCriteria[filterGroups][0][filters][0][value]");
            return productList(s, p -> field == null || value == null || value.equals(str(p, field))
                    || ("name".equals(field) && str(p, "name").toLowerCase().contains(value.replace("%", "").toLowerCase())));
        });
        s.on("GET", M + "products/{}", r -> {
            JsonObject p = product(s, r.p(1));
            return p == null ? fail(404, "product not found") : p;
        });
        s.on("POST", M + "products/by-ids", r -> {
            String want = String.valueOf(r.body());
            return filter(products(s), p -> want.contains("\"" + str(p, "id") + "\"") || want.contains("\"" + str(p, "sku") + "\""));
        });
        s.on("GET", M + "vendors/{}", r -> {
            JsonObject v = find(s.seed("vendors"), "vendor_id", r.p(1));
            return v == null ? fail(404, "vendor not found") : v;
        });
        s.on("GET", MW + "search/products", r -> {
            String key = r.q("searchKey") == null ? "" : r.q("searchKey").toLowerCase();
            s.list("recent:" + r.user(s)).add(obj("searchKey", key, "dateTime", obj("date", Api.now())));
            JsonObject list = productList(s, p -> str(p, "name").toLowerCase().contains(key));
            return obj("searchList", list);
        });
        s.on("GET", MW + "search/recent", r -> s.list("recent:" + (r.q("userID") == null ? r.user(s) : r.q("userID"))));
        s.on("POST|DELETE", MW + "search/recent/clear", r -> {
            s.list("recent:" + (r.q("userID") == null ? r.user(s) : r.q("userID"))).asList().clear();
            return new JsonPrimitive(true);
        });

        // ---- customer ----
        s.on("POST", M + "customers/token", r -> new JsonPrimitive(magentoToken(s, r)));
        s.on("POST", M + "customers/logout", r -> new JsonPrimitive(true));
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
            if (old != null) return merge(old, a);
            a.addProperty("id", Integer.parseInt(s.newId()));
            a.addProperty("customer_id", customer(s, r.user(s)).get("id").getAsInt());
            JsonObject country = find(s.seed("countries"), "id", str(a, "country_id"));
            if (country != null) a.addProperty("country", str(country, "full_name_english"));
            if (mine.isEmpty()) {
                a.addProperty("default_billing", true);
                a.addProperty("default_shipping", true);
            }
            mine.add(a);
            return a;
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
        s.on("GET", M + "carts/mine/promos", r -> new JsonArray());
        s.on("GET", M + "guest-carts/{}/promos", r -> new JsonArray());
        s.on("POST", M + "carts/mine/estimate-shipping-methods-by-address-id", r -> shipping(s, "member:" + r.user(s)));
        s.on("POST", M + "guest-carts/{}/estimate-shipping-methods", r -> shipping(s, guestKey(s, r.p(1))));
        s.on("PUT|POST", M + "carts/mine/shipping-information", r -> paymentMethods(s, "member:" + r.user(s), r));
        s.on("POST|PUT", M + "guest-carts/{}/shipping-information", r -> paymentMethods(s, guestKey(s, r.p(1)), r));
        s.on("POST", M + "carts/mine/set-payment-information", r -> new JsonPrimitive(true));
        s.on("POST", M + "guest-carts/{}/set-payment-information", r -> new JsonPrimitive(true));
        s.on("POST", M + "carts/mine/payment-information", r -> placeOrder(s, r, "member:" + r.user(s), r.user(s)));
        s.on("POST", M + "guest-carts/{}/payment-information", r -> placeOrder(s, r, guestKey(s, r.p(1)), str(r.body(), "email")));
        for (String gw : new String[]{"payment/gateway", "guest/payment/gateway"}) {
            s.on("POST", M + gw, r -> {
                String id = str(r.body(), "order_id");
                JsonObject o = find(s.list("orders"), "increment_id", id);
                if (o == null) o = find(s.list("orders"), "entity_id", id);
                if (o == null) return fail(404, "order not found");
                o.addProperty("status", "processing");
                String base = "http://127.0.0.1:" + s.port() + "/shop/";
                return obj("action_url", "", "api_request", "", "redirect_url", base + "payment/success?id=" + str(o, "entity_id"));
            });
        }

        // ---- orders ----
        s.on("GET", M + "orders", r -> {
            String status = r.q("searchCriteria[filterGroups][0][filters][0][value]");
            JsonArray mine = filter(s.list("orders"), o -> r.user(s).equalsIgnoreCase(str(o, "customer_email"))
                    && (status == null || status.equalsIgnoreCase(str(o, "status"))));
            return obj("items", mine, "total_count", mine.size(), "search_criteria", new JsonObject());
        });
        s.on("GET", M + "orders/counts", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String t : new String[]{"to_pay", "processing", "complete", "canceled"}) counts.put(t, 0);
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!r.user(s).equalsIgnoreCase(str(o, "customer_email"))) continue;
                String t = "pending".equals(str(o, "status")) ? "to_pay" : str(o, "status");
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
        s.on("GET", M + "guest/orders/{}/payment", r -> orderPayment(s, r.p(1)));
        s.on("POST", MW + "orders/reorder", r -> {
            JsonArray ids = r.body().has("orderId") ? r.body().getAsJsonArray("orderId") : new JsonArray();
            JsonArray cart = s.cart("member:" + r.user(s));
            for (JsonElement id : ids) {
                JsonObject o = find(s.list("orders"), "entity_id", id.getAsString());
                if (o == null) continue;
                for (JsonElement i : o.getAsJsonArray("items")) {
                    JsonObject line = i.getAsJsonObject();
                    cart.add(cartLine(s, str(line, "sku"), (int) num(line, "qty_ordered"), null));
                }
            }
            return "\"success\"";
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
        line.add("product", p);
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
            double price = p == null ? 0 : num(p, "price");
            int q = (int) num(l, "qty");
            double row = Math.round(price * q * 100) / 100.0;
            subtotal += row;
            qty += q;
            items.add(obj("item_id", str(l, "uniqueId"), "name", p == null ? str(l, "sku") : str(p, "name"), "qty", q,
                    "price", price, "base_price", price, "price_incl_tax", price, "row_total", row,
                    "row_total_incl_tax", row, "base_row_total", row, "base_row_total_incl_tax", row,
                    "extension_attributes", obj("product_id", p == null ? 0 : Integer.parseInt(str(p, "id")))));
        }
        subtotal = Math.round(subtotal * 100) / 100.0;
        double shipping = num(s.shippingFor(key), "amount");
        double grand = Math.round((subtotal + shipping) * 100) / 100.0;
        JsonArray segments = new JsonArray();
        segments.add(obj("code", "subtotal", "title", "Subtotal", "value", subtotal));
        segments.add(obj("code", "shipping", "title", "Shipping", "value", shipping));
        segments.add(obj("code", "grand_total", "title", "Grand Total", "value", grand));
        return obj("items", items, "items_qty", qty, "subtotal", subtotal, "base_subtotal", subtotal,
                "subtotal_incl_tax", subtotal, "subtotal_with_discount", subtotal, "shipping_amount", shipping,
                "shipping_incl_tax", shipping, "grand_total", grand, "base_grand_total", grand, "tax_amount", 0,
                "discount_amount", 0, "quote_currency_code", "MYR", "base_currency_code", "MYR",
                "total_segments", segments,
                "extension_attributes", obj("is_valid_redeem", false, "remaining_amount", grand, "point_balance", 0,
                        "available_point", 0, "redemption_amount", 0, "redemption_point", 0, "vendor_shipping_amount", shipping,
                        "j2u_shipping_amount", 0, "is_fully_redemption", false, "max_amount_redemption", 0));
    }

    private static JsonArray shipping(StubServer s, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement v : s.seed("vendors")) {
            String vid = str(v.getAsJsonObject(), "vendor_id");
            out.add(obj("carrier_code", "vendor_multirate", "method_code", "standard||" + vid, "carrier_title",
                    str(v.getAsJsonObject(), "store_name"), "method_title", "Standard delivery", "amount", 10.0,
                    "base_amount", 10.0, "price_excl_tax", 10.0, "price_incl_tax", 10.0, "available", true, "error_message", ""));
        }
        return out;
    }

    private static JsonObject paymentMethods(StubServer s, String key, StubServer.Req r) {
        JsonObject info = r.body().getAsJsonObject("addressInformation");
        s.shippingFor(key).addProperty("amount", info != null && str(info, "shipping_method_code") != null ? 10.0 : 0.0);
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
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = l.getAsJsonObject("product");
            items.add(obj("item_id", Integer.parseInt(str(l, "uniqueId")), "order_id", Integer.parseInt(entity),
                    "sku", str(l, "sku"), "name", str(p, "name"), "price", num(p, "price"),
                    "product_id", Integer.parseInt(str(p, "id")), "qty_ordered", (int) num(l, "qty"),
                    "vendor_id", Integer.parseInt(str(p, "vendor_id")), "status", "pending", "is_returnable", false));
            s.cart(key).remove(l);
        }
        JsonObject payment = r.body().getAsJsonObject("paymentMethod");
        JsonObject order = obj("entity_id", Integer.parseInt(entity), "increment_id", increment, "status", "pending",
                "customer_email", email, "created_at", Api.now(), "order_currency_code", "MYR", "currency_code", "MYR",
                "subtotal", t.get("subtotal"), "shipping_amount", t.get("shipping_amount"), "total_paid", t.get("grand_total"),
                "payment_method", payment == null ? "checkmo" : str(payment, "method"), "items", items,
                "billing_name", email);
        s.list("orders").add(order);
        lines.asList().clear();
        s.shippingFor(key).entrySet().clear();
        return "\"" + entity + "\"";
    }

    private static Object orderPayment(StubServer s, String id) {
        JsonObject o = find(s.list("orders"), "entity_id", id);
        if (o == null) o = find(s.list("orders"), "increment_id", id);
        if (o == null) return fail(404, "order not found");
        return obj("order", o, "payment", obj("method", str(o, "payment_method"), "payment_type", str(o, "payment_method"),
                "point_used", 0, "pointUsed", 0, "pointBalance", 0, "amount_point_paid", 0, "amount_paid_balance", o.get("total_paid")));
    }

    // ---- lookups ----

    private static String guestKey(StubServer s, String id) {
        String k = s.quoteIds().get(id);
        return k != null ? k : "guest:" + id;
    }

    private static JsonArray products(StubServer s) {
        return s.seed("products");
    }

    static JsonObject product(StubServer s, String idOrSku) {
        JsonObject p = find(products(s), "id", idOrSku);
        return p != null ? p : find(products(s), "sku", idOrSku);
    }

    private static JsonObject productList(StubServer s, java.util.function.Predicate<JsonObject> p) {
        JsonArray items = filter(products(s), p);
        return obj("items", items, "total_count", items.size(), "search_criteria", new JsonObject(),
                "filter_options", new JsonArray(), "vendor_filters", new JsonArray());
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
        return obj("id", u.get("id"), "email", email, "firstname", str(u, "firstname"), "lastname", str(u, "lastname"),
                "group_id", 1, "store_id", 1, "website_id", 1, "created_at", "2024-01-01 00:00:00",
                "addresses", addresses(s, email), "custom_attributes", new JsonArray());
    }

    private static JsonArray addresses(StubServer s, String email) {
        return s.list("addresses:" + email);
    }
}
