/*
 * Stands for the web pages the app opens in WebViews and the sign-in service behind them:
 * the MAB login / sign-up / forgot-password page (URL_MAB_LOGIN etc., /web/login), which hands a
 * LoginResponse JSON to the app's NativeBridge.sendAccessToken; the token and refresh calls
 * (/web/token, URL_MAB_REFRESH_TOKEN); a minimal web shop (/shop/..., at the root of the shop port) with the page
 * hooks the app uses (_setCyratroAppToken, AndroidInterface.setGuestCartId, /api/auth/attempt); plain Google Maps
 * stand-ins (/maps/...); and the test hooks under /admin/.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.filter;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

final class Pages {
    private Pages() {
    }

    private static StubServer.Raw html(String title, String body) {
        return new StubServer.Raw(200, "text/html; charset=utf-8", "<!doctype html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1>" + body + "</body></html>");
    }

    static void register(StubServer s) {
        // ---- sign-in ----
        s.on("GET", "/web/login", r -> {
            String mode = r.q("mode") == null ? "login" : r.q("mode");
            String title = mode.equals("signup") ? "Sign up" : mode.equals("forgot") ? "Forgot password" : "Log in";
            return html(title, "<form id=\"f\"><input id=\"email\" type=\"email\" value=\"traveller@example.com\">"
                    + "<input id=\"password\" type=\"password\" value=\"secret\"><button>" + title + "</button></form>"
                    + "<p id=\"msg\"></p><script>"
                    + "document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                    + "fetch('/web/token',{method:'POST',headers:{'Content-Type':'application/json'},"
                    + "body:JSON.stringify({email:document.getElementById('email').value,password:document.getElementById('password').value,mode:'" + mode + "'})})"
                    + ".then(function(r){return r.text();}).then(function(t){"
                    + "if(window.NativeBridge){NativeBridge.sendAccessToken(t);}else{document.getElementById('msg').textContent=t;}});};"
                    + "</script>");
        });
        s.on("POST", "/web/token", r -> {
            JsonObject b = r.body();
            String email = str(b, "email");
            if (email == null || email.isBlank()) return obj("error", "invalid_request", "error_description", "email required");
            JsonObject user = s.userRecord(email);
            if (str(user, "password") != null && !str(user, "password").equals(str(b, "password"))) {
                return obj("error", "invalid_grant", "error_description", "wrong password");
            }
            return s.issueLogin(email);
        });
        s.on("POST", "/web/token/refresh", r -> {
            String email = s.emailForToken(str(r.body(), "refresh_token"));
            return email == null ? fail(401, "refresh token not known") : s.refreshAccess(email, str(r.body(), "policy_code"));
        });
        s.on("GET", "/web/profile", r -> s.userRecord(r.user(s)));

        // ---- web shop ----
        s.on("GET", "/shop/api/auth/attempt", r -> html("Signing in", "<p>Continue in the app.</p>"));
        s.on("GET", "/shop/api/auth/logout", r -> html("Signed out", "<p>Signed out.</p>"));
        // The hosted gateway's payment page: the app's self-submitting form posts apiRequest (a token the gateway call
        // gave); "Pay" sends the browser to the shop's return URL, "Cancel" to the failure URL. Neither marks the order
        // paid: it stays pending until a test pays it (Shop: /admin/orders/{id}/pay).
        s.on("POST", "/shop/gateway", r -> {
            String token = form(r.text, "apiRequest");
            JsonObject req = StubServer.find(s.list("gateway-requests"), "token", token);
            JsonObject o = req == null ? null : StubServer.find(s.list("orders"), "entity_id", str(req, "order_id"));
            if (o == null) return html("Payment", "<p id=\"error\">Unknown payment request</p>");
            return html("Payment", "<p id=\"amount\">" + str(o, "order_currency_code") + " " + str(o, "total_paid") + "</p>"
                    + "<a id=\"pay\" href=\"/gateway/pay?token=" + token + "\">Pay</a> "
                    + "<a id=\"cancel\" href=\"/payment/fail?id=" + str(o, "entity_id") + "\">Cancel</a>");
        });
        s.on("GET", "/shop/gateway/pay", r -> {
            JsonObject req = StubServer.find(s.list("gateway-requests"), "token", r.q("token"));
            JsonObject o = req == null ? null : StubServer.find(s.list("orders"), "entity_id", str(req, "order_id"));
            if (o == null) return html("Payment", "<p id=\"error\">Unknown payment request</p>");
            s.list("gateway-requests").remove(req);
            String back = s.shopBase() + "payment/success?id=" + str(o, "entity_id");
            return html("Paid", "<a id=\"return\" href=\"" + back + "\">Back to the shop</a><script>location.replace('" + back + "');</script>");
        });
        s.on("GET", "/shop/payment/{}", r -> html("Payment " + r.p(1), "<p id=\"order\">" + r.q("id") + "</p>"));
        s.on("GET", "/shop/mobile-login", r -> html("Shop login", "<p><a href=\"/api/auth/attempt?callback=/\">Log in</a></p>"));
        s.on("GET", "/shop/", r -> shop(s, null));
        s.on("GET", "/shop/{}", r -> shop(s, r.p(1)));
        s.on("GET", "/shop/{}/{}", r -> shop(s, r.p(1) + " " + r.p(2)));   // a section page, e.g. a promotion (the home banner's link)
        StubServer.Handler article = r -> {   // an article's web page (kind, id, slug): its url_v2, and the shop's story link
            JsonObject a = Api.article(s, r.p(2));
            return a == null ? StubServer.fail(404, "article not found") : html(StubServer.str(Api.body(a), "title"), "<p>" + StubServer.str(Api.body(a), "introduction") + "</p>");
        };
        s.on("GET", "/web/article/{}/{}/{}", article);
        s.on("GET", "/shop/tripspiration/{}/{}/{}", article);
        s.on("GET", "/web/{}", r -> html(r.p(1), "<p>Cyratro " + r.p(1) + "</p>"));

        // ---- Google Maps stand-ins: places come from the seed destinations ----
        s.on("GET", "/maps/nearbysearch", r -> {   // the places within radius metres of location ("lat,lng")
            String[] at = String.valueOf(r.q("location")).split(",");
            double radius = r.q("radius") == null ? 0 : Double.parseDouble(r.q("radius"));
            return maps(s, d -> at.length == 2 && Content.km(Double.parseDouble(at[0]), Double.parseDouble(at[1]),
                    StubServer.num(d, "lat"), StubServer.num(d, "lng")) * 1000 <= radius);
        });
        s.on("GET", "/maps/autocomplete", r -> {
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase();
            return maps(s, d -> str(d, "name").toLowerCase().contains(q));
        });
        s.on("GET", "/maps/details", r -> {
            JsonObject d = StubServer.find(s.seed("destinations"), "id", r.q("place_id"));
            return d == null ? obj("status", "NOT_FOUND") : obj("status", "OK", "result", place(d));
        });

        // ---- test hooks ----
        s.on("POST", "/admin/config", r -> {
            JsonObject c = s.db().getAsJsonObject("appConfig");
            // each query value sets that config key; "true"/"false" set a flag (ENABLE_PLANNER_GUIDE, ENABLE_ANDROID_GEOFENCE)
            r.query.forEach((k, v) -> c.add(k, v.equals("true") || v.equals("false") ? new JsonPrimitive(Boolean.valueOf(v)) : new JsonPrimitive(v)));
            return c;
        });
        s.on("POST", "/admin/reset", r -> {
            s.reset();
            return obj("reset", true);
        });
    }

    /** One field of a form-encoded body (an HTML form post). */
    private static String form(String body, String key) {
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && StubServer.Req.dec(kv.substring(0, i)).equals(key)) return StubServer.Req.dec(kv.substring(i + 1));
        }
        return null;
    }

    private static StubServer.Raw shop(StubServer s, String section) {
        StringBuilder list = new StringBuilder("<ul>");
        for (JsonElement e : s.seed("products")) {
            JsonObject p = e.getAsJsonObject();
            list.append("<li>").append(str(p, "name")).append(" RM ").append(str(p, "price"))
                    .append(" <button onclick=\"add('").append(str(p, "sku")).append("')\">Add to cart</button></li>");
        }
        list.append("</ul><h2>Stories</h2><ul>");   // the shop's links to the travel stories (the RSS articles' pages), each also to its web page
        for (JsonElement e : filter(s.seed("articles"), a -> "rss".equals(str(a, "_type")))) {
            list.append("<li><a href=\"").append(s.shopBase()).append("tripspiration/").append(Api.storyPath(e.getAsJsonObject())).append("\">").append(str(Api.body(e.getAsJsonObject()), "title")).append("</a>")
                    .append(" <a href=\"").append(Api.webPage(s, e.getAsJsonObject())).append("\">Read the article</a></li>");
        }
        list.append("</ul>");
        return html(section == null ? "Cyratro Shop" : "Shop: " + section, list
                + "<p id=\"cart\"></p><script>"
                + "var token=null,guest=localStorage.getItem('guest')||String(Date.now());localStorage.setItem('guest',guest);"
                + "window._setCyratroAppToken=function(o){token=o;};"
                + "if(window.AndroidInterface&&AndroidInterface.setGuestCartId){AndroidInterface.setGuestCartId(guest);}"
                + "function add(sku){fetch('/middleware/guest-cart/register',{method:'POST',body:JSON.stringify({guest_cart_id:guest})})"
                + ".then(function(){return fetch('/middleware/guest-cart/items',{method:'POST',body:JSON.stringify({guest_cart_id:guest,itemToAdd:{sku:sku,qty:1}})});})"
                + ".then(function(r){return r.json();}).then(function(j){document.getElementById('cart').textContent=j.message;"
                + "if(window.AndroidInterface&&AndroidInterface.syncNativeCart){AndroidInterface.syncNativeCart();}});}"
                + "</script>");
    }

    private static JsonObject maps(StubServer s, java.util.function.Predicate<JsonObject> q) {
        JsonArray results = new JsonArray();
        for (JsonElement e : filter(s.seed("destinations"), q)) {
            results.add(place(e.getAsJsonObject()));
        }
        return obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }

    private static JsonObject place(JsonObject d) {
        return obj("place_id", str(d, "id"), "name", str(d, "name"), "formatted_address", str(d, "name"),
                "geometry", obj("location", obj("lat", StubServer.num(d, "lat"), "lng", StubServer.num(d, "lng"))));
    }
}
