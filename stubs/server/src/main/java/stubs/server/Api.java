/*
 * Stands for the Cyratro API (config.properties URL_CYRATRO_BASEAPI = /api/) and its search API
 * (URL_CYRATRO_SEARCHAPI = /search/): app config, banners, articles and their comments, likes,
 * shares and collections, travel plans with sections, places, itinerary, checklists, trip mates,
 * documents and expenses, destinations, and the profile lists. Responses use the JSON keys of the
 * app's models (CyratroBaseModel statusCode/message + data).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.filter;
import static stubs.server.StubServer.find;
import static stubs.server.StubServer.merge;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.page;
import static stubs.server.StubServer.remove;
import static stubs.server.StubServer.str;

final class Api {
    private Api() {
    }

    static void register(StubServer s) {
        // ---- start chain ----
        s.on("GET", "/api/config", r -> ok(s.db().getAsJsonObject("appConfig").deepCopy()));
        s.on("GET", "/api/banners", r -> ok(s.seed("banners").deepCopy()));
        s.on("GET", "/api/articles/categories", r -> ok(s.seed("categories").deepCopy()));

        // ---- articles ----
        s.on("GET", "/api/articles", r -> articleList(s, r, a -> {
            JsonObject b = body(a);
            String cat = r.q("categories"), status = r.q("status"), author = r.q("author_id"), sources = r.q("sources");
            // The app sends its ApprovalStatus number: 0 pending (submitted), 1 approved (published), 2 rejected.
            status = "0".equals(status) ? "submitted" : "1".equals(status) ? "published" : "2".equals(status) ? "rejected" : status;
            return (sources == null || sources.contains(str(a, "_type"))) && (cat == null || cat.isEmpty() || String.valueOf(b.get("categories")).contains("\"" + cat + "\"")
                    || cat.equals(str(b, "category_id")))
                    && (status == null || status.equalsIgnoreCase("all") || status.equalsIgnoreCase(str(b, "status"))
                        || status.equals(approval(str(b, "status"))))
                    && (sources == null || sources.isEmpty() || ("," + sources + ",").contains("," + str(a, "_type") + ","))
                    && (author == null || author.isEmpty() || author.equals(str(b, "author_id")));
        }));
        s.on("POST", "/api/articles", r -> saveArticle(s, r, null));
        s.on("GET", "/api/articles/{}", r -> {
            JsonObject a = article(s, r.p(1));
            return a == null ? StubServer.fail(404, "article not found") : ok(withStats(s, a, r));
        });
        s.on("POST", "/api/articles/{}", r -> saveArticle(s, r, r.p(1)));
        s.on("POST", "/api/articles/media", r -> ok(Plans.media(s, r, "article")));
        s.on("GET", "/api/content/{}/{}/comments", r -> {
            JsonArray all = s.list("comments:" + r.p(2));
            int skip = r.qi("paginationToken", 0);
            JsonArray pg = page(all, skip, 20);
            return ok(obj("data", pg, "paginationToken", skip + pg.size() < all.size() ? String.valueOf(skip + pg.size()) : null));
        });
        s.on("POST", "/api/content/{}/{}/comments", r -> {
            JsonObject c = r.body();
            c.addProperty("id", s.newId());
            c.addProperty("article_id", r.p(2));
            c.addProperty("commenter_email", r.user(s));
            c.addProperty("created_at", now());
            s.list("comments:" + r.p(2)).add(c);
            return ok(obj("data", s.list("comments:" + r.p(2)), "paginationToken", null));
        });
        s.on("POST", "/api/content/{}/{}/likes", r -> {
            JsonArray likes = s.list("likes:" + r.p(2));
            String me = r.user(s);
            boolean liked = !remove(likes, "email", me);
            if (liked) likes.add(obj("email", me));
            return ok(obj("totalLikes", likes.size(), "isLiked", liked));
        });
        s.on("PUT", "/api/content/{}/{}/shares", r -> {
            JsonArray shares = s.list("shares:" + r.p(2));
            shares.add(obj("at", now()));
            return ok(obj("newTotalShares", shares.size()));
        });
        // the report type the app's flag list asks for (reportType) by path: content/{article-ugc|article-rss}, comments, gallery, reviews
        for (String[] flags : new String[][]{{"/api/content/{}/flags", null}, {"/api/comments/flags", "article-comment"}, {"/api/gallery/flags", "gallery"}, {"/api/reviews/flags", "review"}}) {
            s.on("POST|DELETE", flags[0], r -> {
                JsonObject f = r.body();
                String type = flags[1] != null ? flags[1] : r.p(1);
                // unflag: the same path with only the item named (no reason, no reporter), or DELETE; takes this user's flag of it back
                if (r.method.equals("DELETE") || !(f.has("reason") || f.has("enrich_email"))) {
                    JsonArray all = s.list("flags");
                    JsonArray mine = filter(all, x -> r.user(s).equals(str(x, "email")) && type.equals(str(x, "report_type"))
                            && java.util.Objects.equals(str(f, "id"), str(x, "report_id")) && java.util.Objects.equals(str(f, "location_id"), str(x, "location_id")));
                    for (JsonElement x : mine) all.remove(x);
                    return ok(obj("unflagged", mine.size()));
                }
                // the body's id is the reported item's (UserFlagResponse.report_id); the flag gets its own
                if (f.has("id") && !f.has("report_id")) f.add("report_id", f.get("id"));
                f.addProperty("id", s.newId());
                f.addProperty("email", r.user(s));
                f.addProperty("report_type", type);
                f.addProperty("created_at", now());
                s.list("flags").add(f);
                return ok(f);
            });
        }
        s.on("GET", "/api/flags", r -> ok(filter(s.list("flags"), f -> r.user(s).equals(str(f, "email"))
                && (r.q("reportType") == null || r.q("reportType").equalsIgnoreCase(str(f, "report_type"))))));

        // ---- collections (saved articles) ----
        s.on("GET", "/api/collections", r -> {
            JsonArray mine = s.list("collections:" + r.user(s));
            int skip = r.qi("paginationToken", 0);
            return ok(obj("data", page(mine, skip, r.qi("limit", 20)), "totalRecords", mine.size()));
        });
        s.on("POST", "/api/collections", r -> {
            JsonObject c = obj("id", s.newId(), "name", str(r.body(), "collection_name"), "items", new JsonArray());   // posted as collection_name, read back as ArticleCollection "name"
            s.list("collections:" + r.user(s)).add(c);
            return ok(c);
        });
        s.on("POST|DELETE", "/api/collections/{}", r -> ok(obj("deleted", remove(s.list("collections:" + r.user(s)), "id", r.p(1)))));
        s.on("POST", "/api/collections/{}/items/{}/{}", r -> {
            JsonObject c = collection(s, r, r.p(1));
            if (c == null) return StubServer.fail(404, "collection not found");
            c.getAsJsonArray("items").add(obj("type", r.p(2), "id", r.p(3)));
            return ok(c);
        });
        s.on("POST|DELETE", "/api/collections/items/{}/{}", r -> {
            for (JsonElement c : s.list("collections:" + r.user(s))) remove(c.getAsJsonObject().getAsJsonArray("items"), "id", r.p(2));
            remove(collection(s, r, "default").getAsJsonArray("items"), "id", r.p(2));
            return ok(null);
        });
        s.on("GET", "/api/collections/{}/items", r -> {
            JsonObject c = collection(s, r, r.p(1));
            JsonArray out = new JsonArray();
            if (c != null) for (JsonElement i : c.getAsJsonArray("items")) {
                JsonObject a = article(s, str(i.getAsJsonObject(), "id"));
                if (a != null) out.add(withStats(s, a, r));
            }
            int skip = r.qi("paginationToken", 0);   // paged as the app asks (token, limit), like the article list
            JsonArray pg = page(out, skip, r.qi("limit", 20));
            return ok(obj("data", pg, "paginationToken", skip + pg.size() < out.size() ? String.valueOf(skip + pg.size()) : null, "totalRecords", out.size()));
        });

        // ---- profile lists ----
        s.on("GET", "/api/profile/articles", r -> articleList(s, r, a -> {
            String email = r.q("email");
            return email != null && email.equalsIgnoreCase(str(body(a), "author_email"));
        }));
        // ProfileItineraryData: the plans, each with its trip mates' profiles as ItineraryPlan.tripmateUsers.
        s.on("GET", "/api/profile/itineraries", r -> {
            JsonArray plans = new JsonArray();
            for (JsonElement e : plansOf(s, r.q("email") == null ? r.user(s) : r.q("email"))) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                JsonArray mates = new JsonArray();
                for (JsonElement u : p.getAsJsonArray("users")) mates.add(u.getAsJsonObject().get("profile"));
                p.add("tripmateUsers", mates);
                plans.add(p);
            }
            return ok(obj("plans", plans, "totalRecords", plans.size()));
        });
        // One path for both: UserProfilePhotoUpload {file: base64} sets the caller's photo and answers
        // UserProfilePhotoUploadResponse {data: {base_url, original, key, thumbnails}}; UserProfilePhotoDelete
        // {pathname} clears it when it is the caller's current photo.
        s.on("POST", "/api/profile/photo", r -> {
            JsonObject b = r.body();
            JsonObject u = s.userRecord(r.user(s));
            if (b.has("pathname")) {
                String current = str(u, "profile_picture_url");
                if (current == null || !current.equals(str(b, "pathname"))) return fail(404, "no such photo");
                u.remove("profile_picture_url");
                return ok(null);
            }
            String b64 = str(b, "file");
            if (b64 == null || b64.isEmpty()) return fail(400, "file is required");
            byte[] data;
            try {
                data = java.util.Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                return fail(400, "file is not Base64");
            }
            String key = "profile-" + s.newId() + ".jpg";
            s.list("media").add(obj("key", key, "mime_type", "image/jpeg", "size", data.length, "ownerEmail", r.user(s)));
            String base = "http://" + (r.header("Host") == null ? "127.0.0.1" : r.header("Host")) + "/media/";
            u.addProperty("profile_picture_url", base + key);
            JsonArray thumbs = new JsonArray();
            thumbs.add(key);
            return ok(obj("base_url", base, "original", key, "key", key, "thumbnails", thumbs));
        });

        Plans.register(s);
        Content.register(s);
    }

    /** The user's collection by id; "default" is every user's own "read later" list (the app saves to and opens it by that id, and lists it apart from the collections). */
    static JsonObject collection(StubServer s, StubServer.Req r, String id) {
        if (!"default".equals(id)) return find(s.list("collections:" + r.user(s)), "id", id);
        JsonArray readLater = s.list("readLater:" + r.user(s));
        if (readLater.size() == 0) readLater.add(obj("id", "default", "name", "Read later", "items", new JsonArray()));
        return readLater.get(0).getAsJsonObject();
    }

    /** The app asks by approval code (CyratroConfig ApprovalStatus): 0 pending, 1 approved, 2 rejected. */
    static String approval(String status) {
        if (status == null) return null;
        switch (status.toLowerCase()) {
            case "published": case "approved": return "1";
            case "submitted": case "pending": return "0";
            case "rejected": return "2";
            default: return status;
        }
    }

    static JsonObject body(JsonObject a) {
        JsonObject b = a.getAsJsonObject(str(a, "_type"));
        return b == null ? new JsonObject() : b;
    }

    static JsonObject article(StubServer s, String id) {
        for (JsonElement e : s.seed("articles")) {
            if (id != null && id.equals(str(body(e.getAsJsonObject()), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The article's web page, the link a feed card opens and shares, in the shape
     * DeepLinkNavigator.openArticleUrl reads: .../<kind: "r" rss, else user-written>/<numeric id>/<slug>.
     */
    static String webPage(StubServer s, JsonObject a) {
        return "http://127.0.0.1:" + s.port() + "/web/article/" + storyPath(a);
    }

    /** kind/id/slug: the article page's path below /web/article/, and below the web shop's tripspiration/ (its story links). */
    static String storyPath(JsonObject a) {
        return ("rss".equals(str(a, "_type")) ? "r" : "u") + "/" + str(body(a), "id") + "/"
                + String.valueOf(str(body(a), "title")).toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    static JsonObject withStats(StubServer s, JsonObject a, StubServer.Req r) {
        String id = str(body(a), "id");
        JsonObject out = a.deepCopy();
        if (!body(out).has("url_v2")) body(out).addProperty("url_v2", webPage(s, a));
        int saved = 0;   // the user's collections (read later among them) that hold the article
        for (JsonElement c : s.list("collections:" + r.user(s))) saved += find(c.getAsJsonObject().getAsJsonArray("items"), "id", id) != null ? 1 : 0;
        saved += find(collection(s, r, "default").getAsJsonArray("items"), "id", id) != null ? 1 : 0;
        out.add("stats", obj("totalLikes", s.list("likes:" + id).size(),
                "totalComments", s.list("comments:" + id).size(),
                "totalShares", s.list("shares:" + id).size(),
                "totalCollections", saved,
                "isLiked", find(s.list("likes:" + id), "email", r.user(s)) != null,
                "isSavedToCollection", saved > 0));
        return out;
    }

    static JsonObject articleList(StubServer s, StubServer.Req r, java.util.function.Predicate<JsonObject> p) {
        JsonArray all = new JsonArray();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : filter(s.seed("articles"), p)) found.add(e.getAsJsonObject());
        String sort = r.q("sort");   // sort=published_at|created_at, order=desc|asc (ISO times sort as text)
        if (sort != null && !sort.isEmpty()) {
            java.util.Comparator<JsonObject> by = java.util.Comparator.comparing(a -> String.valueOf(str(body(a), sort)));
            found.sort("asc".equalsIgnoreCase(r.q("order")) ? by : by.reversed());
        }
        for (JsonObject a : found) all.add(withStats(s, a, r));
        int skip = r.qi("paginationToken", 0);
        JsonArray pg = page(all, skip, r.qi("limit", 20));
        String next = skip + pg.size() < all.size() ? String.valueOf(skip + pg.size()) : null;
        return ok(obj("data", pg, "paginationToken", next, "totalRecords", all.size()));
    }

    /** Creates (id null) or updates a user-written article; it is then listed like the others. */
    static JsonObject saveArticle(StubServer s, StubServer.Req r, String id) {
        JsonObject in = r.body();
        JsonObject a = id == null ? null : article(s, id);
        if (a == null) {
            a = obj("_type", "ugc", "ugc", new JsonObject());
            body(a).addProperty("id", s.newId());
            body(a).addProperty("created_at", now());
            body(a).addProperty("author_email", r.user(s));
            body(a).addProperty("status", "submitted");
            s.seed("articles").add(a);
        }
        merge(body(a), in.has("article") && in.get("article").isJsonObject() ? in.getAsJsonObject("article") : in);
        if (body(a).has("tags") && body(a).get("tags").isJsonArray()) {   // posted as values, answered as ArticleTag {key, value}
            JsonArray tags = new JsonArray();
            for (JsonElement t : body(a).getAsJsonArray("tags")) {
                tags.add(t.isJsonPrimitive() ? obj("key", t.getAsString(), "value", t.getAsString()) : t);
            }
            body(a).add("tags", tags);
        }
        body(a).addProperty("updated_at", now());
        return ok(body(a).deepCopy());
    }

    static JsonArray plansOf(StubServer s, String email) {
        return filter(s.list("plans"), p -> email.equalsIgnoreCase(str(p, "ownerEmail"))
                || String.valueOf(p.get("travelCompanionsEmails")).contains(email));
    }

    /** A UTC time as the app reads API times (DateHelper.isoDateTimeMillisFormat: three fraction digits, 'Z'). */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }
}
