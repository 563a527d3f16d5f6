/*
 * Stands for the travel-plan part of the Cyratro API (/api/v2/plans, /api/plans, /api/destinations):
 * plans with their sections, places, itinerary, checklists, trip mates, documents and expenses,
 * kept per plan in memory. Keys follow TravelPlan, PlaceSection, Places, CheckListData, TripMate.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.filter;
import static stubs.server.StubServer.find;
import static stubs.server.StubServer.merge;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.page;
import static stubs.server.StubServer.remove;
import static stubs.server.StubServer.str;

final class Plans {
    private Plans() {
    }

    static void register(StubServer s) {
        // ---- plans ----
        s.on("GET", "/api/v2/plans", r -> ok(obj("plans", views(s, r, Api.plansOf(s, r.user(s))))));
        s.on("POST", "/api/v2/plans", r -> ok(obj("plan", view(s, r, create(s, r, planBody(r))))));
        s.on("POST", "/api/plans", r -> ok(obj("plan", view(s, r, create(s, r, planBody(r))))));
        s.on("GET", "/api/plans", r -> {   // api_get_plan_by_status: "upcoming" (ends today or later) or "past"
            String status = r.q("status") == null ? null : r.q("status").split("\\?")[0];
            String today = java.time.LocalDate.now().toString();
            JsonArray mine = filter(Api.plansOf(s, r.user(s)), p -> {
                String end = str(p, "endDate") != null ? str(p, "endDate") : str(p, "startDate");
                boolean past = end != null && end.length() >= 10 && end.substring(0, 10).compareTo(today) < 0;
                return status == null || ("past".equalsIgnoreCase(status) ? past : !past);
            });
            // pages of maxPageSize (10 by default); nextRowKey names the first plan of the next page
            int size = r.qi("maxPageSize", 10), from = 0;
            while (r.q("nextRowKey") != null && from < mine.size() && !r.q("nextRowKey").equals(str(mine.get(from).getAsJsonObject(), "id"))) from++;
            JsonObject out = obj("plans", views(s, r, page(mine, from, size)), "totalRecords", mine.size());
            if (from + size < mine.size()) {
                out.addProperty("nextPartitionKey", "plans");
                out.addProperty("nextRowKey", str(mine.get(from + size).getAsJsonObject(), "id"));
            }
            return ok(out);
        });
        for (String one : new String[]{"/api/v2/plans/{}", "/api/plans/{}"}) {
            s.on("GET", one, r -> withPlan(s, r, p -> ok(obj("plan", view(s, r, p)))));
            s.on("PATCH", one, r -> withPlan(s, r, p -> {
                JsonObject in = planBody(r);
                if (str(in, "travel_date") != null && str(in, "endDate") == null && str(p, "startDate") != null) {   // the v1 editor moves the start only: the plan keeps its length
                    in.addProperty("endDate", day(str(in, "travel_date")).plusDays(days(p) - 1).toString());
                }
                merge(p, in);
                p.remove("id");
                p.addProperty("id", r.p(1));
                if (str(planBody(r), "plan_name") != null) p.addProperty("name", str(p, "plan_name"));   // v1 (PlanDetailActivity) names it plan_name
                if (str(planBody(r), "travel_date") != null) p.addProperty("startDate", str(p, "travel_date"));
                p.addProperty("plan_name", str(p, "name"));
                return ok(obj("plan", view(s, r, p)));
            }));
            s.on("PUT", one, r -> withPlan(s, r, p -> {   // copyPlan: copies the plan for the caller
                JsonObject copy = p.deepCopy();
                copy.addProperty("name", str(p, "name") + " (copy)");
                return ok(obj("plan", view(s, r, create(s, r, copy))));
            }));
            s.on("DELETE", one, r -> ok(obj("deleted", remove(s.list("plans"), "id", r.p(1)))));
        }
        s.on("GET", "/api/plans/public", r -> {
            String tag = r.q("tag"), country = r.q("country"), state = r.q("state"), code = r.q("stateCode");
            JsonArray out = filter(s.list("plans"), p -> "public".equalsIgnoreCase(str(p, "visibility"))
                    && (tag == null || p.has("tags") && p.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag)))
                    && (country == null || country.equalsIgnoreCase(str(p, "destinationCountryCode")))
                    && (state == null || state.equalsIgnoreCase(str(p, "destinationStateCode")))
                    && (code == null || code.equalsIgnoreCase(str(p, "destinationStateCode"))));
            return ok(obj("plans", views(s, r, page(out, 0, r.qi("limit", 20))), "totalRecords", out.size()));
        });
        s.on("GET", "/api/plans/tags", r -> ok(s.seed("planTags")));
        s.on("GET", "/api/plans/permissions", r -> {
            JsonArray all = permissions();
            return ok(obj("permissions", all, "totalRecords", all.size()));
        });
        s.on("POST", "/api/plans/banner", r -> ok(media(s, r, "banner")));
        s.on("POST", "/api/plans/attachments", r -> ok(media(s, r, "attachment")));
        s.on("POST", "/api/plans/expenses/files", r -> {   // multipart receipt: GalleryResponse reads data.id/base_url/original
            JsonObject m = media(s, r, "receipt");
            return ok(obj("id", str(m, "key"), "base_url", str(m, "base_url"), "original", str(m, "original")));
        });
        s.on("GET", "/api/plans/expenses/categories", r -> ok(s.seed("expenseCategories")));

        // ---- destinations ----
        s.on("GET", "/api/destinations", r -> destinations(s, null));
        s.on("GET", "/api/plans/destinations", r -> destinations(s, null));
        s.on("GET", "/api/destinations/countries", r -> {   // DestinationCountryData: countries that have public plans
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed("countries")) {
                String code = str(e.getAsJsonObject(), "id");
                int n = filter(s.list("plans"), p -> "public".equalsIgnoreCase(str(p, "visibility"))
                        && code.equalsIgnoreCase(str(p, "destinationCountryCode"))).size();
                out.add(obj("countryCode", code, "name", str(e.getAsJsonObject(), "full_name_english"), "planCount", n, "status", 1));
            }
            return ok(obj("destinations", out, "totalRecords", out.size()));
        });
        s.on("GET", "/api/destinations/countries/{}/states", r -> {   // DestinationData: the country's states (its regions) and their public plans
            JsonObject country = find(s.seed("countries"), "id", r.p(1));
            JsonArray out = new JsonArray();
            for (JsonElement e : country == null ? new JsonArray() : country.getAsJsonArray("available_regions")) {
                String code = str(e.getAsJsonObject(), "code");
                int n = filter(s.list("plans"), p -> "public".equalsIgnoreCase(str(p, "visibility"))
                        && code.equalsIgnoreCase(str(p, "destinationStateCode"))).size();
                out.add(obj("stateName", str(e.getAsJsonObject(), "name"), "stateCode", code, "countryCode", r.p(1), "planCount", n));
            }
            return ok(obj("destinations", out, "totalRecords", out.size()));
        });
        s.on("GET", "/api/destinations/cities", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.seed("destinations"), d -> str(d, "name").toLowerCase().contains(k))) {
                JsonObject d = e.getAsJsonObject();
                out.add(obj("cityId", str(d, "id"), "locationId", str(d, "id"), "locationType", "city",
                        "businessName", str(d, "name"), "state", str(d, "name"), "stateCode", str(d, "stateCode"),
                        "countryCode", str(d, "countryCode"), "status", 1));
            }
            return ok(obj("destinationCities", out, "totalRecords", out.size()));
        });

        // ---- sections and places ----
        s.on("GET", "/api/plans/{}/sections", r -> withPlan(s, r, p -> ok(obj("sections", sections(s, p)))));
        s.on("POST", "/api/plans/{}/sections", r -> withPlan(s, r, p -> {
            JsonObject sec = merge(obj("id", s.newId(), "name", ""), section(r));
            sections(s, p).add(sec);
            return ok(obj("section", sec));
        }));
        s.on("PATCH|PUT", "/api/plans/{}/sections/{}", r -> withPlan(s, r, p -> {
            JsonObject sec = find(sections(s, p), "id", r.p(2));
            return sec == null ? fail(404, "section not found") : ok(obj("section", merge(sec, section(r))));
        }));
        s.on("GET", "/api/plans/{}/sections/{}/places", r -> withPlan(s, r, p ->
                ok(obj("places", filter(places(s, p), x -> r.p(2).equals(str(x, "sectionId")))))));
        s.on("GET", "/api/plans/{}/places", r -> withPlan(s, r, p -> {
            String date = r.q("date");
            return ok(obj("places", filter(places(s, p), x -> date == null || date.equals(str(x, "date")))));
        }));
        s.on("POST", "/api/plans/{}/places", r -> withPlan(s, r, p -> {
            JsonArray added = new JsonArray();
            for (JsonElement e : placesIn(r)) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("id", s.newId());
                if (str(x, "sectionId") == null) x.addProperty("sectionId", str(p, "defaultSectionId"));
                JsonObject m = x.has("location") && x.get("location").isJsonObject()   // the place shows its merchant's name, logo, point
                        ? Content.merchant(s, null, str(x.getAsJsonObject("location"), "id")) : null;
                if (m != null) for (String k : new String[]{"name_en", "name_bm", "name_zh", "logo", "lat", "lng"}) if (!x.has(k) && m.has(k)) x.add(k, m.get(k));
                places(s, p).add(x);
                added.add(x);
            }
            p.addProperty("hasPlaces", places(s, p).size() > 0);
            return ok(obj("places", added));
        }));
        s.on("PATCH", "/api/plans/{}/places", r -> withPlan(s, r, p -> {
            for (JsonElement e : placesIn(r)) {
                JsonObject x = find(places(s, p), "id", str(e.getAsJsonObject(), "id"));
                if (x != null) merge(x, e.getAsJsonObject());
            }
            return ok(obj("places", places(s, p)));
        }));
        s.on("*", "/api/plans/{}/places/delete", r -> withPlan(s, r, p -> {
            for (JsonElement e : placesIn(r)) remove(places(s, p), "id", str(e.getAsJsonObject(), "id"));
            return ok(obj("places", places(s, p)));
        }));
        s.on("PUT|POST", "/api/plans/{}/places/copy-move", r -> withPlan(s, r, p -> {
            JsonObject b = r.body();
            JsonObject target = find(s.list("plans"), "id", str(b, "toPlanId"));
            boolean move = "move".equalsIgnoreCase(str(b, "action"));
            JsonArray moved = new JsonArray(), ids = new JsonArray();
            for (JsonElement e : placesIn(r)) {
                JsonObject x = find(places(s, p), "id", str(e.getAsJsonObject(), "id"));
                if (x == null) continue;
                JsonObject c = x.deepCopy();
                c.addProperty("id", s.newId());
                if (str(b, "toSectionId") != null) c.addProperty("sectionId", str(b, "toSectionId"));
                places(s, target == null ? p : target).add(c);
                moved.add(c);
                ids.add(str(c, "id"));
                if (move) places(s, p).remove(x);
            }
            return ok(obj("places", moved, "newPlaceIds", ids));
        }));
        s.on("POST|DELETE|PATCH", "/api/plans/{}/sections/{}/places/{}/votes", r -> withPlan(s, r, p -> {
            JsonObject x = find(places(s, p), "id", r.p(3));
            if (x == null) return fail(404, "place not found");
            JsonArray voters = x.has("voters") ? x.getAsJsonArray("voters") : new JsonArray();
            remove(voters, "email", r.user(s));
            if (r.method.equals("POST")) voters.add(obj("email", r.user(s)));
            x.add("voters", voters);
            x.add("vote", obj("totalVote", voters.size(), "isVote", r.method.equals("POST"), "listVote", voters));
            return ok(x);
        }));

        // ---- itinerary ----
        s.on("GET", "/api/plans/{}/itinerary", r -> withPlan(s, r, p -> ok(itinerary(s, p))));
        s.on("POST", "/api/plans/{}/itinerary", r -> withPlan(s, r, p -> {
            JsonObject loc = r.body();
            loc.addProperty("id", s.newId());
            s.list("itinerary:" + str(p, "id")).add(loc);
            return ok(itinerary(s, p));
        }));

        // ---- checklists ----
        s.on("GET", "/api/plans/{}/checklists", r -> withPlan(s, r, p -> ok(obj("checklist", checklist(s, p)))));
        s.on("POST", "/api/plans/{}/checklists", r -> withPlan(s, r, p -> {
            JsonObject cat = obj("categoryId", s.newId(), "categoryName", str(r.body(), "name"), "checklistItems", new JsonArray());
            checklist(s, p).add(cat);
            return ok(obj("checklist", cat));
        }));
        s.on("POST", "/api/plans/{}/checklists/{}", r -> withCategory(s, r, cat -> {
            JsonObject item = obj("checklistItemId", s.newId(), "checklistItemName", str(r.body(), "name"),
                    "checked", r.body().has("checked") && r.body().get("checked").getAsBoolean());
            cat.getAsJsonArray("checklistItems").add(item);
            return ok(obj("checklist", obj("checklistItem", item)));   // CheckListObject: data.checklist.checklistItem
        }));
        s.on("PUT|PATCH", "/api/plans/{}/checklists/{}", r -> withCategory(s, r, cat -> {
            if (str(r.body(), "name") != null) cat.addProperty("categoryName", str(r.body(), "name"));
            return ok(obj("checklist", cat));
        }));
        s.on("DELETE", "/api/plans/{}/checklists/{}", r -> withPlan(s, r, p ->
                ok(obj("deleted", remove(checklist(s, p), "categoryId", r.p(2))))));
        s.on("PUT|PATCH", "/api/plans/{}/checklists/{}/items/{}", r -> withCategory(s, r, cat -> {
            JsonObject item = find(cat.getAsJsonArray("checklistItems"), "checklistItemId", r.p(3));
            if (item == null) return fail(404, "item not found");
            JsonObject b = r.body();
            if (str(b, "name") != null) item.addProperty("checklistItemName", str(b, "name"));
            if (b.has("checked")) item.add("checked", b.get("checked"));
            return ok(obj("checklistItem", item));
        }));
        s.on("DELETE", "/api/plans/{}/checklists/{}/items/{}", r -> withCategory(s, r, cat ->
                ok(obj("deleted", remove(cat.getAsJsonArray("checklistItems"), "checklistItemId", r.p(3))))));

        // ---- trip mates ----
        s.on("GET", "/api/plans/{}/tripmates", r -> withPlan(s, r, p -> ok(obj("users", p.getAsJsonArray("users")))));
        s.on("POST", "/api/plans/{}/tripmates", r -> withPlan(s, r, p -> {
            JsonArray users = r.body().has("users") ? r.body().getAsJsonArray("users") : new JsonArray();
            for (JsonElement e : users) {
                String email = str(e.getAsJsonObject(), "email");
                if (email != null && member(p, email) == null) {
                    p.getAsJsonArray("users").add(obj("id", email, "status", "pending",
                            "role", str(e.getAsJsonObject(), "role") == null ? "trip-mate" : str(e.getAsJsonObject(), "role"),
                            "isParticipate", false, "profile", profile(s, email)));
                }
            }
            companions(p);
            return ok(obj("users", p.getAsJsonArray("users")));
        }));
        s.on("PUT|PATCH", "/api/plans/{}/tripmates/{}", r -> withPlan(s, r, p -> {
            JsonObject u = find(p.getAsJsonArray("users"), "id", r.p(2));
            if (u == null) return fail(404, "trip mate not found");
            JsonObject b = r.body();
            JsonObject inv = b.has("user") ? b.getAsJsonObject("user") : b;
            merge(u, inv);
            u.addProperty("isParticipate", "accepted".equalsIgnoreCase(str(u, "status")));
            return ok(u);
        }));
        s.on("*", "/api/plans/{}/tripmates/{}/delete", r -> withPlan(s, r, p -> {
            if (!remove(p.getAsJsonArray("users"), "id", r.p(2))) return fail(404, "trip mate not found");
            companions(p);
            return ok(obj("users", p.getAsJsonArray("users")));
        }));

        // ---- documents and expenses: generic per-plan lists ----
        documents(s);
        expenses(s);
        s.on("POST", "/api/plans/{}/documents/{}/attachments", r -> withPlan(s, r, p -> {
            JsonObject doc = find(s.list("documents:" + r.p(1)), "id", r.p(2));
            if (doc == null) return fail(404, "document not found");
            JsonObject b = r.body();
            JsonObject att = merge(obj("id", s.newId(), "ownerEmail", r.user(s), "timestamp", Api.now()),
                    b.has("documentAttachment") && b.get("documentAttachment").isJsonObject() ? b.getAsJsonObject("documentAttachment") : b);
            att.addProperty("id", s.newId());
            attachments(doc).add(att);
            return ok(obj("documentAttachment", att));
        }));
        s.on("GET|DELETE", "/api/plans/{}/documents/{}/attachments/{}", r -> withPlan(s, r, p -> {
            JsonObject doc = find(s.list("documents:" + r.p(1)), "id", r.p(2));
            if (doc == null || !remove(attachments(doc), "id", r.p(3))) return fail(404, "attachment not found");
            return ok(obj("document", doc));
        }));
    }

    /** Travel documents: the app sends and reads {"document": TravelDocumentDetailsBody}, lists under "documents". */
    private static void documents(StubServer s) {
        String base = "/api/plans/{}/documents";
        s.on("GET", base, r -> withPlan(s, r, p -> {
            JsonArray all = s.list("documents:" + r.p(1));
            return ok(obj("documents", all, "totalRecords", all.size()));
        }));
        s.on("POST", base, r -> withPlan(s, r, p -> {
            JsonObject doc = merge(obj("documentAttachments", new JsonArray()), document(r));
            doc.addProperty("id", s.newId());
            doc.addProperty("ownerEmail", r.user(s));
            doc.addProperty("timestamp", Api.now());
            doc.add("ownerProfile", obj("displayName", str(s.userRecord(r.user(s)), "firstname")));
            s.list("documents:" + r.p(1)).add(doc);
            return ok(obj("document", doc));
        }));
        s.on("PATCH|PUT", base + "/{}", r -> withPlan(s, r, p -> {
            JsonObject doc = find(s.list("documents:" + r.p(1)), "id", r.p(2));
            if (doc == null) return fail(404, "document not found");
            JsonObject in = document(r);
            in.remove("id");
            merge(doc, in);
            doc.addProperty("timestamp", Api.now());
            return ok(obj("document", doc));
        }));
        s.on("GET|DELETE", base + "/{}", r -> withPlan(s, r, p -> {
            JsonObject doc = find(s.list("documents:" + r.p(1)), "id", r.p(2));
            if (doc == null) return fail(404, "document not found");
            s.list("documents:" + r.p(1)).remove(doc);
            return ok(obj("document", doc));
        }));
    }

    private static JsonObject document(StubServer.Req r) {
        JsonObject b = r.body();
        return b.has("document") && b.get("document").isJsonObject() ? b.getAsJsonObject("document") : b;
    }

    private static JsonArray attachments(JsonObject doc) {
        if (!doc.has("documentAttachments") || !doc.get("documentAttachments").isJsonArray()) doc.add("documentAttachments", new JsonArray());
        return doc.getAsJsonArray("documentAttachments");
    }

    /**
     * Expenses, kept as sent (PostExpenseData / EditExpenseData with an expenseId); the list answers
     * ExpenseListArray: grouped by category with each group's total, what each trip mate paid, and the
     * plan's budget against the total. PATCH on one expense settles it.
     */
    private static void expenses(StubServer s) {
        String base = "/api/plans/{}/expenses";
        s.on("GET", base, r -> withPlan(s, r, p -> ok(expenseList(s, p))));
        s.on("POST|PUT", base, r -> withPlan(s, r, p -> {
            JsonObject in = r.body();
            JsonArray all = s.list("expenses:" + r.p(1));
            JsonObject old = find(all, "expenseId", str(in, "expenseId"));
            if (old != null) return ok(merge(old, in));
            if ("PUT".equals(r.method)) return fail(404, "expense not found");
            JsonObject rec = merge(obj("isSettled", false), in);
            rec.addProperty("expenseId", s.newId());
            rec.addProperty("createdBy", r.user(s));
            rec.addProperty("created_at", Api.now());
            all.add(rec);
            return ok(rec);
        }));
        s.on("PATCH", base + "/{}", r -> withPlan(s, r, p -> {
            JsonObject rec = find(s.list("expenses:" + r.p(1)), "expenseId", r.p(2));
            if (rec == null) return fail(404, "expense not found");
            rec.addProperty("isSettled", true);
            return ok(rec);
        }));
        s.on("DELETE", base + "/{}", r -> withPlan(s, r, p -> {
            JsonObject rec = find(s.list("expenses:" + r.p(1)), "expenseId", r.p(2));
            if (rec == null) return fail(404, "expense not found");
            s.list("expenses:" + r.p(1)).remove(rec);
            return ok(rec);
        }));
    }

    private static JsonObject expenseList(StubServer s, JsonObject p) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        java.util.Map<String, JsonObject> payers = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JsonElement e : s.list("expenses:" + str(p, "id"))) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            double amount = num(x, "amount");
            total += amount;
            String cat = str(x, "category") == null ? "others" : str(x, "category");
            JsonObject catData = find(s.seed("expenseCategories"), "name", cat);
            JsonObject g = groups.computeIfAbsent(cat, k -> obj("amount", 0, "category",
                    catData != null ? catData : obj("name", k, "label", k), "expenses", new JsonArray()));
            g.addProperty("amount", num(g, "amount") + amount);
            JsonArray people = new JsonArray();
            if (x.has("paidBy") && x.get("paidBy").isJsonArray()) {
                for (JsonElement pe : x.getAsJsonArray("paidBy")) {
                    JsonObject by = pe.getAsJsonObject();
                    String email = str(by, "email");
                    if (email == null) continue;
                    JsonObject person = obj("email", email, "amount", num(by, "amount"),
                            "isParticipate", !by.has("isParticipate") || by.get("isParticipate").getAsBoolean(),
                            "isSettled", x.has("isSettled") && x.get("isSettled").getAsBoolean(),
                            "profile", obj("displayName", str(s.userRecord(email), "firstname")));
                    people.add(person);
                    JsonObject sum = payers.computeIfAbsent(email, k -> obj("email", k, "amount", 0, "isParticipate", true,
                            "isSettled", true, "profile", obj("displayName", str(s.userRecord(k), "firstname"))));
                    sum.addProperty("amount", num(sum, "amount") + num(by, "amount"));
                    sum.addProperty("isSettled", sum.get("isSettled").getAsBoolean() && person.get("isSettled").getAsBoolean());
                }
            }
            x.remove("paidBy");
            x.add("people", people);
            g.getAsJsonArray("expenses").add(x);
        }
        JsonArray grouped = new JsonArray();
        groups.values().forEach(grouped::add);
        JsonArray paidBy = new JsonArray();
        payers.values().forEach(paidBy::add);
        return obj("expenses", grouped, "paidBy", paidBy, "summary", obj("budget", str(p, "budget"), "totalAmount", total));
    }

    /** Stores an upload (PlanBannerMediaFile's base64 or a multipart body) and answers PlanMediaFileUploadResponseData. */
    static JsonObject media(StubServer s, StubServer.Req r, String kind) {
        String b64 = str(r.body(), "base64_encoded_data");
        int size = b64 != null ? java.util.Base64.getMimeDecoder().decode(b64).length : r.text.length();
        String mime = b64 == null ? "application/octet-stream" : b64.startsWith("JVBER") ? "application/pdf" : "image/jpeg";
        String key = kind + "-" + s.newId() + (mime.equals("application/pdf") ? ".pdf" : ".jpg");
        s.list("media").add(obj("key", key, "mime_type", mime, "size", size, "ownerEmail", r.user(s)));
        String base = "http://" + (r.header("Host") == null ? "127.0.0.1" : r.header("Host")) + "/media/";
        JsonArray thumbs = new JsonArray();
        if (mime.startsWith("image/")) thumbs.add(key);
        return obj("base_url", base, "original", key, "key", key, "mime_type", mime, "thumbnails", thumbs, "displayFileName", key);
    }

    /** The plan as the caller sees it: "user" is the caller's own trip-mate entry, "meta" counts the places. */
    private static JsonObject view(StubServer s, StubServer.Req r, JsonObject p) {
        JsonObject v = p.deepCopy();
        if (str(p, "startDate") != null) {
            v.addProperty("travel_date", str(p, "startDate"));   // the v1 plan's date key
            v.addProperty("durationOfPlan", days(p));
        }
        JsonObject me = member(p, r.user(s));
        v.add("user", me == null ? obj("id", r.user(s), "status", "", "role", "guest") : obj("id", str(me, "id"),
                "status", str(me, "status"), "role", str(me, "role")));
        int n = places(s, p).size();
        v.addProperty("hasPlaces", n > 0);
        v.add("meta", obj("hasPlaces", n > 0, "placesTotalRecords", n));
        return v;
    }

    /** The plan's length in days, its first and last day counted (ItineraryPlan.durationOfPlan). */
    private static long days(JsonObject p) {
        String end = str(p, "endDate") == null ? str(p, "startDate") : str(p, "endDate");
        return java.time.temporal.ChronoUnit.DAYS.between(day(str(p, "startDate")), day(end)) + 1;
    }

    private static java.time.LocalDate day(String date) {
        return java.time.LocalDate.parse(date.substring(0, 10));
    }

    private static JsonArray views(StubServer s, StubServer.Req r, JsonArray plans) {
        JsonArray out = new JsonArray();
        for (JsonElement e : plans) out.add(view(s, r, e.getAsJsonObject()));
        return out;
    }

    /**
     * TravelPlanPermission rows, one per plan visibility and role (CyratroConstants.PlanVisibility and
     * TripmateRole slugs, "guest" for someone outside the plan): the organizer may do everything, an
     * admin trip mate all but deleting the plan and managing trip mates, a trip mate reads, votes and
     * keeps the checklist, documents and expenses; a guest reads a public plan only.
     */
    static JsonArray permissions() {
        String[] reads = {"readPlace", "readPlan", "readSection", "readUser", "readVote", "readChecklist", "readDocument"};
        String[] mateWrites = {"writeVote", "writeChecklist", "editChecklist", "deleteChecklist", "writeDocument",
                "editDocument", "deleteDocument", "editExpense", "deleteExpense", "editInvitation"};
        String[] adminWrites = {"writePlace", "editPlace", "deletePlace", "writeSection", "editSection", "deleteSection", "editPlan", "writePlan"};
        String[] ownerWrites = {"deletePlan", "writeUser", "editUser", "deleteUser"};
        JsonArray out = new JsonArray();
        for (String vis : new String[]{"public", "trip-mates", "only-me"}) {
            for (String role : new String[]{"organizer", "admin-trip-mate", "trip-mate", "guest"}) {
                int level = java.util.Arrays.asList("guest", "trip-mate", "admin-trip-mate", "organizer").indexOf(role);
                JsonObject row = obj("planVisibility", vis, "userRole", role, "loginRequired", !vis.equals("public"));
                boolean canRead = level > 0 || vis.equals("public");
                for (String k : reads) row.addProperty(k, canRead);
                for (String k : mateWrites) row.addProperty(k, level >= 1);
                for (String k : adminWrites) row.addProperty(k, level >= 2);
                for (String k : ownerWrites) row.addProperty(k, level >= 3);
                out.add(row);
            }
        }
        return out;
    }

    interface PlanFn extends java.util.function.Function<JsonObject, Object> {
    }

    private static Object withPlan(StubServer s, StubServer.Req r, PlanFn f) {
        JsonObject p = find(s.list("plans"), "id", r.p(1));
        return p == null ? fail(404, "plan not found") : f.apply(p);
    }

    private static Object withCategory(StubServer s, StubServer.Req r, PlanFn f) {
        return withPlan(s, r, p -> {
            JsonObject cat = find(checklist(s, p), "categoryId", r.p(2));
            return cat == null ? fail(404, "checklist category not found") : f.apply(cat);
        });
    }

    private static JsonObject planBody(StubServer.Req r) {
        JsonObject b = r.body();
        return b.has("plan") && b.get("plan").isJsonObject() ? b.getAsJsonObject("plan") : b;
    }

    private static JsonObject create(StubServer s, StubServer.Req r, JsonObject in) {
        String id = s.newId();
        String me = r.user(s);
        JsonObject p = obj("id", id, "defaultSectionId", s.newId(), "name", "", "visibility", "only-me",
                "hasPlaces", false, "timestamp", Api.now(), "ownerEmail", me,
                "organizerName", str(s.userRecord(me), "firstname"));
        merge(p, in);
        p.addProperty("id", id);
        if (str(p, "name").isEmpty() && str(p, "plan_name") != null) p.addProperty("name", str(p, "plan_name"));
        p.addProperty("plan_name", str(p, "name"));
        if (str(p, "startDate") == null && str(p, "travel_date") != null) p.addProperty("startDate", str(p, "travel_date"));
        JsonObject city = in.has("location") && in.get("location").isJsonObject()   // the destination the create form picked
                ? find(s.seed("destinations"), "id", str(in.getAsJsonObject("location"), "id")) : null;
        if (city != null) p.add("locationExtension", obj("lat", num(city, "lat"), "lng", num(city, "lng")));
        JsonArray users = new JsonArray();
        users.add(obj("id", me, "status", "accepted", "role", "organizer", "isParticipate", true,
                "profile", profile(s, me)));
        if (in.has("tripCompanionsEmails") && in.get("tripCompanionsEmails").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("tripCompanionsEmails")) {
                String email = str(e.getAsJsonObject(), "email");
                users.add(obj("id", email, "status", "pending", "role", str(e.getAsJsonObject(), "role") == null ? "trip-mate" : str(e.getAsJsonObject(), "role"),
                        "isParticipate", false, "profile", profile(s, email)));
            }
        }
        p.add("users", users);
        p.remove("tripCompanionsEmails");
        companions(p);
        s.list("plans").add(p);
        s.list("sections:" + id).add(obj("id", str(p, "defaultSectionId"), "name", "Places to visit", "notes", ""));
        return p;
    }

    /** TravelPlan.travelCompanionsEmails: the invited trip mates' emails, comma separated (Api.plansOf lists by it). */
    private static void companions(JsonObject p) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : p.getAsJsonArray("users")) {
            String email = str(e.getAsJsonObject(), "id");
            if (email != null && !email.equalsIgnoreCase(str(p, "ownerEmail"))) b.append(b.length() == 0 ? "" : ",").append(email);
        }
        p.addProperty("travelCompanionsEmails", b.toString());
    }

    /** A trip mate's profile (ProfileData): a user of the server shows as that user, anyone else by the email invited. */
    private static JsonObject profile(StubServer s, String email) {
        JsonObject u = find(s.seed("users"), "email", email);
        return u == null ? obj("email", email) : obj("email", email, "displayName", str(u, "firstname"), "profilePictureURL", str(u, "profile_picture_url"));
    }

    /** The caller's entry in a plan's trip-mate list (owner included), or null. */
    static JsonObject member(JsonObject plan, String email) {
        return plan.has("users") ? find(plan.getAsJsonArray("users"), "id", email) : null;
    }

    private static JsonObject section(StubServer.Req r) {
        JsonObject b = r.body();
        return b.has("section") && b.get("section").isJsonObject() ? b.getAsJsonObject("section") : b;
    }

    private static JsonArray placesIn(StubServer.Req r) {
        JsonElement b = r.bodyAny();
        if (b.isJsonArray()) return b.getAsJsonArray();
        JsonArray out = new JsonArray();
        if (b.isJsonObject()) {
            JsonObject o = b.getAsJsonObject();
            if (o.has("places") && o.get("places").isJsonArray()) return o.getAsJsonArray("places");
            out.add(o);
        }
        return out;
    }

    private static JsonArray sections(StubServer s, JsonObject p) {
        return s.list("sections:" + str(p, "id"));
    }

    private static JsonArray places(StubServer s, JsonObject p) {
        return s.list("places:" + str(p, "id"));
    }

    private static JsonArray checklist(StubServer s, JsonObject p) {
        return s.list("checklist:" + str(p, "id"));
    }

    private static JsonObject itinerary(StubServer s, JsonObject p) {
        JsonArray locs = s.list("itinerary:" + str(p, "id")).deepCopy();
        locs.addAll(places(s, p));
        return obj("id", str(p, "id"), "plan_name", str(p, "name"), "travel_date", str(p, "startDate"),
                "timestamp", str(p, "timestamp"), "locations", locs);
    }

    private static Object destinations(StubServer s, String country) {
        JsonArray out = filter(s.seed("destinations"), d -> country == null || country.equalsIgnoreCase(str(d, "countryCode")));
        return ok(obj("destinations", out, "result", out, "totalRecords", out.size()));
    }
}
