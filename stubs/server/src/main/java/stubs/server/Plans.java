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
        s.on("GET", "/api/v2/plans", r -> ok(obj("plans", Api.plansOf(s, r.user(s)))));
        s.on("POST", "/api/v2/plans", r -> ok(obj("plan", create(s, r, planBody(r)))));
        s.on("POST", "/api/plans", r -> ok(obj("plan", create(s, r, planBody(r)))));
        s.on("GET", "/api/plans", r -> {   // api_get_plan_by_status: plans where my status is the one asked
            String status = r.q("status");
            JsonArray mine = filter(Api.plansOf(s, r.user(s)), p -> status == null
                    || status.equalsIgnoreCase(str(member(p, r.user(s)), "status")));
            return ok(obj("plans", mine, "totalRecords", mine.size()));
        });
        for (String one : new String[]{"/api/v2/plans/{}", "/api/plans/{}"}) {
            s.on("GET", one, r -> withPlan(s, r, p -> ok(obj("plan", p))));
            s.on("PATCH", one, r -> withPlan(s, r, p -> {
                merge(p, planBody(r));
                p.remove("id");
                p.addProperty("id", r.p(1));
                p.addProperty("plan_name", str(p, "name"));
                return ok(obj("plan", p));
            }));
            s.on("PUT", one, r -> withPlan(s, r, p -> {   // completeTravelPlan: copies the plan for the caller
                JsonObject copy = p.deepCopy();
                copy.addProperty("name", str(p, "name") + " (copy)");
                return ok(obj("plan", create(s, r, copy)));
            }));
            s.on("DELETE", one, r -> ok(obj("deleted", remove(s.list("plans"), "id", r.p(1)))));
        }
        s.on("GET", "/api/plans/public", r -> {
            String tag = r.q("tag"), country = r.q("country"), state = r.q("state"), code = r.q("stateCode");
            JsonArray out = filter(s.list("plans"), p -> "public".equalsIgnoreCase(str(p, "visibility"))
                    && (tag == null || String.valueOf(p.get("tags")).contains(tag) || str(p, "name").contains(tag))
                    && (country == null || country.equalsIgnoreCase(str(p, "destinationCountryCode")))
                    && (state == null || state.equalsIgnoreCase(str(p, "destinationStateCode")))
                    && (code == null || code.equalsIgnoreCase(str(p, "destinationStateCode"))));
            return ok(obj("plans", page(out, 0, r.qi("limit", 20)), "totalRecords", out.size()));
        });
        s.on("GET", "/api/plans/tags", r -> ok(s.list("tags")));
        s.on("GET", "/api/plans/permissions", r -> ok(obj("permissions", new JsonArray(), "totalRecords", 0)));
        s.on("POST", "/api/plans/banner", r -> ok(obj("path", "/media/banner-" + s.newId() + ".jpg")));
        s.on("POST", "/api/plans/attachments", r -> ok(obj("path", "/media/attachment-" + s.newId())));
        s.on("POST", "/api/plans/expenses/files", r -> ok(obj("path", "/media/receipt-" + s.newId())));
        s.on("GET", "/api/plans/expenses/categories", r -> ok(obj("categories", s.list("expenseCategories"))));

        // ---- destinations ----
        s.on("GET", "/api/destinations", r -> destinations(s, null));
        s.on("GET", "/api/plans/destinations", r -> destinations(s, null));
        s.on("GET", "/api/destinations/countries", r -> ok(obj("countries", s.seed("countries"))));
        s.on("GET", "/api/destinations/countries/{}/states", r -> destinations(s, r.p(1)));
        s.on("GET", "/api/destinations/cities", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase();
            JsonArray out = filter(s.seed("destinations"), d -> str(d, "name").toLowerCase().contains(k));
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
            JsonArray moved = new JsonArray();
            for (JsonElement e : placesIn(r)) {
                JsonObject x = find(places(s, p), "id", str(e.getAsJsonObject(), "id"));
                if (x == null) continue;
                JsonObject c = x.deepCopy();
                c.addProperty("id", s.newId());
                if (str(b, "toSectionId") != null) c.addProperty("sectionId", str(b, "toSectionId"));
                places(s, target == null ? p : target).add(c);
                moved.add(c);
                if (move) places(s, p).remove(x);
            }
            return ok(obj("places", moved));
        }));
        s.on("POST|DELETE|PATCH", "/api/plans/{}/sections/{}/places/{}/votes", r -> withPlan(s, r, p -> {
            JsonObject x = find(places(s, p), "id", r.p(3));
            if (x == null) return fail(404, "place not found");
            JsonArray voters = x.has("voters") ? x.getAsJsonArray("voters") : new JsonArray();
            remove(voters, "email", r.user(s));
            if (r.method.equals("POST")) voters.add(obj("email", r.user(s)));
            x.add("voters", voters);
            x.add("vote", obj("total", voters.size(), "isVoted", r.method.equals("POST")));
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
            return ok(obj("checklistItem", item));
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
                            "role", str(e.getAsJsonObject(), "role") == null ? "viewer" : str(e.getAsJsonObject(), "role"),
                            "isParticipate", false, "profile", obj("email", email)));
                }
            }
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
        s.on("*", "/api/plans/{}/tripmates/{}/delete", r -> withPlan(s, r, p ->
                ok(obj("deleted", remove(p.getAsJsonArray("users"), "id", r.p(2))))));

        // ---- documents and expenses: generic per-plan lists ----
        crud(s, "/api/plans/{}/documents", "documents");
        crud(s, "/api/plans/{}/expenses", "expenses");
        s.on("POST", "/api/plans/{}/documents/{}/attachments", r -> withPlan(s, r, p -> {
            JsonObject doc = find(s.list("documents:" + r.p(1)), "id", r.p(2));
            if (doc == null) return fail(404, "document not found");
            JsonObject att = merge(obj("id", s.newId()), r.body());
            JsonArray atts = doc.has("attachments") ? doc.getAsJsonArray("attachments") : new JsonArray();
            atts.add(att);
            doc.add("attachments", atts);
            return ok(obj("attachment", att));
        }));
        s.on("DELETE|POST", "/api/plans/{}/documents/{}/attachments/{}", r -> withPlan(s, r, p -> {
            JsonObject doc = find(s.list("documents:" + r.p(1)), "id", r.p(2));
            return ok(obj("deleted", doc != null && doc.has("attachments") && remove(doc.getAsJsonArray("attachments"), "id", r.p(3))));
        }));
    }

    /** GET list / POST create / PUT update (body id) on base; PATCH, PUT, DELETE on base/{id}. */
    private static void crud(StubServer s, String base, String name) {
        s.on("GET", base, r -> withPlan(s, r, p -> {
            JsonArray all = s.list(name + ":" + r.p(1));
            double total = 0;
            for (JsonElement e : all) total += num(e.getAsJsonObject(), "amount");
            return ok(obj(name, all, "totalRecords", all.size(), "summary", obj("total", total)));
        }));
        s.on("POST|PUT", base, r -> withPlan(s, r, p -> {
            JsonObject in = r.body();
            JsonObject old = find(s.list(name + ":" + r.p(1)), "id", str(in, "id"));
            if (old == null) old = find(s.list(name + ":" + r.p(1)), "id", str(in, "expenseId"));
            if (old != null) return ok(merge(old, in));
            JsonObject rec = merge(in, obj("id", s.newId(), "created_at", Api.now()));
            s.list(name + ":" + r.p(1)).add(rec);
            return ok(rec);
        }));
        s.on("PATCH|PUT", base + "/{}", r -> withPlan(s, r, p -> {
            JsonObject rec = find(s.list(name + ":" + r.p(1)), "id", r.p(2));
            return rec == null ? fail(404, "not found") : ok(merge(rec, r.body()));
        }));
        s.on("DELETE", base + "/{}", r -> withPlan(s, r, p -> ok(obj("deleted", remove(s.list(name + ":" + r.p(1)), "id", r.p(2))))));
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
        JsonObject p = obj("id", id, "defaultSectionId", s.newId(), "name", "", "visibility", "private",
                "hasPlaces", false, "timestamp", Api.now(), "ownerEmail", me,
                "organizerName", str(s.userRecord(me), "firstname"));
        merge(p, in);
        p.addProperty("id", id);
        if (str(p, "name").isEmpty() && str(p, "plan_name") != null) p.addProperty("name", str(p, "plan_name"));
        p.addProperty("plan_name", str(p, "name"));
        if (str(p, "startDate") == null && str(p, "travel_date") != null) p.addProperty("startDate", str(p, "travel_date"));
        JsonArray users = new JsonArray();
        users.add(obj("id", me, "status", "accepted", "role", "owner", "isParticipate", true, "profile", obj("email", me)));
        if (in.has("tripCompanionsEmails") && in.get("tripCompanionsEmails").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("tripCompanionsEmails")) {
                String email = str(e.getAsJsonObject(), "email");
                users.add(obj("id", email, "status", "pending", "role", str(e.getAsJsonObject(), "role"),
                        "isParticipate", false, "profile", obj("email", email)));
            }
        }
        p.add("users", users);
        p.add("user", obj("id", me, "status", "accepted", "role", "owner"));
        p.remove("tripCompanionsEmails");
        s.list("plans").add(p);
        s.list("sections:" + id).add(obj("id", str(p, "defaultSectionId"), "name", "Places to visit", "notes", ""));
        return p;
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
