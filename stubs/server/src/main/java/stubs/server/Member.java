/*
 * Stands for two member services the app calls outside the shop's REST API: the newsletter
 * subscription on the Magento middleware (magento_subscribe_newsletter, POST {"email"}) and the MAB
 * Azure booking check (mab_azure_validating_booking, GET ?pnr=&lastName=&flightNo=&departDate=
 * &firstName=&origin|dest=KUL) that the checkout's airport pickup form runs. Subscribers are kept
 * in memory; bookings come from the seed's "bookings".
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.str;

final class Member {
    private Member() {
    }

    static void register(StubServer s) {
        // AdobeNewsletterResponse: the base model's status plus "subscribed".
        s.on("POST", "/middleware/newsletter/subscribe", r -> {
            String email = str(r.body(), "email");
            if (email == null || !email.contains("@")) return fail(400, "a valid email is required");
            String key = email.trim().toLowerCase(Locale.ROOT);
            boolean already = StubServer.find(s.list("newsletter"), "email", key) != null;
            if (!already) {
                JsonObject o = new JsonObject();
                o.addProperty("email", key);
                s.list("newsletter").add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("statusCode", 200);
            out.addProperty("message", already ? "already subscribed" : "subscribed");
            out.addProperty("subscribed", already);   // the app reads true as "was already subscribed"
            return out;
        });
        // The app treats any success body as a valid booking and reads the message of a failure.
        s.on("GET", "/mab/booking/validate", r -> {
            String pnr = r.q("pnr");
            String lastName = r.q("lastName");
            if (pnr == null || lastName == null) return fail(400, "booking reference and last name are required");
            JsonObject booking = null;
            for (JsonElement e : s.seed("bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (pnr.equalsIgnoreCase(str(b, "pnr")) && lastName.equalsIgnoreCase(str(b, "lastName"))) booking = b;
            }
            if (booking == null) return fail(404, "No booking found for this reference and last name");
            if (r.q("firstName") != null && !r.q("firstName").equalsIgnoreCase(str(booking, "firstName"))) {
                return fail(422, "The first name does not match the booking");
            }
            String flightNo = r.q("flightNo");
            if (flightNo != null && !flightNo.equalsIgnoreCase(str(booking, "flightNo"))) {
                return fail(422, "The flight number does not match the booking");
            }
            String depart = r.q("departDate");
            String day = depart == null ? null : depart.split("T", 2)[0];
            if (day != null && !day.equals(str(booking, "departDate"))) {
                return fail(422, "The flight date does not match the booking");
            }
            if (r.q("origin") != null && !r.q("origin").equalsIgnoreCase(str(booking, "origin"))) {
                return fail(422, "This flight does not depart from " + r.q("origin"));
            }
            if (r.q("dest") != null && !r.q("dest").equalsIgnoreCase(str(booking, "dest"))) {
                return fail(422, "This flight does not arrive at " + r.q("dest"));
            }
            return ok(booking.deepCopy());
        });
    }
}
