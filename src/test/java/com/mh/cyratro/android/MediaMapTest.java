/*
 * Robolectric tests that drive the app's media and map screens against the class-wide stub server.
 * Each test seeds data over HTTP, reaches a screen the way a user would, taps through it, and
 * checks both the views and what the server then holds. The config fixes a screen size and
 * installs two shadows. PlayServices reports Google Play services as present. MapSdk swaps the map
 * fragment for a view-less map whose calls are answered by dynamic proxies and whose added markers
 * are recorded in a static list. That list survives from test to test, so tests that check markers
 * clear it first.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.FontManager;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.mh.cyratro.android.ui.article.view.ArticleVideoFullScreenActivity;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData;
import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.mh.mobileapp.cyratro.ui.gallery.view.GalleryActivity;
import com.mh.mobileapp.cyratro.ui.location.view.MapActivity;
import report.ReportListDialog;
import report.ReportMoreDialog;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Media and maps: full-screen article video, the photo viewer (report, download), a place's photo gallery, place search on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {MediaMapTest.MapSdk.class, MediaMapTest.PlayServices.class})
public class MediaMapTest extends ContentTestBase {

    /** A place's photo gallery as the user reaches it: a Discover search, the place, its photos link. */
    private static GalleryActivity galleryOfKedaiKopiLama() throws Exception {
        // Searching "Kopi" from Discover must list this place; its detail screen is returned.
        com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity place = placeFromDiscover("Kopi", "Kedai Kopi Lama");
        // The link is polled because it only shows once the place's data has loaded from the
        // server.
        assertTrue(waitFor(() -> place.getBinding().dividerView.isShown(), 10));
        // Drains intents the detail screen started while loading, so nextStarted returns the
        // gallery's intent.
        while (shadowOf(place).getNextStartedActivity() != null) { }
        place.getBinding().dividerView.performClick();
        Intent gallery = nextStarted(place, 5);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryActivity shown = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // past the click guard
        // Emptied so that later reads of getNextStartedActivityForResult in the tests see only the
        // upload picker.
        while (shadowOf(shown).getNextStartedActivityForResult() != null) { }   // the detail's start of this screen
        return shown;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static CyratroMerchantData merchant(String type, String id) throws Exception {
        // Fetches one merchant from the server and maps its data object onto the app's merchant
        // model with Gson.
        return new Gson().fromJson(json(http("GET", "/api/merchants/" + type + "/" + id, null, null)).get("data"), CyratroMerchantData.class);
    }

    /** A photo of the place as another visitor's upload leaves it: uploaded, then confirmed. */
    private static void photoOnServer(String merchantId) throws Exception {
        // Creates a gallery entry from an empty body and takes the id the server returns under
        // data.id.
        String id = json(http("POST", "/api/merchants/merchant/" + merchantId + "/gallery", "{}", null)).getAsJsonObject("data").get("id").getAsString();
        // The id is placed into the JSON array exactly as the server returned it. Each call leaves
        // one more confirmed photo, and the tests count grid cells against the number of calls.
        http("POST", "/api/merchants/merchant/" + merchantId + "/gallery/confirm", "{\"id\":[" + id + "],\"enrich_name\":\"Ali\"}", null);
    }

    private static JsonArray galleryOnServer(String merchantId) throws Exception {
        // Reads the data array of the listing's first page only (skip=0).
        return json(http("GET", "/api/merchants/merchant/" + merchantId + "/gallery?skip=0", null, null)).getAsJsonArray("data");
    }

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
        // Collects every shown view of the type, depth-first, into out. It returns out, so a
        // caller can start from a new list and iterate the result directly.
        if (type.isInstance(view) && view.isShown()) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** The rows of the gallery grid that show a photo. */
    private static List<View> photoCells(Activity gallery) {
        List<View> cells = new ArrayList<>();
        // Every shown list on the screen is searched, which lets the same helper count attachment
        // photos on the return screen too.
        for (RecyclerView grid : all(gallery.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
            // Only a grid's current children are counted, so rows scrolled off or not yet laid out
            // are missed.
            for (int i = 0; i < grid.getChildCount(); i++) {
                // A row counts as a photo when its tag holds GalleryData; rows tagged otherwise
                // are left out.
                if (grid.getChildAt(i).getTag() instanceof GalleryData) cells.add(grid.getChildAt(i));
            }
        }
        return cells;
    }

    /** The full-screen viewer's window, once shown. */
    private static View viewer(FragmentActivity host) {
        androidx.fragment.app.Fragment f = host.getSupportFragmentManager().findFragmentByTag("viewer");
        // The result stays null until the fragment tagged viewer exists and its dialog has been
        // created, so callers poll it with waitFor. A fragment with that tag that is not a
        // DialogFragment would make the cast throw.
        return f == null || ((androidx.fragment.app.DialogFragment) f).getDialog() == null ? null
                : ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
    }

    private static <T> T fragment(FragmentActivity host, Class<T> type) {
        // Only the activity's own fragment manager is searched, not child fragments. The first
        // fragment of the type wins; the result is null if there is none.
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void anArticleVideoPlaysFullScreenFromWhereItWasLeft() throws Exception {
        // Signing in first gives accessToken a session to read for the article request.
        signIn("traveller@example.com", "secret");
        // an article with a video, as its author wrote it; a link to it opens its page
        String url = "http://127.0.0.1:18089/media/cameron-tea-rows.mp4";
        // The article is created already published, with one section holding the video, and its id
        // is read from data.id.
        String id = json(http("POST", "/api/articles", "{\"title\":\"Tea rows at dawn\",\"status\":\"published\",\"sections\":[{\"headline\":\"Dawn\","
                + "\"content\":[{\"text\":\"Mist over the estate.\",\"photo\":\"\",\"video\":\"" + url + "\",\"youtube\":\"\"}]}]}", accessToken())).getAsJsonObject("data").get("id").getAsString();
        com.mh.cyratro.android.data.model.ArticleSubmission link = new com.mh.cyratro.android.data.model.ArticleSubmission();
        link.setId(id);
        // The intent comes from the details screen's own companion builder, so its extras match
        // what the app itself would put there.
        Activity article = Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity.class,
                com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity.Companion.startAct$default(com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity.COMPANION,
                        app(), link, false, 0, 12, null)).setup().get();
        // One-slot holder so the waitFor lambda can hand back the binding it found.
        app.databinding.VideoPlayerBinding2[] video = new app.databinding.VideoPlayerBinding2[1];
        // Polls until the inline player exists; the failure message lists the screen's texts.
        assertTrue(texts(article.getWindow().getDecorView()), waitFor(() -> (video[0] = articleVideo(article.getWindow().getDecorView())) != null, 10));
        // The inline player's position before the tap; the full-screen player must continue from
        // exactly this value.
        long inline = video[0].playerView.getPlayer().getCurrentPosition();
        // Drains intents started while the article loaded, so nextStarted returns the full-screen
        // intent.
        while (shadowOf(article).getNextStartedActivity() != null) { }
        video[0].thumbnail.performClick();
        Intent next = nextStarted(article, 5);
        assertEquals(ArticleVideoFullScreenActivity.class.getName(), next.getComponent().getClassName());
        ArticleVideoFullScreenActivity full = Robolectric.buildActivity(ArticleVideoFullScreenActivity.class, next).setup().get();
        Player player = full.getBinding().playerView.getPlayer();
        assertNotNull("the screen's player view holds a player", player);
        // The full-screen player holds the same media URI as the article's video.
        assertEquals(url, player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals("it goes on from where the article's player was", inline, player.getCurrentPosition());
        // The player is set to play as soon as it is ready, not left paused.
        assertTrue(player.getPlayWhenReady());
        full.getBinding().backgroundImage.performClick();
        assertTrue("tapping outside the video closes it", full.isFinishing());
    }

    @Test
    public void theFullScreenVideoStartsLoading() throws Exception {
        signIn("traveller@example.com", "secret");
        String id = json(http("POST", "/api/articles", "{\"title\":\"Tea rows at dawn\",\"status\":\"published\",\"sections\":[{\"headline\":\"Dawn\","
                + "\"content\":[{\"text\":\"Mist over the estate.\",\"photo\":\"\",\"video\":\"http://127.0.0.1:18089/media/cameron-tea-rows.mp4\",\"youtube\":\"\"}]}]}", accessToken())).getAsJsonObject("data").get("id").getAsString();
        com.mh.cyratro.android.data.model.ArticleSubmission link = new com.mh.cyratro.android.data.model.ArticleSubmission();
        link.setId(id);
        Activity article = Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity.class,
                com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity.Companion.startAct$default(com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity.COMPANION,
                        app(), link, false, 0, 12, null)).setup().get();
        app.databinding.VideoPlayerBinding2[] video = new app.databinding.VideoPlayerBinding2[1];
        // The same flow as the test above, but only the player's state is checked after the tap.
        assertTrue(texts(article.getWindow().getDecorView()), waitFor(() -> (video[0] = articleVideo(article.getWindow().getDecorView())) != null, 10));
        while (shadowOf(article).getNextStartedActivity() != null) { }
        video[0].thumbnail.performClick();
        ArticleVideoFullScreenActivity full = Robolectric.buildActivity(ArticleVideoFullScreenActivity.class, nextStarted(article, 5)).setup().get();
        // STATE_IDLE is the player's state before it is prepared, so any other state means loading
        // of the media has begun.
        assertTrue("the player was prepared, so it is no longer idle",
                full.getBinding().playerView.getPlayer().getPlaybackState() != Player.STATE_IDLE);
    }

    /** The article's first video (its section's inline player), scrolled into view. */
    private static app.databinding.VideoPlayerBinding2 articleVideo(View view) {
        // Every shown list is walked position by position. Scrolling each row into place and
        // idling lets the list create its holder, and findViewHolderForAdapterPosition only
        // returns a holder for a row that is laid out.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Rows are Groupie view holders; only those whose binding is the article content
                // item carry the section's video.
                if (holder instanceof com.xwray.groupie.viewbinding.GroupieViewHolder
                        && ((com.xwray.groupie.viewbinding.GroupieViewHolder<?>) holder).binding instanceof app.databinding.ArticleDetailsContentItemBinding) {
                    app.databinding.VideoPlayerBinding2 v = ((app.databinding.ArticleDetailsContentItemBinding) ((com.xwray.groupie.viewbinding.GroupieViewHolder<?>) holder).binding).firstVideo;
                    // A row whose player is not attached yet is passed over, so the caller keeps
                    // polling until the video is ready.
                    if (v.playerView.getPlayer() != null) return v;
                }
            }
        }
        // The children are searched next, including those of a list already scanned. The first
        // video in tree order is returned, or null when none has a player.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            app.databinding.VideoPlayerBinding2 found = articleVideo(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aPlacesGalleryShowsItsPhotosAndTakesAnUpload() throws Exception {
        signIn("traveller@example.com", "secret");
        // One photo is seeded before the gallery opens, so its first load shows exactly one cell.
        photoOnServer("m1");
        GalleryActivity gallery = galleryOfKedaiKopiLama();
        assertTrue("the server's photo shows", waitFor(() -> photoCells(gallery).size() == 1, 10));
        // the user picks a photo from the device in the media picker the upload button opens
        gallery.findViewById(R.id.layout_upload).performClick();
        // The picker is only recorded as a request for a result, not launched; its answer is
        // supplied below.
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertNotNull("upload opens the media picker", picker);
        // receiveResult hands the gallery the URI of the picked device file, as if the picker had
        // returned it.
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TestDevice.picked("kopi.jpg")));
        // BooleanSupplier cannot throw checked exceptions, so a failed request counts as not done
        // yet and polling goes on.
        assertTrue("the server holds the confirmed upload", waitFor(() -> {
            try {
                return galleryOnServer("m1").size() == 2;
            } catch (Exception e) {
                return false;
            }
        }, 10));
        // The grid is checked on its own, because the server holding the upload does not by itself
        // prove that the screen reloaded.
        assertTrue("the grid reloads with it", waitFor(() -> photoCells(gallery).size() == 2, 10));
    }

    @Test
    public void reportingAPhotoInTheViewerFlagsItOnTheServer() throws Exception {
        signIn("traveller@example.com", "secret");
        photoOnServer("m1");
        GalleryActivity gallery = galleryOfKedaiKopiLama();
        assertTrue(waitFor(() -> photoCells(gallery).size() == 1, 10));
        // Tapping the only photo cell opens it in the viewer dialog.
        photoCells(gallery).get(0).performClick();
        assertTrue("the photo opens in the viewer", waitFor(() -> viewer(gallery) != null && viewer(gallery).findViewById(R.id.image_more) != null, 5));
        viewer(gallery).findViewById(R.id.image_more).performClick();
        assertTrue("report offers to flag the photo", waitFor(() -> fragment(gallery, ReportMoreDialog.class) != null, 5));
        // secondText is the option tapped to flag the photo.
        fragment(gallery, ReportMoreDialog.class).getBinding().secondText.performClick();
        assertTrue("then asks for a reason", waitFor(() -> fragment(gallery, ReportListDialog.class) != null
                && fragment(gallery, ReportListDialog.class).getBinding().secondLayout.getChildCount() > 0, 5));
        ReportListDialog reasons = fragment(gallery, ReportListDialog.class);
        // The first listed reason is chosen, then fourthText submits the report.
        reasons.getBinding().secondLayout.getChildAt(0).performClick();
        reasons.getBinding().fourthText.performClick();
        // The server holds one photo, so the first entry of the listing is the one that was
        // reported.
        String photoId = galleryOnServer("m1").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue("the server holds the report of this photo", waitFor(() -> {
            try {
                JsonArray flags = json(http("GET", "/api/flags?reportType=Gallery", null, accessToken())).getAsJsonArray("data");
                // Exactly one Gallery flag must exist, naming this photo's id and the place m1;
                // reading the flags needs the session's access token.
                return flags.size() == 1 && photoId.equals(flags.get(0).getAsJsonObject().get("report_id").getAsString())
                        && "m1".equals(flags.get(0).getAsJsonObject().get("location_id").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 10));
    }

    /**
     * The user's return request on a paid order, with the photo at this address attached: the return's thread shows it;
     * tapped, it opens in the viewer, where the user's own photo is downloaded. Gives the download manager's record.
     */
    private static org.robolectric.shadows.ShadowDownloadManager downloadReturnPhoto(String photo) throws Exception {
        // TestDevice.signIn returns the token used for the shop calls below; it is separate from
        // the base class sign-in.
        String shop = TestDevice.signIn("traveller@example.com", "secret");
        // Adds one item and keeps its cart line's uniqueId to name that line at checkout.
        String line = json(http("POST", "/middleware/cart/mine/items", "{\"itemToAdd\":{\"sku\":\"CY-PILLOW\",\"qty\":1}}", shop)).get("uniqueId").getAsString();
        http("POST", "/middleware/cart/mine/checkout", "{\"itemToCheckout\":[\"" + line + "\"]}", shop);
        // The payment answer is a bare JSON string, so getAsString yields the order id.
        String order = com.google.gson.JsonParser.parseString(http("POST", "/magento/carts/mine/payment-information", "{\"paymentMethod\":{\"method\":\"2c2p\"}}", shop)).getAsString();
        // Payment through the gateway is what turns the order into the paid order that the return
        // request needs.
        http("POST", "/magento/payment/gateway", "{\"order_id\":\"" + order + "\"}", shop);
        // The return carries the given photo URL as its one image attachment, along with the
        // message the screen is later scrolled to.
        String rma = http("POST", "/magento/returns/submit", "{\"order_id\":" + order + ",\"type\":\"return\",\"reason\":1,\"message\":\"It arrived torn\","
                + "\"package_opened\":true,\"order_items\":{},\"attachment\":[{\"url\":\"" + photo + "\",\"media_type\":\"image\"}]}", shop);
        // The return screen is built from the server's return JSON, parsed with Gson into the
        // app's return model.
        com.mh.cyratro.android.ui.order.view.ReturnDetailActivity host = Robolectric.buildActivity(com.mh.cyratro.android.ui.order.view.ReturnDetailActivity.class,
                com.mh.cyratro.android.ui.order.view.ReturnDetailActivity.Companion.createIntent(app(),
                        new Gson().fromJson(rma, com.mh.cyratro.android.data.model.magento.MagentoReturnItem.class))).setup().get();
        // Both the return's message and exactly one attachment cell must show before the tap.
        assertTrue(texts(host.getWindow().getDecorView()), waitFor(() -> scrollsTo(host, "It arrived torn") && photoCells(host).size() == 1, 10));
        photoCells(host).get(0).performClick();
        // The download button lives inside the viewer dialog, so it is only reachable once the
        // dialog is shown.
        assertTrue(waitFor(() -> viewer(host) != null && viewer(host).findViewById(R.id.image_download) != null, 5));
        viewer(host).findViewById(R.id.image_download).performClick();
        // Robolectric's shadow of the download manager records each enqueued request, and callers
        // inspect those records.
        return shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadingAPhotoHandsItToTheDownloadManager() throws Exception {
        String photo = "http://127.0.0.1:18089/media/torn-seam.jpg";
        org.robolectric.shadows.ShadowDownloadManager downloads = downloadReturnPhoto(photo);
        // Exactly one request, and it is for the exact attachment URL.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(photo, shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void downloadingAPhotoWhoseNameHasNoExtensionNamesItByItsLastSegment() throws Exception {
        // the photo's address ends without an extension; the only dots are in the host
        org.robolectric.shadows.ShadowDownloadManager downloads = downloadReturnPhoto("http://127.0.0.1:18089/media/torn-seam");
        assertEquals(1, downloads.getRequestCount());
        // The title is the whole last path segment, torn-seam; no part of it is cut off at a dot.
        assertEquals("torn-seam", shadowOf(downloads.getRequest(0)).getTitle().toString());
    }

    @Test
    public void searchingPlacesFromTheDiscoverTabListsAndMarksThem() throws Exception {
        // The list of markers is static and kept from test to test, so it is cleared before this
        // test counts.
        MapSdk.markers.clear();
        // a place another user added (the plan's add-location form)
        http("POST", "/api/merchants", "{\"placeId\":\"g-warung\",\"category\":\"F&B\",\"infos\":[{\"languageCode\":\"en\",\"name\":\"Warung Pak Din\"}],"
                + "\"location\":{\"address\":\"7 Lorong Kurau, Bangsar\",\"state\":\"Kuala Lumpur\",\"lat\":\"3.1300\",\"lng\":\"101.6700\"}}", null);
        MapActivity map = searchFromDiscover("Warung");
        assertTrue(texts(map.getWindow().getDecorView()), waitFor(() -> scrollsTo(map, "Warung Pak Din"), 10));
        // The place found by the Kopi search in the other tests does not match this query, so it
        // must not be listed.
        assertTrue(!shows(map, "Kedai Kopi Lama"));
        // "3.1300" and "101.6700" parse to the same doubles as 3.13 and 101.67, and LatLng
        // compares exactly, so contains finds the recorded marker.
        assertTrue("the place is marked on the map at its coordinates", MapSdk.markers.contains(new LatLng(3.13, 101.67)));
        // the tapped result opens the place
        View row = viewWithText(map.getWindow().getDecorView(), "Warung Pak Din");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = nextStarted(map, 5);
        assertEquals(com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity place = Robolectric.buildActivity(com.mh.mobileapp.cyratro.ui.location.view.CyratroDetailActivity.class, next).setup().get();
        // The address is polled because the detail screen loads the place from the server.
        assertTrue(texts(place.getWindow().getDecorView()), waitFor(() -> shows(place, "7 Lorong Kurau, Bangsar"), 10));
    }

    @Test
    public void aSelectedPlaceFilterScrolledAwayAndBackIsClearedByASecondTap() throws Exception {
        // No sign-in here, so the search runs as a guest.
        MapActivity map = searchFromDiscover("Kopi");
        String all = FontManager.INSTANCE.getLocalizedString(map, "all_locations");
        String food = FontManager.INSTANCE.getLocalizedString(map, "cyratro_label_food_beverage");
        // With no chip selected, the title shows the all-locations label.
        assertTrue(waitFor(() -> shows(map, "Kedai Kopi Lama") && all.contentEquals(map.getBinding().titleText.getText()), 10));
        RecyclerView chips = map.getBinding().recyclerList;
        // Tapping the food chip makes it the filter, and the title follows it.
        viewWithText(chips, food).performClick();
        assertTrue(waitFor(() -> food.contentEquals(map.getBinding().titleText.getText()), 10));
        // the chip row scrolls to its end and back, so the selected chip is bound again
        chips.scrollToPosition(chips.getAdapter().getItemCount() - 1);
        // Each idle lets the chip row lay out after its scroll before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        chips.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        // A second tap on the same chip must clear the filter, bringing the title back to the
        // all-locations label.
        viewWithText(chips, food).performClick();
        assertTrue(texts(map.getWindow().getDecorView()), waitFor(() -> all.contentEquals(map.getBinding().titleText.getText()), 5));
    }

    @Test
    public void aGuestsUploadAsksForLoginAndOpensNoPicker() throws Exception {
        // The gallery is opened without any sign-in, so the upload is tried as a guest.
        photoOnServer("m1");
        GalleryActivity gallery = galleryOfKedaiKopiLama();
        assertTrue(waitFor(() -> photoCells(gallery).size() == 1, 10));
        gallery.findViewById(R.id.layout_upload).performClick();
        // The most recent dialog shown is taken as the login prompt.
        assertNotNull("the login prompt", org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // No request for a result was recorded, so no picker opened.
        assertEquals(null, shadowOf(gallery).getNextStartedActivityForResult());
    }

    @Test
    public void aPickedFileThatIsNeitherPhotoNorVideoIsRefusedAndNothingUploaded() throws Exception {
        signIn("traveller@example.com", "secret");
        // No photo is seeded, so the place's gallery starts empty on the server.
        GalleryActivity gallery = galleryOfKedaiKopiLama();
        gallery.findViewById(R.id.layout_upload).performClick();
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // The picked file is a PDF, which is neither a photo nor a video.
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TestDevice.picked("menu.pdf")));
        Dialog refused = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(refused);
        // The refusal dialog must show the localized file-size dialog title; on failure its texts
        // are listed.
        assertNotNull(texts(refused.getWindow().getDecorView()),
                viewWithText(refused.getWindow().getDecorView(), FontManager.INSTANCE.getLocalizedString(gallery, "file_size_dialog_title")));
        // A condition that is never true just pumps the looper for 40 rounds: 4 s of looper time
        // and about 1 s of real sleep. This gives any upload time to reach the server before the
        // count.
        waitFor(() -> false, 2);
        // Zero entries shows that nothing was uploaded.
        assertEquals(0, galleryOnServer("m1").size());
    }

    @Test
    public void aPlaceSearchWithoutMatchesSaysNoPlacesFound() throws Exception {
        // Cleared so the check below only sees markers placed by this search.
        MapSdk.markers.clear();
        MapActivity map = searchFromDiscover("Zzyzx");
        String none = FontManager.INSTANCE.getLocalizedString(map, "cyratro_no_places");
        // The empty-state title must be shown and the localized no-places text present.
        assertTrue(texts(map.getWindow().getDecorView()), waitFor(() -> map.getBinding().toolbar.emptyTitle.isShown() && shows(map, none), 10));
        assertTrue(!shows(map, "Kedai Kopi Lama"));
        // The list was cleared above, so this coordinate could only appear if this search had
        // placed a marker there.
        assertTrue("no place marked", !MapSdk.markers.contains(new LatLng(3.1445, 101.6975)));
    }

    /** The device has Google Play services (the Discover tab and the map need them). */
    @Implements(com.google.android.gms.common.GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // 0 is ConnectionResult.SUCCESS, so availability checks go ahead as they would on a
            // device with Play services.
            return 0;
        }
    }

    /**
     * Stand-in for the Google Maps SDK's map view, which needs Google Play services on the device: the map
     * is ready at once, keeps the camera where it is moved, and records the markers the app places.
     */
    @Implements(SupportMapFragment.class)
    public static class MapSdk {
        /**
         * Shared by every map in the class run; addMarker appends to it, and tests clear it before
         * checking.
         */
        static final List<LatLng> markers = new ArrayList<>();

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            // An empty FrameLayout takes the place of the map view, so nothing from the Maps
            // library is inflated.
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // A one-slot array holds the current camera target. The projection and map proxies
            // share it, so a camera move is seen by later reads.
            LatLng[] camera = {new LatLng(3.139, 101.6869)};
            // The factory proxy answers newLatLng and newLatLngZoom with the target LatLng itself,
            // wrapped, so a CameraUpdate the app builds carries it to moveCamera. Every other
            // update wraps null and leaves the camera where it is.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) ->
                    name.equals("newLatLngZoom") || name.equals("newLatLng") ? ObjectWrapper.wrap(args[0]) : ObjectWrapper.wrap(null)));
            // BitmapDescriptorFactory gets a proxy that wraps null for every call, so the app can
            // build marker icons without the real library.
            com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi.class, (name, args) -> ObjectWrapper.wrap(null)));
            // Every map point is reported at screen point (0, 0). Screen-to-map lookups and the
            // visible region all collapse onto the camera target, so bounds queries see a single
            // point.
            IProjectionDelegate projection = proxy(IProjectionDelegate.class, (name, args) -> {
                if (name.equals("toScreenLocation")) return ObjectWrapper.wrap(new Point(0, 0));
                if (name.equals("fromScreenLocation")) return camera[0];
                if (name.equals("getVisibleRegion")) return new VisibleRegion(camera[0], camera[0], camera[0], camera[0], null);
                return null;
            });
            IGoogleMapDelegate map = proxy(IGoogleMapDelegate.class, (name, args) -> {
                switch (name) {
                    // setMapStyle reports success.
                    case "setMapStyle": return true;
                    // The camera sits at the current target with zoom 15 and no tilt or bearing.
                    case "getCameraPosition": return new CameraPosition(camera[0], 15f, 0f, 0f);
                    case "getProjection": return projection;
                    // UI settings calls do nothing; proxy supplies defaults for their primitive
                    // returns.
                    case "getUiSettings": return proxy(com.google.android.gms.maps.internal.IUiSettingsDelegate.class, (n, a) -> null);
                    case "moveCamera": case "animateCamera":
                        // Only a LatLng target moves the camera; updates that carry null are
                        // ignored.
                        Object to = ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                        if (to instanceof LatLng) camera[0] = (LatLng) to;
                        return null;
                    case "addMarker":
                        // Each marker's position is recorded, duplicates included. A do-nothing
                        // marker proxy is returned so the app gets a marker handle back.
                        markers.add(((MarkerOptions) args[0]).getPosition());
                        return proxy(com.google.android.gms.internal.maps.zzah.class, (n, a) -> null);
                    default: return null;
                }
            });
            // Posting to the main looper makes onMapReady run on the next idle, after getMapAsync
            // has returned, as a real asynchronous map load would.
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(map)));
        }

        interface Call {
            /**
             * Answers a proxied call from the method's name and arguments; null asks proxy for the
             * return type's default.
             */
            Object answer(String name, Object[] args);
        }

        @SuppressWarnings("unchecked")
        private static <T> T proxy(Class<T> type, Call call) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
                Object answer = call.answer(m.getName(), args);
                // Non-null answers and reference return types pass straight through. void counts
                // as primitive, matches none of the checks below and reaches the final null, which
                // a proxy may return for void.
                if (answer != null || !m.getReturnType().isPrimitive()) return answer;
                // An InvocationHandler returning null for a primitive return type makes the proxy
                // throw NullPointerException, so each listed primitive gets its zero value
                // instead.
                Class<?> r = m.getReturnType();
                if (r == boolean.class) return Boolean.FALSE;
                if (r == int.class) return 0;
                if (r == float.class) return 0f;
                if (r == long.class) return 0L;
                if (r == double.class) return 0d;
                return null;
            });
        }
    }
}
