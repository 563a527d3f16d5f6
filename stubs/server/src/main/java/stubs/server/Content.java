/*
 * Stands for the Cyratro API's places part (URL_CYRATRO_BASEAPI = /api/, search on URL_CYRATRO_SEARCHAPI =
 * /search/): merchant / POI detail, its photo gallery (upload, confirm, list), its reviews (list, write),
 * its deals (detail, redeem) and the user's redeemed deals, and the Azure-style place search the map
 * screen posts. Merchants come from seed.json "merchants"; reviews, photos and redemptions live in memory.
 * Responses use the JSON keys of the app's models (CyratroMerchantData, GalleryData, CyratroReviewData,
 * CyratroDealData, CyratroUserDealData, Deal in DealsList "value").
 * Also stands for the Adobe Places query service: the merchants nearest a point, as points of interest.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.find;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.page;
import static stubs.server.StubServer.str;

final class Content {
    private Content() {
    }

    /** Gallery pages hold 15 photos (GalleryActivity advances skip by 15), review pages 10. */
    static final int GALLERY_PAGE = 15, REVIEW_PAGE = 10;
    /** CyratroPromotionDetailActivity shows its valid-day message for this error code. */
    static final int OUTSIDE_VALID_DAYS = 5002;

    static void register(StubServer s) {
        // ---- merchant check / add (plan area: a Google place added as a POI) ----
        // registered before the detail route, which would take "check" for a merchant type
        s.on("GET", "/api/merchants/check/{}", r -> {
            boolean exists = false;
            JsonArray categories = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement e : s.seed("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (r.p(1).equals(str(m, "google_place_id"))) exists = true;
                String c = str(m, "category");
                if (c != null && seen.add(c)) categories.add(obj("name", c));
            }
            return ok(obj("isExist", exists, "mediaKey", "media-" + s.newId(), "categories", categories));
        });
        // JSON body = AddPoiBody (new merchant); a multipart body = one media file for mediaKey
        s.on("POST", "/api/merchants", r -> {
            String ct = r.header("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                String id = s.newId();
                Matcher km = Pattern.compile("name=\"mediaKey\"\r?\n\r?\n([^\r\n]*)").matcher(r.text);
                String key = km.find() ? km.group(1) : r.q("mediaKey") != null ? r.q("mediaKey") : "media-" + id;
                return ok(obj("uploadUrl", "/api/media/" + key + "/" + id, "mediaKey", key));
            }
            JsonObject b = r.body();
            if (str(b, "placeId") == null) return fail(400, "placeId is required");
            String id = "poi" + s.newId();
            JsonObject loc = b.has("location") && b.get("location").isJsonObject() ? b.getAsJsonObject("location") : new JsonObject();
            String name = null, description = null;
            if (b.has("infos") && b.get("infos").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("infos")) {
                    JsonObject info = e.getAsJsonObject();
                    if (name == null || "en".equals(str(info, "languageCode"))) {
                        name = str(info, "name");
                        description = str(info, "description");
                    }
                }
            }
            JsonArray hours = new JsonArray();
            if (b.has("openingHours") && b.get("openingHours").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("openingHours")) {
                    JsonObject h = e.getAsJsonObject();
                    hours.add(obj("day", str(h, "day"), "start_hours", str(h, "open"), "end_hours", str(h, "close")));
                }
            }
            String lat = str(loc, "lat"), lng = str(loc, "lng");
            JsonObject m = obj("id", id, "merchant_shop_id", id, "type", "merchant", "name_en", name, "name_bm", name,
                    "name_zh", name, "description_en", description, "address", str(loc, "address"),
                    "state", str(loc, "state"), "postcode", str(loc, "postcode"), "category", str(b, "category"),
                    "lat", lat, "lng", lng, "coordinate", lat + "," + lng, "mobile_number", str(b, "whatsapp"),
                    "public_holiday", b.has("publicHoliday") && !b.get("publicHoliday").isJsonNull() && b.get("publicHoliday").getAsBoolean(),
                    "logo", str(b, "logo"), "mobile_banner", str(b, "mobileBanner"), "desktop_banner", str(b, "desktopBanner"),
                    "google_place_id", str(b, "placeId"), "opening_hours", hours, "deals", new JsonArray());
            s.seed("merchants").add(m);
            return ok(obj("id", id, "type", "merchant"));
        });

        // ---- merchant / POI detail ----
        s.on("GET", "/api/merchants/{}/{}", r -> {
            JsonObject m = merchant(s, r.p(1), r.p(2));
            return m == null ? fail(404, "merchant not found") : ok(detail(s, m, r.user(s)));
        });

        // ---- gallery: upload (held until confirmed), confirm, list ----
        s.on("POST", "/api/merchants/{}/{}/gallery", r -> {
            if (merchant(s, r.p(1), r.p(2)) == null) return fail(404, "merchant not found");
            String id = s.newId();
            String path = "gallery/" + r.p(2) + "/" + id + ".jpg";
            s.list("gallery-pending:" + r.user(s)).add(obj("id", id, "merchant", r.p(2), "type", r.p(1), "path", path));
            return ok(obj("id", id, "base_url", "/media/", "original", path));
        });
        s.on("POST", "/api/merchants/{}/{}/gallery/confirm", r -> {
            JsonObject b = r.body();
            JsonArray pending = s.list("gallery-pending:" + r.user(s));
            JsonArray ids = b.has("id") && b.get("id").isJsonArray() ? b.getAsJsonArray("id") : new JsonArray();
            JsonArray added = new JsonArray();
            for (JsonElement e : ids) {
                JsonObject p = find(pending, "id", e.getAsString());
                if (p == null || !r.p(2).equals(str(p, "merchant"))) continue;
                pending.remove(p);
                // the app hands these URLs to Glide and the DownloadManager as they are: absolute
                String media = "http://" + (r.header("Host") == null ? "127.0.0.1" : r.header("Host")) + "/media/";
                JsonObject photo = obj("id", str(p, "id"), "type", "image", "gallery_url", media + str(p, "path"),
                        "enrich_id", r.user(s), "created_at", Api.now(), "created_type", "user",
                        "created_name", str(b, "enrich_name") == null ? r.user(s) : str(b, "enrich_name"),
                        "thumbnail_high", media + str(p, "path"), "thumbnail_standard", media + str(p, "path"),
                        "path", str(p, "path"));
                s.list("gallery:" + r.p(2)).asList().add(0, photo);
                added.add(photo);
            }
            return added.isEmpty() && ids.size() > 0 ? fail(400, "no uploaded photo to confirm") : ok(added);
        });
        s.on("GET", "/api/merchants/{}/{}/gallery", r -> {
            if (merchant(s, r.p(1), r.p(2)) == null) return fail(404, "merchant not found");
            return ok(page(s.list("gallery:" + r.p(2)), r.qi("skip", 0), GALLERY_PAGE));
        });

        // ---- reviews ----
        s.on("GET", "/api/merchants/{}/{}/reviews", r -> {
            if (merchant(s, r.p(1), r.p(2)) == null) return fail(404, "merchant not found");
            return ok(page(s.list("reviews:" + r.p(2)), r.qi("skip", 0), REVIEW_PAGE));
        });
        s.on("POST", "/api/merchants/{}/{}/reviews", r -> {
            JsonObject m = merchant(s, r.p(1), r.p(2));
            if (m == null) return fail(404, "merchant not found");
            JsonObject b = r.body();
            int rating = (int) num(b, "rating");
            String content = str(b, "content");
            if (rating < 1 || rating > 5) return fail(400, "rating must be 1 to 5");
            if (content == null || content.isBlank()) return fail(400, "review text is required");
            String me = str(b, "enrich_email") == null ? r.user(s) : str(b, "enrich_email");
            JsonArray reviews = s.list("reviews:" + r.p(2));
            JsonObject review = find(reviews, "enrich_email", me);   // one review per user: writing again updates it
            if (review == null) {
                review = obj("id", s.newId(), "type", r.p(1), "poi_id", r.p(2), "merchant_shop_id", str(m, "merchant_shop_id"),
                        "enrich_id", me, "enrich_email", me, "created_at", Api.now());
                reviews.asList().add(0, review);
            }
            review.addProperty("enrich_name", str(b, "enrich_name") == null ? me : str(b, "enrich_name"));
            review.addProperty("rating", rating);
            review.addProperty("content", content);
            review.addProperty("updated_at", Api.now());
            return ok(review);
        });

        // ---- deals ----
        s.on("GET", "/api/merchants/{}/{}/deals/{}", r -> {
            JsonObject m = merchant(s, r.p(1), r.p(2));
            JsonObject d = m == null ? null : find(m.getAsJsonArray("deals"), "voucher_id", r.p(3));
            return d == null ? fail(404, "deal not found") : ok(d.deepCopy());
        });
        s.on("POST", "/api/merchants/{}/{}/deals/{}/redeem", r -> {
            JsonObject m = merchant(s, r.p(1), r.p(2));
            JsonObject d = m == null ? null : find(m.getAsJsonArray("deals"), "voucher_id", r.p(3));
            if (d == null) return fail(404, "deal not found");
            LocalDate today = LocalDate.now();
            // the dates are ISO timestamps (the app reads them as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'); the day decides
            if (today.isBefore(LocalDate.parse(str(d, "redeem_start_date").substring(0, 10)))
                    || today.isAfter(LocalDate.parse(str(d, "redeem_end_date").substring(0, 10)))) {
                return fail(OUTSIDE_VALID_DAYS, "This voucher can't be redeemed today.");
            }
            JsonArray all = s.list("redemptions:" + r.p(3));
            if (find(s.list("deals:" + r.user(s)), "id", r.p(3)) != null) return fail(409, "You have already redeemed this voucher.");
            if (d.get("is_limited").getAsBoolean() && all.size() >= (int) num(d, "max_redemption")) {
                return fail(410, "This voucher is fully redeemed.");
            }
            all.add(obj("email", r.user(s), "at", Api.now()));
            JsonObject mine = obj("id", r.p(3), "redeem_start_date", str(d, "redeem_start_date"),
                    "redeem_end_date", str(d, "redeem_end_date"), "redeemed_date", Api.now());
            s.list("deals:" + r.user(s)).add(mine);
            return ok(mine);
        });
        s.on("GET", "/api/deals", r -> ok(s.list("deals:" + r.user(s))));

        // ---- place search (Azure search shape: "@odata.count" + "value") ----
        s.on("POST", "/search/merchants/search", r -> search(s, r.body()));

        // ---- the Adobe Places query service (asked by the Places stand-in): the places nearest a point, up to limit ----
        s.on("GET", "/placesedgequery", r -> nearby(s, Double.parseDouble(r.q("latitude")), Double.parseDouble(r.q("longitude")),
                Integer.parseInt(r.q("limit"))));
    }

    /** Each place's fence is a circle of this many metres around its coordinates. */
    static final int FENCE_RADIUS = 100;

    static JsonObject nearby(StubServer s, double lat, double lng, int limit) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : s.seed("merchants")) places.add(e.getAsJsonObject());
        places.sort(Comparator.comparingDouble(m -> km(lat, lng, num(m, "lat"), num(m, "lng"))));
        JsonArray pois = new JsonArray();
        for (JsonObject m : places.subList(0, Math.min(limit, places.size()))) {
            // Every place gets the same 100 m radius here, whereas the Adobe Places service
            // reports the radius that is set for each point of interest.
            pois.add(obj("id", str(m, "id"), "name", str(m, "name_en"), "latitude", num(m, "lat"), "longitude", num(m, "lng"), "radius", FENCE_RADIUS));
        }
        return obj("pois", pois);
    }

    static JsonObject merchant(StubServer s, String type, String id) {
        JsonObject m = find(s.seed("merchants"), "id", id);
        return m != null && (type == null || type.equals(str(m, "type"))) ? m : null;
    }

    /** CyratroMerchantData with the counts and the reviews that live in memory. */
    static JsonObject detail(StubServer s, JsonObject m, String me) {
        JsonObject out = m.deepCopy();
        String id = str(m, "id");
        JsonArray reviews = s.list("reviews:" + id);
        int sum = 0;
        JsonObject top = null;
        for (JsonElement e : reviews) {
            JsonObject rv = e.getAsJsonObject();
            sum += (int) num(rv, "rating");
            if (top == null || num(rv, "rating") > num(top, "rating")) top = rv;
        }
        out.addProperty("review_count", reviews.size());
        out.addProperty("review_rating", reviews.isEmpty() ? 0 : Math.round((float) sum / reviews.size()));
        out.add("top_review", top);
        out.add("user_review", find(reviews, "enrich_email", me));
        out.addProperty("gallery_total", s.list("gallery:" + id).size());
        return out;
    }

    private static final Pattern POINT = Pattern.compile("POINT\\(\\s*(-?[0-9.]+)\\s+(-?[0-9.]+)\\s*\\)'\\)\\s*le\\s*([0-9.]+)");

    /** The orderby's geo.distance point, nearest first ("asc", the OData default). */
    private static final Pattern NEAREST = Pattern.compile("^geo\\.distance\\(coordinate_point, geography'POINT\\(\\s*([-0-9.E]+)\\s+([-0-9.E]+)\\s*\\)'\\)(\\s+asc)?\\s*$");

    private static final Pattern CATEGORY = Pattern.compile("category eq '((?:[^']|'')*)'");

    /** SearchPostData: search text over names, the category and geo.distance (km) filters, the geo.distance order, skip/top paging, count. */
    static JsonObject search(StubServer s, JsonObject q) {
        String text = str(q, "search");
        // The search text, with its asterisks dropped, must appear whole as one substring of the
        // names, category and address; Azure AI Search instead matches the separate terms of a
        // query.
        String words = text == null || text.equals("*") ? "" : text.replace("*", "").trim().toLowerCase();
        String f = str(q, "filter");
        // Only the first geo.distance "le" clause and the first "category eq" clause of the filter
        // are applied, and the rest of the expression is ignored; Azure AI Search evaluates the
        // whole filter and rejects one it cannot parse.
        Matcher g = f == null ? null : POINT.matcher(f);
        boolean geo = g != null && g.find();
        Matcher c = f == null ? null : CATEGORY.matcher(f);
        String category = c != null && c.find() ? c.group(1).replace("''", "'") : null;
        Matcher o = str(q, "orderby") == null ? null : NEAREST.matcher(str(q, "orderby").trim());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.seed("merchants")) {
            JsonObject m = e.getAsJsonObject();
            String names = (str(m, "name_en") + " " + str(m, "name_bm") + " " + str(m, "category") + " " + str(m, "address")).toLowerCase();
            if (!words.isEmpty() && !names.contains(words)) continue;
            if (category != null && !category.equalsIgnoreCase(str(m, "category"))) continue;
            if (geo && km(Double.parseDouble(g.group(2)), Double.parseDouble(g.group(1)), num(m, "lat"), num(m, "lng"))
                    > Double.parseDouble(g.group(3))) continue;
            found.add(m);
        }
        if (o != null && o.find()) {
            double lat = Double.parseDouble(o.group(2)), lng = Double.parseDouble(o.group(1));
            found.sort(Comparator.comparingDouble(m -> km(lat, lng, num(m, "lat"), num(m, "lng"))));
        }
        JsonArray hits = new JsonArray();
        for (JsonObject m : found) hits.add(searchDoc(m));
        JsonObject out = new JsonObject();
        if (q.has("count") && q.get("count").getAsBoolean()) out.addProperty("@odata.count", hits.size());
        int skip = (int) num(q, "skip");
        // When top is absent this stub returns 30 results, whereas Azure AI Search defaults to 50.
        int top = str(q, "top") == null ? 30 : (int) num(q, "top");
        out.add("value", page(hits, skip, top));
        return out;
    }

    static JsonObject searchDoc(JsonObject m) {
        JsonArray coords = new JsonArray();
        coords.add(num(m, "lng"));
        coords.add(num(m, "lat"));
        JsonObject doc = obj("AzureSearch_DocumentKey", str(m, "id"), "merchant_shop_id", str(m, "merchant_shop_id"),
                "type", str(m, "type"), "merchant_type", str(m, "type"), "status", "1",
                "coordinate_point", obj("type", "Point", "coordinates", coords), "coordinate", str(m, "coordinate"));
        for (String k : new String[]{"name_en", "name_bm", "name_zh", "description_en", "description_bm", "description_zh",
                "address", "category", "state", "postcode", "logo", "mobile_banner", "desktop_banner", "google_place_id", "public_holiday"}) {
            doc.add(k, m.get(k));
        }
        doc.addProperty("merchant_name_en", str(m, "name_en"));
        doc.addProperty("merchant_name_bm", str(m, "name_bm"));
        doc.addProperty("merchant_name_zh", str(m, "name_zh"));
        return doc;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
