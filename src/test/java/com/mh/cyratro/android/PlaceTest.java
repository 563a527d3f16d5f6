/*
 * Exercises a place's detail screen under Robolectric: its address and opening day, the rating
 * built from reviews, the review list, writing a review and redeeming a deal. Each test seeds or
 * reads the stub server through http and opens the place with placeFromDiscover from the base
 * class. Where a write is expected, the test checks the server afterwards. reviewForm taps one
 * star of the detail's star row and builds the review form from the intent that tap starts, so
 * every review test enters the form the same way.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.content.Intent;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import app.calendar.FontManager;
import com.mh.mobileapp.cyratro.ui.deals.view.CyratroPromotionDetailActivity;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.JsonArray;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;
import com.mh.mobileapp.cyratro.ui.location.view.ReviewListActivity;
import com.mh.mobileapp.cyratro.ui.location.view.SubmitReviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Places: place detail, its reviews, writing a review, a deal and its redemption; each place reached from a Discover search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {MediaMapTest.MapSdk.class, MediaMapTest.PlayServices.class})
public class PlaceTest extends ContentTestBase {

    /** The place's star row: the tapped star (1 to 5) opens the review form with that rating. */
    private static SubmitReviewActivity reviewForm(CyratroDetailActivity detail, int stars) throws Exception {
        // The fifth star being shown is taken as the sign that the whole row is laid out and can
        // be tapped.
        assertTrue(waitFor(() -> detail.getBinding().swipeBinding.layoutFour.isShown(), 10));
        // Each getNextStartedActivity call pops one queued intent; emptying the queue leaves
        // nextStarted below with only what the star tap starts.
        while (shadowOf(detail).getNextStartedActivity() != null) { }
        app.databinding.SelectableImageListBinding row = detail.getBinding().swipeBinding;
        // Star n maps to index n-1, so imageContainer is one star and layoutFour is five; for
        // example, 3 clicks layoutTwo. A value outside 1 to 5 throws
        // ArrayIndexOutOfBoundsException.
        new View[]{row.imageContainer, row.layoutOne, row.layoutTwo, row.layoutThree, row.layoutFour}[stars - 1].performClick();
        Intent form = nextStarted(detail, 5);
        assertEquals(SubmitReviewActivity.class.getName(), form.getComponent().getClassName());
        // Built from the started intent, so the tapped rating reaches the form through its extras.
        return Robolectric.buildActivity(SubmitReviewActivity.class, form).setup().get();
    }

    @Test
    public void placeDetailShowsTheMerchantFromTheServer() throws Exception {
        // a place another user added (the plan's add-location form), open on Wednesdays
        http("POST", "/api/merchants", "{\"placeId\":\"g-warung\",\"category\":\"F&B\",\"infos\":[{\"languageCode\":\"en\",\"name\":\"Warung Pak Din\","
                + "\"description\":\"Nasi lemak from seven.\"}],\"location\":{\"address\":\"7 Lorong Kurau, Bangsar\",\"state\":\"Kuala Lumpur\","
                + "\"postcode\":\"59100\",\"lat\":\"3.1300\",\"lng\":\"101.6700\"},\"openingHours\":[{\"day\":\"3\",\"open\":\"07:00\",\"close\":\"11:00\"}]}", null);
        // Searches Discover for "Warung" and opens the result bearing the posted name, so the
        // detail is the merchant just created.
        CyratroDetailActivity detail = placeFromDiscover("Warung", "Warung Pak Din");
        // The failure message is every text on screen, as texts collects it, which shows what the
        // screen held instead.
        assertTrue(texts(detail.getWindow().getDecorView()), waitFor(() -> shows(detail, "7 Lorong Kurau, Bangsar"), 10));
        // The seeded hours use day "3", which the screen must show under its localized Wednesday
        // label.
        assertTrue("its opening day", shows(detail, FontManager.INSTANCE.getLocalizedString(detail, "detail_opening_hours_wed")));
    }

    @Test
    public void reviewListShowsThePlacesReviews() throws Exception {
        // Two reviews of the same place, rated 5 and 3.
        http("POST", "/api/merchants/merchant/m1/reviews",
                "{\"enrich_name\":\"Ali\",\"enrich_email\":\"ali@example.com\",\"rating\":5,\"content\":\"Best kaya toast in town\"}", null);
        http("POST", "/api/merchants/merchant/m1/reviews",
                "{\"enrich_name\":\"Mei\",\"enrich_email\":\"mei@example.com\",\"rating\":3,\"content\":\"Crowded at lunch\"}", null);
        // the place shows its top review and, with more than one, the link to all of them
        CyratroDetailActivity detail = placeFromDiscover("Kopi", "Kedai Kopi Lama");
        // The title text carries the all-reviews link, and waiting for it to be shown also waits
        // for the reviews to load.
        assertTrue(waitFor(() -> detail.getBinding().actionBinding.titleText.isShown(), 10));
        // the rating is the reviews' average, not their count
        assertEquals("4.0", detail.getBinding().barBinding.authorText.getText().toString());
        // The star widget must light 4 of its 5 stars for an average of 4.
        assertEquals(4, TestDevice.starsLit(detail.getBinding().barBinding.avatarBinding));
        // Empties the started-intent queue so the next wait sees only what the link tap starts.
        while (shadowOf(detail).getNextStartedActivity() != null) { }
        detail.getBinding().actionBinding.titleText.performClick();
        Intent all = nextStarted(detail, 5);
        assertEquals(ReviewListActivity.class.getName(), all.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ReviewListActivity.class, all).setup().get();
        // Scrolls the list until the lower-rated review appears, then requires that the other
        // review can be reached too.
        assertTrue(texts(list.getWindow().getDecorView()), waitFor(() -> scrollsTo(list, "Crowded at lunch"), 10));
        assertTrue(texts(list.getWindow().getDecorView()), scrollsTo(list, "Best kaya toast in town"));
    }

    @Test
    public void writingAReviewStoresItOnTheServer() throws Exception {
        // Signed in, so the server records the review under that account rather than a typed name.
        signIn("traveller@example.com", "secret");
        SubmitReviewActivity submit = reviewForm(placeFromDiscover("Kopi", "Kedai Kopi Lama"), 3);
        // The float rating must equal 3 exactly, with a delta of 0.
        assertEquals("the form opens at the tapped star", 3f, submit.getBinding().ratingView.getRating(), 0f);
        EditText text = submit.getBinding().searchEdit;
        // textLabel is the warning label, and it stays hidden before anything is typed.
        org.junit.Assert.assertFalse("no bad-word warning on a fresh form", submit.getBinding().textLabel.isShown());
        text.setText("Good coffee, slow service");
        // text_right is the form's submit action.
        submit.findViewById(R.id.text_right).performClick();
        assertTrue("the screen closes once the server took the review", waitFor(submit::isFinishing, 10));
        // skip=0 asks for the first page of the place's reviews, where only the review just
        // written should be.
        JsonArray reviews = json(http("GET", "/api/merchants/merchant/m1/reviews?skip=0", null, null)).getAsJsonArray("data");
        assertEquals(1, reviews.size());
        assertEquals("Good coffee, slow service", reviews.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(3, reviews.get(0).getAsJsonObject().get("rating").getAsInt());
        // The author email comes from the signed-in account; the form has no field for it.
        assertEquals("traveller@example.com", reviews.get(0).getAsJsonObject().get("enrich_email").getAsString());
    }

    @Test
    public void redeemingADealRecordsItForTheUser() throws Exception {
        signIn("traveller@example.com", "secret");
        CyratroDetailActivity place = placeFromDiscover("Kopi", "Kedai Kopi Lama");
        // the place's voucher card, named as the server names the deal
        String voucher = json(http("GET", "/api/merchants/merchant/m1", null, null)).getAsJsonObject("data").getAsJsonArray("deals")
                .get(0).getAsJsonObject().get("voucher_name_en").getAsString();
        // Scrolls the detail until the voucher's name is on screen, failing with every text on
        // screen as the message.
        assertTrue(texts(place.getWindow().getDecorView()), waitFor(() -> scrollsTo(place, voucher), 10));
        // The label itself may not handle taps, so the walk climbs its parents to the first
        // ancestor with a click listener, the card; such an ancestor must exist.
        View card = viewWithText(place.getWindow().getDecorView(), voucher);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // Empties the started-intent queue so the card tap's intent is the next one seen.
        while (shadowOf(place).getNextStartedActivity() != null) { }
        card.performClick();
        Intent deal = nextStarted(place, 5);
        assertEquals(CyratroPromotionDetailActivity.class.getName(), deal.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(CyratroPromotionDetailActivity.class, deal).setup().get();
        assertTrue(texts(detail.getWindow().getDecorView()), waitFor(() -> shows(detail, voucher), 10));
        ((CyratroPromotionDetailActivity) detail).getBinding().countText.performClick();
        // The redeem tap must have shown a dialog, and getLatestDialog returns the most recent
        // one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("redeeming asks first", confirm);
        // Found by its localized label, the redeem dialog's option 1.
        TextView yes = viewWithText(confirm.getWindow().getDecorView(), FontManager.INSTANCE.getLocalizedString(detail, "promotion_redeem_dialog_option_1"));
        assertNotNull(texts(confirm.getWindow().getDecorView()), yes);
        yes.performClick();
        // Polls the user's deals with the access token; a failed request counts as not yet, until
        // one deal is listed or the wait ends.
        assertTrue("the server holds the redemption", waitFor(() -> {
            try {
                return json(http("GET", "/api/deals", null, accessToken())).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 10));
        // the user shows the screen at the counter: the redeemed voucher counts down its five minutes
        CyratroPromotionDetailActivity shown = (CyratroPromotionDetailActivity) detail;
        // The pattern accepts 00:00 through 04:59, so any time left under five minutes passes,
        // such as 04:59 right after redeeming.
        assertTrue(texts(detail.getWindow().getDecorView()), waitFor(() -> shown.getBinding().filterLayout.isShown()
                && shown.getBinding().titleText.getText().toString().matches("0[0-4]:[0-5][0-9]"), 5));
    }

    @Test
    public void aReviewWithoutTextIsRefusedAndTheScreenStays() throws Exception {
        signIn("traveller@example.com", "secret");
        SubmitReviewActivity submit = reviewForm(placeFromDiscover("Kopi", "Kedai Kopi Lama"), 3);
        // Submits with the text field still empty.
        submit.findViewById(R.id.text_right).performClick();
        // The condition never holds, so the call is used only for its wait of 2, which lets the
        // submit's reply be handled; its result is ignored.
        waitFor(() -> false, 2);
        assertTrue("the server's refusal keeps the form open", !submit.isFinishing());
        // Nothing is stored, because the server refused the empty review.
        assertEquals(0, json(http("GET", "/api/merchants/merchant/m1/reviews?skip=0", null, null)).getAsJsonArray("data").size());
    }

    @Test
    public void aLowerRatingAfterTheUsersReviewLightsFewerStars() throws Exception {
        // One 5-star review, so the detail starts with all five stars lit.
        http("POST", "/api/merchants/merchant/m1/reviews",
                "{\"enrich_name\":\"Ali\",\"enrich_email\":\"ali@example.com\",\"rating\":5,\"content\":\"Best kaya toast in town\"}", null);
        signIn("traveller@example.com", "secret");
        CyratroDetailActivity detail = placeFromDiscover("Kopi", "Kedai Kopi Lama");
        // Waits until all five stars are lit, so the later change can be seen.
        assertTrue(waitFor(() -> TestDevice.starsLit(detail.getBinding().barBinding.avatarBinding) == 5, 10));
        // Taps the first star, a rating of 1.
        SubmitReviewActivity submit = reviewForm(detail, 1);
        submit.getBinding().searchEdit.setText("Cold toast today");
        submit.findViewById(R.id.text_right).performClick();
        assertTrue(waitFor(submit::isFinishing, 10));
        // Delivers RESULT_OK for the form's intent to the detail by hand, as the detail's result
        // callback would receive it.
        shadowOf(detail).receiveResult(submit.getIntent(), Activity.RESULT_OK, null);
        // the place reloads with the average of 5 and 1
        assertTrue(waitFor(() -> "3.0".equals(detail.getBinding().barBinding.authorText.getText().toString()), 10));
        // Worked example: (5 + 1) / 2 = 3, so 3 stars are lit.
        assertEquals(3, TestDevice.starsLit(detail.getBinding().barBinding.avatarBinding));
    }

    @Test
    public void aReviewTheServerRefusesTellsTheUser() throws Exception {
        signIn("traveller@example.com", "secret");
        SubmitReviewActivity submit = reviewForm(placeFromDiscover("Kopi", "Kedai Kopi Lama"), 3);
        // Submits with no text, which the server refuses.
        submit.findViewById(R.id.text_right).performClick();
        // The expected message is the localized error string, looked up through the form's
        // context.
        String told = FontManager.INSTANCE.getLocalizedString(submit, "cyratro_error_msg");
        // Passes once the latest dialog is showing and holds the error text, checked with a limit
        // of 10.
        assertTrue("the user is told it was not submitted", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), told) != null, 10));
    }
}
