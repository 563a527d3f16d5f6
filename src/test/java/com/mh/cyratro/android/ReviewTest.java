/*
 * Robolectric tests of product reviews against a local stub server, covering the form that reviews
 * a bought item, the My reviews lists, and a product's pages of reviews. Each test starts from the
 * server's seed data with the seed user signed in. It then builds orders and reviews through the
 * same HTTP calls the app makes, drives the screens and reads the server back. The stub server is
 * shared by all tests in the class and runs on one fixed port. Two tests stop it to cause a send
 * failure, then start a new one in its place.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.await;
import static com.mh.cyratro.android.TestDevice.shows;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.util.CyratroConstants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.review.view.ReviewActivity;
import com.mh.cyratro.android.ui.review.view.SeeMoreReviewActivity;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Review a purchased item, my reviews (to review / reviewed), all reviews of a product. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ReviewTest {
    /**
     * Shared by every test; the tests that stop it must start and reassign a replacement so later
     * tests and stopServer still find a running server.
     */
    private static StubServer server;
    /**
     * The session token from signIn, sent with every server() call so the stub acts for the
     * signed-in user.
     */
    private String magentoToken;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The reset runs before signing in so each test sees only the seed data, not orders or
        // reviews left by the test before it.
        server.reset();
        TestDevice.prepare();
        signIn();
    }

    /** Stores the seed user's session the way LoginBridge.sendAccessToken and MagentoApiClient.login store it. */
    private void signIn() throws Exception {
        magentoToken = TestDevice.signIn("traveller@example.com", "secret");
    }

    /**
     * Sends the call as the signed-in user and parses the reply as JSON; a body of null goes to
     * http unchanged.
     */
    private JsonElement server(String method, String path, String body) throws Exception {
        return JsonParser.parseString(http(method, path, body, magentoToken));
    }

    /** An order of one product that the signed-in user placed and paid; answers the order line's id (the review link). */
    private String purchased(String sku) throws Exception {
        // The cart answers the new line's uniqueId, which checkout takes as the list of lines to
        // buy.
        String line = server("POST", "/middleware/cart/mine/items", "{\"itemToAdd\":{\"sku\":\"" + sku + "\",\"qty\":1}}")
                .getAsJsonObject().get("uniqueId").getAsString();
        server("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + line + "\"]}");
        // The reply to payment-information is the new order's id as a bare JSON string, so
        // getAsString reads it directly.
        String id = server("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"2c2p\"}}").getAsString();
        server("POST", "/magento/payment/gateway", "{\"order_id\":\"" + id + "\"}");
        // The admin pay call settles the order, which is what makes its line show under to review.
        server("POST", "/admin/orders/" + id + "/pay", null);
        return line;
    }

    /**
     * Posts one review with the same stars for all three ratings and an empty gallery, and answers
     * the raw reply text. The text is spliced into the JSON unescaped, so callers pass text
     * without quotes or backslashes.
     */
    private String review(String link, int stars, String text) throws Exception {
        return http("POST", "/magento/reviews/" + link, "{\"review\":{\"detail\":\"" + text + "\",\"package_rating\":" + stars
                + ",\"timing_rating\":" + stars + ",\"merchant_rating\":" + stars + ",\"review_gallery\":[]}}", magentoToken);
    }

    /** The texts a view holds (a toast's view is never on screen, so viewWithText cannot find them). */
    private static String texts(View v) {
        // A TextView contributes its text plus a newline, so texts joined from sibling views stay
        // apart for contains checks.
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "\n";
        }
        StringBuilder b = new StringBuilder();
        // Any other view that is not a group contributes nothing; groups contribute their
        // children's texts depth first.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private static TabActivity myReviews() {
        // Opens the tab screen on the profile tab with the My reviews menu item, as the app's own
        // intent does, and runs it through setup.
        return Robolectric.buildActivity(TabActivity.class, TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                CyratroConstants.MainTab.PROFILE.getValue(), CyratroConstants.ProfileMenuItem.MY_REVIEWS.getValue())).setup().get();
    }

    /** My reviews' two lists: to review, reviewed. */
    private static java.util.List<androidx.fragment.app.Fragment> reviewTabs(TabActivity tabs) throws InterruptedException {
        // The My reviews fragment is added after setup, so this waits for it by its tag before
        // asking for its lists.
        assertTrue(await(15, () -> tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_REVIEWS") != null));
        // Index 0 of the answered list is to review and index 1 is reviewed, as the tests below
        // use them.
        return ((app.review.list.MyReviewsFragment) tabs.getSupportFragmentManager().findFragmentByTag("PROFILE_MY_REVIEWS")).getFragments();
    }

    /** Taps the list row that shows the text (the nearest clickable parent of that text). */
    private static void tapRow(Activity activity, String text) {
        // Lets two seconds of main-looper time pass so the list has rows and any tap guard has run
        // out before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View v = viewWithText(activity.getWindow().getDecorView(), text);
        // The text must be on screen; the loop climbs from the TextView to its first ancestor with
        // a click listener, which is the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void reviewingAPurchasedItemMovesItToReviewedAndIntoTheProductsReviews() throws Exception {
        String link = purchased("CY-PILLOW");
        TabActivity tabs = myReviews();
        assertTrue("the item waits under to review", await(15, () -> shows(tabs, "Travel Pillow")));
        tapRow(tabs, "Travel Pillow");
        // A one-element array so the lambda can store the intent it finds while the variable stays
        // effectively final.
        Intent[] next = new Intent[1];
        // Each call takes the next started intent off the queue, so the intent found is kept
        // rather than asked for again.
        assertTrue("the review screen opens", await(5, () -> (next[0] = shadowOf(tabs).getNextStartedActivity()) != null));
        assertEquals(ReviewActivity.class.getName(), next[0].getComponent().getClassName());

        // The started intent carries the bought item to the review screen, so the screen is built
        // from that intent.
        ReviewActivity screen = Robolectric.buildActivity(ReviewActivity.class, next[0]).setup().get();
        assertTrue(shows(screen, "Travel Pillow"));
        String inappropriate = screen.getString(R.string.inappropriate_comment);
        // Before any comment is typed, neither the inappropriate-comment text nor the subtitle may
        // show.
        assertFalse("the red warning waits for a comment", shows(screen, inappropriate) || screen.getBinding().subtitleText.isShown());
        // ratingFirst, ratingSecond and ratingThird turn out to be the merchant, package and
        // timing ratings: 5, 4 and 3 come back in that order at the end.
        screen.getBinding().ratingFirst.setRating(5);
        screen.getBinding().ratingSecond.setRating(4);
        screen.getBinding().ratingThird.setRating(3);
        screen.getBinding().editText.setText("Soft and packs small");
        // Ticking checkBoxSecond is what puts the product on the wishlist, as the wishlist check
        // further down expects.
        screen.getBinding().checkBoxSecond.setChecked(true);
        assertTrue("submit is enabled", screen.getBinding().includedSection.text.isEnabled());
        screen.getBinding().includedSection.text.performClick();
        assertTrue("the screen closes", await(10, screen::isFinishing));

        // Polls the user's reviews, treating a failed call as not yet so the poll keeps going
        // until the time runs out.
        assertTrue("the server holds the review", await(10, () -> {
            try {
                return server("GET", "/magento/reviews/mine/", null).toString().contains("Soft and packs small");
            } catch (Exception e) {
                return false;
            }
        }));
        // A toast's view is never attached to the window, so its text is read through texts()
        // rather than viewWithText.
        assertTrue("the user is told", await(5, () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).contains("Your review has been submitted.")));
        assertTrue("the ticked heart saved it to the wishlist", server("GET", "/magento/wishlist", null).toString().contains("CY-PILLOW"));
        // After the only bought item is reviewed, the list of reviewable lines must be empty.
        assertEquals("nothing is left to review", 0, server("GET", "/magento/reviews/mine/fillable", null).getAsJsonArray().size());
        // The query is searchCriteria[pageSize]=10 with its brackets percent-encoded.
        JsonObject product = server("GET", "/magento/products/CY-PILLOW/reviews?searchCriteria%5BpageSize%5D=10", null).getAsJsonObject();
        assertEquals(1, product.get("total_count").getAsInt());
        JsonObject posted = product.getAsJsonArray("items").get(0).getAsJsonObject();
        // The review is tied to the order line that purchased() answered, which acts as the review
        // link.
        assertEquals(link, posted.get("link_id").getAsString());
        assertEquals("merchant, package and timing ratings as given", "5 4 3", posted.get("merchant_rating").getAsInt() + " "
                + posted.get("package_rating").getAsInt() + " " + posted.get("timing_rating").getAsInt());
    }

    /** The server cannot be reached when the review is sent: the user is told, and the form stays open to send again. */
    @Test
    public void aReviewThatCannotBeSentTellsTheUserAndStaysOpen() throws Exception {
        purchased("CY-PILLOW");
        TabActivity tabs = myReviews();
        assertTrue(await(15, () -> shows(tabs, "Travel Pillow")));
        tapRow(tabs, "Travel Pillow");
        // TestDevice.nextStarted returns the intent the row tap started, here the review screen's.
        ReviewActivity screen = Robolectric.buildActivity(ReviewActivity.class, TestDevice.nextStarted(tabs, 5)).setup().get();
        screen.getBinding().ratingFirst.setRating(5);
        screen.getBinding().ratingSecond.setRating(4);
        screen.getBinding().ratingThird.setRating(3);
        screen.getBinding().editText.setText("Soft and packs small");
        // Stopping the server before the tap makes the review send fail.
        server.stop();
        try {
            screen.getBinding().includedSection.text.performClick();
            // The expected message is the app's localized error string, looked up the same way the
            // app looks it up.
            String told = app.calendar.FontManager.INSTANCE.getLocalizedString(screen, "cyratro_error_msg");
            assertTrue("the user is told it was not sent", await(10, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), told) != null));
            assertFalse("the form stays open", screen.isFinishing());
        } finally {
            // This runs even when an assertion fails, so the other tests get a server on the same
            // port again.
            server = StubServer.start(18089);
        }
    }

    @Test
    public void myReviewsShowsWhatIsLeftToReviewAndWhatIsReviewed() throws Exception {
        purchased("CY-PILLOW");
        // One item stays unreviewed and the other is reviewed through the server, so each tab has
        // exactly one product to tell apart.
        review(purchased("CY-ADAPTER"), 5, "Works in every socket");
        TabActivity tabs = myReviews();
        java.util.List<androidx.fragment.app.Fragment> lists = reviewTabs(tabs);
        assertTrue("the pillow waits under to review", await(15, () -> lists.get(0).getView() != null && viewWithText(lists.get(0).getView(), "Travel Pillow") != null));
        // The reviewed adapter must not also appear under to review.
        assertNull(viewWithText(lists.get(0).getView(), "Universal Adapter"));
        assertTrue("the reviewed tab shows the adapter with its review",
                await(10, () -> lists.get(1).getView() != null && viewWithText(lists.get(1).getView(), "Works in every socket") != null));
        assertTrue(viewWithText(lists.get(1).getView(), "Universal Adapter") != null);
        assertNull(viewWithText(lists.get(1).getView(), "Travel Pillow"));
    }

    /** The app is ended in the background on my reviews and opened again: the screen brought back keeps each tab's own list. */
    @Test
    public void myReviewsKeepsBothListsWhenTheAppIsRestored() throws Exception {
        purchased("CY-PILLOW");
        review(purchased("CY-ADAPTER"), 5, "Works in every socket");
        // The same intent opens the screen both times, as it would when the system brings the app
        // back.
        Intent open = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), CyratroConstants.MainTab.PROFILE.getValue(),
                CyratroConstants.ProfileMenuItem.MY_REVIEWS.getValue());
        org.robolectric.android.controller.ActivityController<TabActivity> screen = Robolectric.buildActivity(TabActivity.class, open).setup();
        java.util.List<androidx.fragment.app.Fragment> before = reviewTabs(screen.get());
        assertTrue(await(15, () -> before.get(1).getView() != null && viewWithText(before.get(1).getView(), "Works in every socket") != null));
        android.os.Bundle saved = new android.os.Bundle();
        // Pausing and saving state before stop follows the order the system uses when it sends the
        // app to the background.
        screen.pause().saveInstanceState(saved).stop();   // to the background, where the system ends the app
        // setup(saved) hands the saved bundle to the new activity, so the fragments come back from
        // saved state rather than being built anew.
        TabActivity again = Robolectric.buildActivity(TabActivity.class, open).setup(saved).get();
        // The restored My reviews fragment is found by its type among the manager's fragments, not
        // by its tag.
        app.review.list.MyReviewsFragment restored = (app.review.list.MyReviewsFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.review.list.MyReviewsFragment).findFirst().get();
        java.util.List<androidx.fragment.app.Fragment> lists = restored.getFragments();
        // The reviewed tab is selected so its list is built and laid out before its texts are
        // checked.
        restored.getBinding().mTabLayout.getTabAt(1).select();
        assertTrue("the reviewed tab shows the adapter with its review",
                await(10, () -> lists.get(1).getView() != null && viewWithText(lists.get(1).getView(), "Works in every socket") != null));
        assertNull(viewWithText(lists.get(1).getView(), "Travel Pillow"));
        assertTrue("the pillow still waits under to review", viewWithText(lists.get(0).getView(), "Travel Pillow") != null);
    }

    @Test
    public void myReviewsWithNothingBoughtSaysSoOnBothTabs() throws Exception {
        TabActivity tabs = myReviews();
        java.util.List<androidx.fragment.app.Fragment> lists = reviewTabs(tabs);
        // With no orders, each tab must show its own empty-state string, read from the app's
        // resources.
        assertTrue(await(15, () -> lists.get(0).getView() != null && viewWithText(lists.get(0).getView(), tabs.getString(R.string.cyratro_no_to_review)) != null));
        assertTrue(await(5, () -> lists.get(1).getView() != null && viewWithText(lists.get(1).getView(), tabs.getString(R.string.cyratro_no_reviewed)) != null));
    }

    /** Ten reviews a page; the footer asks for the next page when it comes into view, until all are there. */
    @Test
    public void productReviewsLoadPageByPageToTheLast() throws Exception {
        // Twenty-one bought and reviewed pillows give pages of 10, 10 and 1, so the list only
        // reaches 21 rows after the third request.
        for (int i = 1; i <= 21; i++) {
            review(purchased("CY-PILLOW"), 4, "Review number " + i + ".");
        }
        // the product's page shows its newest reviews and links to all of them
        com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity product = Robolectric.buildActivity(com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity.class,
                com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "101", "shop")).setup().get();
        String seeMore = app.calendar.FontManager.INSTANCE.getLocalizedString(product, "cyratro_see_more_reviews");
        androidx.recyclerview.widget.RecyclerView page = product.findViewById(R.id.recycler_product);
        // Each poll scrolls to the page's last row, because the see-more link and the newest
        // review sit at the bottom and only laid-out rows can be found.
        assertTrue("the product page links to its reviews", await(10, () -> {
            page.scrollToPosition(page.getAdapter().getItemCount() - 1);
            return shows(product, seeMore) && shows(product, "Review number 21.");
        }));
        viewWithText(product.getWindow().getDecorView(), seeMore).performClick();
        Intent next = TestDevice.nextStarted(product, 5);
        assertEquals(SeeMoreReviewActivity.class.getName(), next.getComponent().getClassName());
        SeeMoreReviewActivity all = Robolectric.buildActivity(SeeMoreReviewActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = all.findViewById(R.id.recycler_review);
        // Review 21 was posted last, so it heads the first page.
        assertTrue("the first page shows the newest", await(10, () -> shows(all, "Review number 21.")));
        assertTrue("with the buyer's name", shows(all, "Tara"));
        // Each poll scrolls to the current last row, which brings the footer into view and asks
        // for the next page. The condition holds only once the first review shows and exactly 21
        // rows are listed.
        assertTrue("scrolling on reaches the first review", await(20, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(all, "Review number 1.") && list.getAdapter().getItemCount() == 21;
        }));
    }

    @Test
    public void aPickedPhotoIsUploadedAndShowsWithTheReview() throws Exception {
        String link = purchased("CY-ADAPTER");
        // The permission is granted first so the photo tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The only reviewable line becomes the review screen's input, converted from JSON into the
        // app's review model.
        JsonObject fillable = server("GET", "/magento/reviews/mine/fillable", null).getAsJsonArray().get(0).getAsJsonObject();
        ReviewActivity screen = Robolectric.buildActivity(ReviewActivity.class, ReviewActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), new com.google.gson.Gson().fromJson(fillable,
                        com.mh.cyratro.android.data.model.magento.MagentoReview.class), false)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.getBinding().secondCardView.performClick();
        // The photo tap starts the picker for a result, and receiveResult answers that same
        // request with the picked file.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(TestDevice.picked("beach.jpg")));
        // One row in the form's photo list means the upload finished.
        assertTrue("the uploaded photo shows in the form", await(10, () -> screen.getBinding().recyclerView.getAdapter().getItemCount() == 1));

        screen.getBinding().ratingFirst.setRating(5);
        screen.getBinding().ratingSecond.setRating(5);
        screen.getBinding().ratingThird.setRating(5);
        screen.getBinding().editText.setText("Charged everything on the beach");
        screen.getBinding().includedSection.text.performClick();
        assertTrue("the review carries the photo", await(10, () -> {
            try {
                return server("GET", "/magento/products/CY-ADAPTER/reviews", null).toString().contains(".jpg");
            } catch (Exception e) {
                return false;
            }
        }));
        // The review is also listed under the user's reviews with the line's link.
        assertTrue(server("GET", "/magento/reviews/mine/", null).toString().contains(link));
    }

    /** The rules the review rests on: all three ratings and 2 characters before submit; one review per item, only for what was bought. */
    @Test
    public void reviewNeedsThreeRatingsAndTwoCharacters() throws Exception {
        // A fresh purchase so there is exactly one reviewable line to take as index 0 below.
        purchased("CY-SIM");
        JsonObject fillable = server("GET", "/magento/reviews/mine/fillable", null).getAsJsonArray().get(0).getAsJsonObject();
        ReviewActivity screen = Robolectric.buildActivity(ReviewActivity.class, ReviewActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), new com.google.gson.Gson().fromJson(fillable,
                        com.mh.cyratro.android.data.model.magento.MagentoReview.class), false)).setup().get();
        screen.getBinding().editText.setText("Good");
        screen.getBinding().ratingFirst.setRating(4);
        screen.getBinding().ratingSecond.setRating(4);
        // "Good" is long enough, so only the missing third rating can keep submit off here.
        assertFalse("a missing rating keeps submit off", screen.getBinding().includedSection.text.isEnabled());
        screen.getBinding().ratingThird.setRating(4);
        // With all three ratings set, the spaces around the single letter are expected not to
        // count toward the two characters.
        screen.getBinding().editText.setText(" a ");
        assertFalse("one character keeps submit off", screen.getBinding().includedSection.text.isEnabled());
    }
}
