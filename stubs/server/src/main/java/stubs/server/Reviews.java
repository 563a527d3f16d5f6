/*
 * The shop's product reviews on the Magento REST API (/magento/): the signed-in customer's items still
 * to review (the lines of their paid orders without a review; magento_api_fillable_product_review, a
 * MagentoReview[] whose id is the line's item id), one of them by that id (magento_api_post_product_review,
 * GET, the same array shape), posting its review (the same key, POST {review:{detail, package_rating,
 * timing_rating, merchant_rating, review_gallery[]}}; once per line), the customer's reviews
 * (magento_api_get_customer_reviewed) and a product's reviews by sku, paged by searchCriteria
 * (magento_api_get_product_reviewed), both as MagentoCustomerReview {items, total_count, rating_summary
 * (the average star rating), review_count, aggregated_ratings {rating1..rating5: reviews with that many stars}}.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.filter;
import static stubs.server.StubServer.find;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

final class Reviews {
    private static final String M = "/magento/";

    private Reviews() {
    }

    static void register(StubServer s) {
        s.on("GET", M + "reviews/mine/fillable", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement line : purchased(s, r.user(s))) {
                if (find(s.list("reviews"), "link_id", str(line.getAsJsonObject(), "id")) == null) out.add(line);
            }
            return out;
        });
        s.on("GET", M + "reviews/mine/", r -> mine(s, r.user(s)));
        s.on("GET", M + "reviews/mine/{}", r -> mine(s, r.user(s)));
        s.on("GET", M + "reviews/{}", r -> {
            JsonObject line = find(purchased(s, r.user(s)), "id", r.p(1));
            // In this stub, an unknown id gets HTTP 200 with statusCode 404 and the message in the
            // body, and the same holds for this file's other errors. Magento's REST API instead
            // sends errors with a 4xx HTTP status and a body holding the message.
            if (line == null) return fail(404, "No purchased item with this id");
            JsonArray out = new JsonArray();
            out.add(line);
            return out;
        });
        s.on("POST", M + "reviews/{}", r -> {
            String email = r.user(s);
            JsonObject line = find(purchased(s, email), "id", r.p(1));
            if (line == null) return fail(404, "No purchased item with this id");
            if (find(s.list("reviews"), "link_id", r.p(1)) != null) return fail(409, "This item has already been reviewed");
            JsonObject b = r.body().has("review") && r.body().get("review").isJsonObject() ? r.body().getAsJsonObject("review") : new JsonObject();
            String detail = str(b, "detail");
            if (detail == null || detail.replace(" ", "").trim().length() < 2) return fail(400, "The review needs at least 2 characters");
            int sum = 0;
            for (String k : new String[]{"package_rating", "timing_rating", "merchant_rating"}) {
                double v = num(b, k);
                if (v < 1 || v > 5) return fail(400, k + " must be 1 to 5");
                sum += (int) v;
            }
            JsonObject u = s.userRecord(email);
            String nickname = str(u, "display_name") != null ? str(u, "display_name") : (str(u, "firstname") + " " + str(u, "lastname")).trim();
            JsonObject item = line.getAsJsonObject("items");
            String id = s.newId();
            JsonObject review = obj("id", Integer.parseInt(id), "review_id", Integer.parseInt(id), "link_id", str(line, "id"),
                    "customer_email", email, "nickname", nickname, "detail", detail, "rating", Math.round(sum / 3f),
                    "package_rating", (int) num(b, "package_rating"), "timing_rating", (int) num(b, "timing_rating"),
                    "merchant_rating", (int) num(b, "merchant_rating"),
                    "review_gallery", b.has("review_gallery") && b.get("review_gallery").isJsonArray() ? b.get("review_gallery").deepCopy() : new JsonArray(),
                    "created_at", Shop.chatTime(),
                    "sku", str(item, "sku"), "product_id", item.get("product_id"),
                    "order_currency_code", str(line, "order_currency_code"), "items", item.deepCopy());
            s.list("reviews").asList().add(0, review);
            return review;
        });
        s.on("GET", M + "products/{}/reviews", r -> {
            String sku = r.p(1);
            JsonArray all = filter(s.list("reviews"), v -> sku.equalsIgnoreCase(str(v, "sku")));
            int size = Math.max(1, r.qi("searchCriteria[pageSize]", 10));
            int current = Math.max(1, r.qi("searchCriteria[currentPage]", 1));
            JsonObject out = summary(all, StubServer.page(all, (current - 1) * size, size));
            out.add("search_criteria", obj("page_size", size, "current_page", current));
            return out;
        });
    }

    /** The lines of the customer's paid orders, each as the MagentoReview the to-review list shows. */
    private static JsonArray purchased(StubServer s, String email) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!email.equalsIgnoreCase(str(o, "customer_email"))) continue;
            String status = str(o, "status");
            if ("pending".equals(status) || "canceled".equals(status)) continue;
            for (JsonElement l : o.getAsJsonArray("items")) {
                JsonObject item = l.getAsJsonObject().deepCopy();
                JsonObject product = find(s.seed("products"), "sku", str(item, "sku"));
                if (product != null && product.has("media_gallery")) item.add("media_gallery", product.get("media_gallery").deepCopy());
                out.add(obj("id", item.get("item_id"), "order_item_id", item.get("item_id"), "order_id", o.get("entity_id"),
                        "order_currency_code", str(o, "order_currency_code"), "items", item));
            }
        }
        return out;
    }

    private static JsonObject mine(StubServer s, String email) {
        JsonArray all = filter(s.list("reviews"), v -> email.equalsIgnoreCase(str(v, "customer_email")));
        return summary(all, all);
    }

    /** MagentoCustomerReview: the page of reviews with the count, average and per-star counts of them all. */
    private static JsonObject summary(JsonArray all, JsonArray page) {
        int[] stars = new int[6];
        double sum = 0;
        for (JsonElement e : all) {
            int rating = (int) num(e.getAsJsonObject(), "rating");
            stars[Math.max(0, Math.min(5, rating))]++;
            sum += rating;
        }
        JsonObject aggregated = new JsonObject();
        for (int i = 1; i <= 5; i++) aggregated.addProperty("rating" + i, stars[i]);
        double average = all.isEmpty() ? 0 : Math.round(sum / all.size() * 10) / 10.0;
        return obj("items", page, "total_count", all.size(), "review_count", all.size(), "rating_summary", average,
                "aggregated_ratings", aggregated);
    }
}
