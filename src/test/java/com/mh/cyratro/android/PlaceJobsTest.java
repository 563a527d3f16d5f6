package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import app.calendar.FontManager;
import com.mh.mobileapp.cyratro.ui.deals.view.CyratroPromotionDetailActivity;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity;
import com.mh.mobileapp.cyratro.ui.location.view.ReviewListActivity;
import com.mh.mobileapp.cyratro.ui.location.view.SubmitReviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Part 2 place jobs: place detail, its reviews, writing a review, a deal and its redemption. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlaceJobsTest extends ContentJobsBase {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The merchant as the detail screen holds it once loaded (the server's detail answer). */
    private static CyratroMerchantData merchant(String type, String id) throws Exception {
        return new Gson().fromJson(json(http("GET", "/api/merchants/" + type + "/" + id, null, null)).get("data"), CyratroMerchantData.class);
    }

    @Test
    public void placeDetailShowsTheMerchantFromTheServer() throws Exception {
        // as a shared place link opens it: only type and id known
        CyratroMerchantData link = new CyratroMerchantData();
        link.setType("merchant");
        link.setId("m1");
        for (String name : new String[] {"Ali", "Siti"}) {
            http("POST", "/api/merchants/merchant/m1/reviews", "{\"enrich_name\":\"" + name + "\",\"enrich_email\":\"" + name + "@example.com\",\"rating\":4,\"content\":\"Good\"}", null);
        }
        Activity detail = Robolectric.buildActivity(CyratroDetailActivity.class,
                CyratroDetailActivity.Companion.newIntent(app(), null, false, link)).setup().get();
        assertTrue(waitFor(() -> shows(detail, "Kedai Kopi Lama"), 10));
        assertTrue(shows(detail, "12 Jalan Petaling"));
        assertTrue("two reviews offer the full list", waitFor(() -> shows(detail, "See more reviews"), 5));
        viewWithText(detail.getWindow().getDecorView(), "See more reviews").performClick();
        assertEquals(ReviewListActivity.class.getName(), org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewListShowsThePlacesReviews() throws Exception {
        http("POST", "/api/merchants/merchant/m1/reviews",
                "{\"enrich_name\":\"Ali\",\"enrich_email\":\"ali@example.com\",\"rating\":5,\"content\":\"Best kaya toast in town\"}", null);
        Activity list = Robolectric.buildActivity(ReviewListActivity.class,
                ReviewListActivity.Companion.createIntent(app(), merchant("merchant", "m1"))).setup().get();
        assertTrue(waitFor(() -> shows(list, "Best kaya toast in town"), 10));
    }

    @Test
    public void writingAReviewStoresItOnTheServer() throws Exception {
        signIn("traveller@example.com", "secret");
        SubmitReviewActivity submit = Robolectric.buildActivity(SubmitReviewActivity.class,
                SubmitReviewActivity.Companion.createIntent(app(), merchant("merchant", "m1"), null, 4f)).setup().get();
        EditText text = submit.getBinding().searchEdit;
        org.junit.Assert.assertFalse("no bad-word warning on a fresh form", submit.getBinding().textLabel.isShown());
        text.setText("Good coffee, slow service");
        submit.findViewById(R.id.text_right).performClick();
        assertTrue("the screen closes once the server took the review", waitFor(submit::isFinishing, 10));
        JsonArray reviews = json(http("GET", "/api/merchants/merchant/m1/reviews?skip=0", null, null)).getAsJsonArray("data");
        assertEquals(1, reviews.size());
        assertEquals("Good coffee, slow service", reviews.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(4, reviews.get(0).getAsJsonObject().get("rating").getAsInt());
        assertEquals("traveller@example.com", reviews.get(0).getAsJsonObject().get("enrich_email").getAsString());
    }

    @Test
    public void redeemingADealRecordsItForTheUser() throws Exception {
        signIn("traveller@example.com", "secret");
        CyratroMerchantData merchant = merchant("merchant", "m1");
        Activity detail = Robolectric.buildActivity(CyratroPromotionDetailActivity.class,
                CyratroPromotionDetailActivity.Companion.createIntent(app(), merchant.getDeals().get(0), merchant, false)).setup().get();
        assertTrue(texts(detail.getWindow().getDecorView()), waitFor(() -> shows(detail, "10% off breakfast"), 10));
        ((CyratroPromotionDetailActivity) detail).getBinding().countText.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("redeeming asks first", confirm);
        TextView yes = viewWithText(confirm.getWindow().getDecorView(), FontManager.INSTANCE.getLocalizedString(detail, "promotion_redeem_dialog_option_1"));
        assertNotNull(texts(confirm.getWindow().getDecorView()), yes);
        yes.performClick();
        assertTrue("the server holds the redemption", waitFor(() -> {
            try {
                return json(http("GET", "/api/deals", null, accessToken())).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 10));
        // the user shows the screen at the counter: the redeemed voucher counts down its five minutes
        CyratroPromotionDetailActivity shown = (CyratroPromotionDetailActivity) detail;
        assertTrue(texts(detail.getWindow().getDecorView()), waitFor(() -> shown.getBinding().filterLayout.isShown()
                && shown.getBinding().titleText.getText().toString().matches("0[0-4]:[0-5][0-9]"), 5));
    }

    @Test
    public void aReviewWithoutTextIsRefusedAndTheScreenStays() throws Exception {
        signIn("traveller@example.com", "secret");
        SubmitReviewActivity submit = Robolectric.buildActivity(SubmitReviewActivity.class,
                SubmitReviewActivity.Companion.createIntent(app(), merchant("merchant", "m1"), null, 3f)).setup().get();
        submit.findViewById(R.id.text_right).performClick();
        waitFor(() -> false, 2);
        assertTrue("the server's refusal keeps the form open", !submit.isFinishing());
        assertEquals(0, json(http("GET", "/api/merchants/merchant/m1/reviews?skip=0", null, null)).getAsJsonArray("data").size());
    }
}
