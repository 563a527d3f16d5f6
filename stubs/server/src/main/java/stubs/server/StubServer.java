/*
 * Stands for every backend the app talks to, on a local port (default 18089):
 * the Cyratro API (/api/, config, banners, articles, plans), its search API (/search/), the shop's
 * Magento REST API (/magento/) and Magento middleware (/middleware/), the MAB Azure API (/mab/),
 * Google Maps web services (/maps/), and the login and web-shop pages (/web/, /shop/, see Pages). The next
 * port (default 18090) serves the same, with the web shop's pages (/shop/...) at its root, where the app's
 * shop web base URL stands.
 * Paths are the ones in src/main/res/values/api_strings.xml. State lives in memory, seeded from
 * stubs/server/seed.json; nothing is canned: a plan you create is in the list, cart totals are
 * computed from the cart's items. Test hooks: setAppVersions(..) or POST /admin/config, POST /admin/reset.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final int DEFAULT_PORT = 18089;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final HttpServer shopHttp;                             // port + 1: the web shop at its root
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private JsonObject db;                                        // seed collections, mutated in place
    private final Map<String, String> tokens = new HashMap<>();    // access / magento / refresh token -> email
    private final Map<String, JsonArray> carts = new HashMap<>();  // "guest:<id>" or "member:<email>" -> MagentoCart[]
    private final Map<String, JsonArray> quotes = new HashMap<>(); // cart key -> items checked out to payment
    private final Map<String, JsonArray> byKey = new HashMap<>();  // per-owner lists: plans, checklists, addresses...
    private final Map<String, String> quoteIds = new HashMap<>();   // MagCartId / QuoteId -> cart key
    private final Map<String, JsonObject> shipping = new HashMap<>(); // cart key -> chosen shipping

    // ---- lifecycle -------------------------------------------------------------------------------

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            shopHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", port + 1), 0);
        } catch (IOException e) {
            http.stop(0);
            throw e;
        }
        http.createContext("/", ex -> handle(ex, ""));
        shopHttp.createContext("/", ex -> handle(ex, "/shop"));
        Api.register(this);
        Shop.register(this);
        Pages.register(this);
        Member.register(this);
        Reviews.register(this);
        routes.sort(java.util.Comparator.comparingInt(rt -> rt.pattern.pattern().split("\\(\\[\\^/\\]\\+\\)", -1).length));
        http.start();
        shopHttp.start();
    }

    /** Waits up to ten minutes for the port while another test run on this machine holds it. */
    public static StubServer start(int port) {
        long deadline = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                return new StubServer(port);
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("cannot start stub server on port " + port, e);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot start stub server on port " + port, e);
            }
        }
    }

    public void stop() {
        http.stop(0);
        shopHttp.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The web shop's base URL (URL_CYRATRO_SHOP_WEB_BASE_URL): the root of the second port. */
    String shopBase() {
        return "http://127.0.0.1:" + shopHttp.getAddress().getPort() + "/";
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/, web shop on " + s.shopBase());
    }

    /** Back to the seed data: forgets every plan, cart, order and session made since. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json missing", e);
        }
        tokens.clear();
        carts.clear();
        quotes.clear();
        byKey.clear();
        quoteIds.clear();
        shipping.clear();
        for (JsonElement e : seed("users")) {   // a seed user's saved addresses, as the shop's address book holds them
            JsonObject u = e.getAsJsonObject();
            if (u.has("addresses")) byKey.put("addresses:" + str(u, "email"), u.remove("addresses").getAsJsonArray());
        }
    }

    /** The versions the app's config call returns: below min forces the update dialog, below latest offers it. */
    public synchronized void setAppVersions(String minVersion, String latestVersion) {
        JsonObject c = db.getAsJsonObject("appConfig");
        if (minVersion != null) c.addProperty("ANDROID_APP_MIN_VERSION", minVersion);
        if (latestVersion != null) c.addProperty("ANDROID_APP_VERSION", latestVersion);
    }

    /** The shop's side of a return (e.g. "approval" once the vendor approves it): its status, as the app reads it. */
    public synchronized void setReturnStatus(String rmaId, String status) {
        for (JsonElement e : list("returns")) {
            JsonObject rma = e.getAsJsonObject();
            if (rmaId.equals(str(rma, "rma_id"))) {
                rma.addProperty("rma_status", status);
                rma.addProperty("rma_code", status);
            }
        }
    }

    /** The shop's currency conversion on an order (e.g. 1.25 where it converts its base currency): its base_to_global_rate and base_to_order_rate. */
    public synchronized void setOrderRates(String entityId, double rate) {
        for (JsonElement e : list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (entityId.equals(str(o, "entity_id"))) {
                o.addProperty("base_to_global_rate", rate);
                o.addProperty("base_to_order_rate", rate);
            }
        }
    }

    // ---- state helpers used by the route files ---------------------------------------------------

    JsonObject db() {
        return db;
    }

    JsonArray seed(String name) {
        return db.getAsJsonArray(name);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    JsonArray list(String key) {
        return byKey.computeIfAbsent(key, k -> new JsonArray());
    }

    JsonArray cart(String key) {
        return carts.computeIfAbsent(key, k -> new JsonArray());
    }

    Map<String, JsonArray> carts() {
        return carts;
    }

    Map<String, String> quoteIds() {
        return quoteIds;
    }

    JsonObject shippingFor(String key) {
        return shipping.computeIfAbsent(key, k -> new JsonObject());
    }

    JsonArray quote(String key) {
        return quotes.computeIfAbsent(key, k -> new JsonArray());
    }

    /** Signs a user in: issues an access, refresh and Magento token, all mapped to the email. */
    JsonObject issueLogin(String email) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        String magento = "mt-" + UUID.randomUUID();
        tokens.put(access, email);
        tokens.put(refresh, email);
        tokens.put(magento, email);
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("magentoToken", magento);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 3600);
        o.addProperty("expires_on", now + 3600);
        o.addProperty("not_before", now);
        o.addProperty("refresh_token_expires_in", 86400);
        o.addProperty("id_token", "id-" + email);
        o.addProperty("id_token_expires_in", 3600);
        o.addProperty("profile_info", email);
        o.addProperty("resource", "cyratro");
        o.addProperty("scope", "openid");
        o.addProperty("policyCode", "B2C_1A_SIGNIN");
        return o;
    }

    /** Refreshes a session: a new access token for the email, in the reply shape RefreshTokenResponse reads. */
    JsonObject refreshAccess(String email, String policyCode) {
        String access = "at-" + UUID.randomUUID();
        tokens.put(access, email);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("access_expires_on", System.currentTimeMillis() / 1000 + 3600);
        o.addProperty("policy_code", policyCode == null ? "B2C_1A_SIGNIN" : policyCode);
        return o;
    }

    void revokeToken(String token) {
        tokens.remove(token);
    }

    String emailForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    JsonObject userRecord(String email) {
        for (JsonElement e : seed("users")) {
            if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        JsonObject u = new JsonObject();
        u.addProperty("email", email);
        u.addProperty("firstname", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
        u.addProperty("lastname", "");
        u.addProperty("id", Integer.parseInt(newId()));
        seed("users").add(u);
        return u;
    }

    // ---- JSON helpers ----------------------------------------------------------------------------

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("errorCode", 0);
        o.addProperty("message", "");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** An error the app reads from the body: HTTP 200 with a non-zero statusCode goes to onFailure. */
    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("errorCode", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (a == null || value == null) return null;
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean remove(JsonArray a, String key, String value) {
        JsonObject o = find(a, key, value);
        return o != null && a.remove(o);
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** Copies every non-null member of from into to (PATCH semantics). */
    static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (!e.getValue().isJsonNull()) to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return to;
    }

    static JsonArray page(JsonArray a, int skip, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, skip); i < a.size() && out.size() < limit; i++) out.add(a.get(i));
        return out;
    }

    // ---- routing ---------------------------------------------------------------------------------

    interface Handler extends Function<Req, Object> {
    }

    record Route(String methods, Pattern pattern, Handler handler) {
    }

    /** Registers a route: methods like "GET" or "POST|DELETE" or "*"; {} in the path matches one segment. */
    void on(String methods, String path, Handler h) {
        String rx = Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(methods, Pattern.compile(rx), h));
    }

    /** A text reply with an HTTP status and content type, for pages and plain-text bodies. */
    record Raw(int code, String type, String body) {
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String rawQuery;
        final String text;
        final HttpExchange ex;
        Matcher m;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int i = kv.indexOf('=');
                    String k = dec(i < 0 ? kv : kv.substring(0, i));
                    query.put(k, i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            }
            text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        static String dec(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        String p(int i) {
            return dec(m.group(i));
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int qi(String k, int def) {
            try {
                return q(k) == null ? def : Integer.parseInt(q(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        JsonObject body() {
            try {
                JsonElement e = JsonParser.parseString(text);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        JsonElement bodyAny() {
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return JsonNull.INSTANCE;
            }
        }

        /** The signed-in user's email: from a token this server issued, else the app's user-email header. */
        String user(StubServer s) {
            for (String h : new String[]{"Authorization", "X-DP-Token", "Magento-Token"}) {
                String v = header(h);
                if (v != null && v.startsWith("Bearer ")) v = v.substring(7);
                String email = s.emailForToken(v);
                if (email != null) return email;
            }
            String email = header("user-email");
            return email != null && !email.isEmpty() ? email : "traveller@example.com";
        }

        boolean signedIn(StubServer s) {
            String v = header("Authorization");
            return v != null && s.emailForToken(v.replace("Bearer ", "")) != null;
        }
    }

    /** root: the path prefix of the pages this port serves at its root ("/shop" on the shop port); other paths answer as on the first port. */
    private void handle(HttpExchange ex, String root) throws IOException {
        Object out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            out = null;
            boolean pathKnown = false;
            String path = !root.isEmpty() && routes.stream().anyMatch(rt -> rt.pattern.matcher(root + r.path).matches()) ? root + r.path : r.path;
            synchronized (this) {
                // The shop's bases take the customer token as bearer: one this server did not issue, or one revoked at
                // logout, is refused as Magento refuses it.
                String bearer = r.path.matches("/(magento|middleware|mab)/.*") ? r.header("Authorization") : null;
                if (bearer != null && emailForToken(bearer.replace("Bearer ", "")) == null) {
                    out = new Raw(401, type, GSON.toJson(fail(401, "The consumer isn't authorized to access this resource.")));
                }
                for (Route rt : routes) {
                    if (out != null) break;
                    Matcher m = rt.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!rt.methods.equals("*") && !("|" + rt.methods + "|").contains("|" + r.method + "|")) continue;
                    r.m = m;
                    out = rt.handler.apply(r);
                    break;
                }
            }
            if (out == null) {
                code = pathKnown ? 405 : 404;
                out = fail(code, (pathKnown ? "method not allowed: " : "no such path: ") + r.method + " " + r.path);
            }
        } catch (RuntimeException e) {
            code = 500;
            out = fail(500, String.valueOf(e));
        }
        if (out instanceof Raw raw) {
            code = raw.code;
            type = raw.type;
            out = raw.body;
        } else if (out instanceof String) {
            type = "text/plain; charset=utf-8";
        }
        byte[] bytes = (out instanceof JsonElement j ? GSON.toJson(j) : String.valueOf(out)).getBytes(StandardCharsets.UTF_8);
        if (Boolean.getBoolean("stubs.server.log")) {   // -Dstubs.server.log=true: one line per call, for a failing test
            System.out.println("stub " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + " " + new String(bytes, 0, Math.min(bytes.length, 300), StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonPrimitive quoted(String s) {
        return new JsonPrimitive(s);
    }
}
