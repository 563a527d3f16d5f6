/*
 * Exercises article and social features through the real screens, against the stub server and its
 * HTTP API. The features are the newsletter card in the home feed, the author's other articles,
 * saving to collections, My favourites, authors' profiles, and flagging comments. Tests reach
 * screens the way a user would: through the splash, the landing page, tabs, taps and links. They
 * check both what each screen shows and what the server then holds, which they read back through
 * http calls. The helpers rowOf, saveDialog, rssArticle, myFavourites, longCollection and
 * collectionFrom build that navigation. Their polls tolerate failed requests and keep waiting
 * until the expected state appears.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.AccountTest.firstOf;
import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.FontManager;
import org.robolectric.shadows.ShadowDialog;
import app.databinding.ArticleCommentBinding2;
import app.databinding.ArticleDetailsMoreFromAuthorBinding;
import com.mh.cyratro.android.ui.article.view.ArticleCommentActivity;
import report.ReportListDialog;
import report.ReportMoreDialog;
import app.databinding.CustomMailingItemBinding;
import app.databinding.NewsFeedItemBinding;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.ui.article.view.ArticleCollectionActivity;
import com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity;
import com.mh.cyratro.android.ui.article.view.ArticleSingleListActivity;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.landing.view.LandingActivity;
import com.mh.cyratro.android.ui.profile.view.SocialProfileActivity;
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity;
import com.mh.cyratro.android.ui.splash.view.SplashScreenActivity;
import com.mh.mobileapp.cyratro.ui.article.view.item.ArticleListActivity;
import com.mh.mobileapp.cyratro.ui.base.view.ArticleWebViewActivity;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The newsletter card, more from the author, the save-to-collection dialog, my favourites, a social profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ArticleSocialTest extends ContentTestBase {

    /**
     * Collects every shown RecyclerView in depth-first order, including lists nested inside other
     * lists. isShown is false for any view that is not visible or has a hidden ancestor, so lists
     * on pages that are not on screen are left out.
     */
    private static void collect(View view, java.util.List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.isShown()) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The bound row of the given layout once a list on the screen has scrolled it into view. */
    private static View rowOf(Activity activity, int layout) {
        // Compares each item's view type with a layout id, so it only finds rows in adapters that
        // use layout ids as their view types. The first list and position that match, and whose
        // holder exists after scrolling, win. A match whose holder is still missing is skipped and
        // the search goes on. Returns null when no row is found.
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == layout) {
                    list.scrollToPosition(i);
                    // Idling after scrollToPosition lets the list lay out and bind the row,
                    // without which findViewHolderForAdapterPosition would find no holder for it.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    if (holder != null) return holder.itemView;
                }
            }
        }
        return null;
    }

    /** The home tab as a guest reaches it: the splash (which stores the server's config), the landing page, "continue as guest". */
    private static Activity homeAsGuest() throws Exception {
        // Granted before the splash is built, so the app finds the exact-alarm permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent landingIntent = nextStarted(splash, 15);
        Activity landing = Robolectric.buildActivity(LandingActivity.class, landingIntent).setup().get();
        // The same two-second idle as before the guest tap in AppStartTest, advancing the looper
        // clock before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        viewWithText(landing.getWindow().getDecorView(), landing.getString(R.string.cyratro_continue_as_guest)).performClick();
        Activity tabs = Robolectric.buildActivity(TabActivity.class, nextStarted(landing, 5)).setup().get();
        tabs.findViewById(R.id.menu_placeholder).performClick();   // the guest starts on the shop tab; the home tab in the bottom bar
        return tabs;
    }

    @Test
    public void newsletterCardInTheHomeFeedSubscribesTheTypedAddress() throws Exception {
        Activity tabs = homeAsGuest();
        // The screen's texts serve as the failure message, so a timeout shows what the home feed
        // displayed instead.
        assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> rowOf(tabs, R.layout.layout_custom_mailing_item) != null, 10));
        CustomMailingItemBinding card = DataBindingUtil.getBinding(rowOf(tabs, R.layout.layout_custom_mailing_item));
        card.messageInput.setText("reader@example.com");
        // Tapping the card's titleText sends the address typed into messageInput.
        card.titleText.performClick();
        assertTrue("the sign-up is confirmed", waitFor(() -> ShadowDialog.getLatestDialog() != null && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                FontManager.INSTANCE.getLocalizedString(tabs, "cyratro_email_success_sign_up")) != null, 10));
        // A second subscription of the same address must be answered as "already subscribed",
        // which shows the first one was stored on the server.
        assertTrue("the server holds the subscriber",
                http("POST", "/middleware/newsletter/subscribe", "{\"email\":\"reader@example.com\"}", null).contains("already subscribed"));
    }

    @Test
    public void moreFromTheAuthorListsTheAuthorsOtherArticles() throws Exception {
        ArticleSubmission link = new ArticleSubmission();
        link.setId("501");
        // Builds the details intent for an article that has only its id, "501", set.
        Intent intent = ArticleDetailsActivity.Companion.startAct$default(ArticleDetailsActivity.COMPANION, RuntimeEnvironment.getApplication(), link, false, 0, 12, null);
        Activity details = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        assertTrue(texts(details.getWindow().getDecorView()), waitFor(() -> rowOf(details, R.layout.layout_article_details_more_from_author_rv) != null, 10));
        ArticleDetailsMoreFromAuthorBinding strip = DataBindingUtil.getBinding(rowOf(details, R.layout.layout_article_details_more_from_author_rv));
        // The strip lists another article by the same author, looked up by its title.
        assertNotNull(viewWithText(strip.getRoot(), "Durian stalls of Melaka"));
        strip.titleText.performClick();
        Intent next = nextStarted(details, 5);
        assertEquals(ArticleSingleListActivity.class.getName(), next.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(ArticleSingleListActivity.class, next).setup().get();
        // the author's sixth article is past the strip's page of five
        assertTrue(texts(all.getWindow().getDecorView()), waitFor(() -> scrollsTo(all, "Portuguese Settlement at sunset"), 10));
        // Checked once, without waiting, after the later article has already been scrolled into
        // view.
        assertTrue(!shows(all, "Street food in Penang"));
    }

    /** The save-to-collection dialog the article page opens from its save button. */
    private static app.collection.SavedArticleDialog saveDialog(ArticleWebViewActivity page) throws Exception {
        // Waits until the page's WebView has received content through loadDataWithBaseURL; tapping
        // save before that would act on an unloaded article.
        assertTrue(waitFor(() -> shadowOf(firstOf(page.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL() != null, 10));
        page.getBinding().middleLayout.performClick();
        // The dialog is a fragment, so the test waits until the fragment manager holds one with a
        // view, not merely an attached one.
        assertTrue("the save dialog opens", waitFor(() -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.collection.SavedArticleDialog && f.getView() != null), 10));
        // get() cannot fail here, because the wait above has already seen such a fragment.
        return (app.collection.SavedArticleDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.collection.SavedArticleDialog).findFirst().get();
    }

    /** An RSS article's screen as the app opens it: the home banner's shop page links the article's web page, which the user taps. */
    private static ArticleWebViewActivity rssArticle(String id) throws Exception {
        Activity tabs = Robolectric.buildActivity(TabActivity.class, TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                app.util.CyratroConstants.MainTab.HOMEPAGE.getValue(), null)).setup().get();
        Intent shopPage = RssArticleTest.shopPageFromBanner(tabs);
        ExternalProductWebActivity shop = Robolectric.buildActivity(ExternalProductWebActivity.class, shopPage).setup().get();
        // Captures the href of the shop page's link to the RSS article with this id, for example
        // ".../article/r/401/...". The id is placed in the pattern as it is given.
        Matcher link = Pattern.compile("<a href=\"([^\"]+/article/r/" + id + "/[^\"]+)\">")
                .matcher(http("GET", shopPage.getStringExtra("KEY_URL"), null, null));
        assertTrue("the shop page links to the article", link.find());
        // Drains the activities the shop page has already started, so that nextStarted below
        // returns the one started by the link tap.
        while (shadowOf(shop).getNextStartedActivity() != null) { }
        assertTrue("the app takes the link over", RssArticleTest.tapLink(firstOf(shop.getWindow().getDecorView(), WebView.class), link.group(1)));
        Intent next = nextStarted(shop, 5);
        assertEquals(ArticleWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the article as a JSON string whose "id" must be the tapped
        // one.
        assertEquals("the tapped article", id, json(next.getStringExtra(ArticleWebViewActivity.Companion.getEXTRA_KEY())).get("id").getAsString());
        return Robolectric.buildActivity(ArticleWebViewActivity.class, next).setup().get();
    }

    @Test
    public void savingArticlesToReadLaterAndToANewCollectionKeepsThemOnTheServer() throws Exception {
        // Saving to collections needs a signed-in user; the later server checks use the same
        // user's access token.
        signIn("traveller@example.com", "secret");
        ArticleWebViewActivity page = rssArticle("401");
        app.collection.SavedArticleDialog dialog = saveDialog(page);
        View readLater = viewWithText(dialog.requireView(), "Read later");
        while (!readLater.hasOnClickListeners()) readLater = (View) readLater.getParent();
        readLater.performClick();
        assertTrue("the dialog closes once the server took it", waitFor(() -> !dialog.isAdded(), 10));
        // The "default" collection is the one the dialog shows as "Read later".
        String held = http("GET", "/api/collections/default/items", null, accessToken());
        assertTrue(held, held.contains("Street food in Penang"));
        ArticleWebViewActivity again = rssArticle("401");
        // The reopened page's textFirst must count "1", the one collection that now holds article
        // 401.
        assertTrue("reopened, the article counts the collection that holds it", waitFor(() -> "1".contentEquals(again.getBinding().textFirst.getText()), 10));
        // the other way: a collection named in the dialog is made and holds the next article
        ArticleWebViewActivity next = rssArticle("402");
        android.widget.EditText name = firstOf(saveDialog(next).requireView(), android.widget.EditText.class);
        name.setText("Kyoto");
        // The Done action on the name field is what creates the collection and saves the open
        // article into it.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // Request errors count as "not yet", so the poll keeps trying instead of failing on one
        // failed call.
        assertTrue("the server holds the new collection with the article", waitFor(() -> {
            try {
                String mine = http("GET", "/api/collections", null, accessToken());
                return mine.contains("\"Kyoto\"") && mine.contains("\"402\"");
            } catch (Exception e) {
                return false;
            }
        }, 10));
    }

    @Test
    public void myFavouritesListsTheCollectionsAndOpensEach() throws Exception {
        signIn("traveller@example.com", "secret");
        // The new collection's id is read from data.id in the server's answer and used in the item
        // paths below.
        String trip = json(http("POST", "/api/collections", "{\"collection_name\":\"Malaysia trip\"}", accessToken())).getAsJsonObject("data").get("id").getAsString();
        // Article 502 goes into the new collection and 501 into Read later. The assertions below
        // then expect "Durian stalls of Melaka" in the former and "A weekend in Melaka" in the
        // latter.
        http("POST", "/api/collections/" + trip + "/items/article-ugc/502", null, accessToken());
        http("POST", "/api/collections/default/items/article-ugc/501", null, accessToken());
        Activity tabs = myFavourites("Malaysia trip");
        Activity readLater = collectionFrom(tabs, "Read later");
        assertTrue(texts(readLater.getWindow().getDecorView()), waitFor(() -> shows(readLater, "A weekend in Melaka"), 10));
        Activity collection = collectionFrom(tabs, "Malaysia trip");
        assertTrue(texts(collection.getWindow().getDecorView()), waitFor(() -> shows(collection, "Durian stalls of Melaka"), 10));
        org.junit.Assert.assertFalse("no empty-collection text beside the articles", shows(collection, "No articles in this collection yet."));
    }

    /** The profile tab with My favourites tapped, once it lists the named collection. */
    private static Activity myFavourites(String collection) throws Exception {
        Activity tabs = Robolectric.buildActivity(TabActivity.class,
                TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConstants.MainTab.PROFILE.getValue(), null)).setup().get();
        // scrollsTo is needed because "My favourites" may sit below the profile tab's first
        // screen.
        assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> scrollsTo(tabs, "My favourites"), 10));
        View row = viewWithText(tabs.getWindow().getDecorView(), "My favourites");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Waits until the named collection is listed, so collectionFrom finds its row.
        assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> shows(tabs, collection), 10));
        return tabs;
    }

    /** My favourites' collection of 21 articles, "Stop 01" to "Stop 21" (one more than the screen's page of 20), tapped: its screen. */
    private static ArticleCollectionActivity longCollection() throws Exception {
        signIn("traveller@example.com", "secret");
        String trip = json(http("POST", "/api/collections", "{\"collection_name\":\"Long trip\"}", accessToken())).getAsJsonObject("data").get("id").getAsString();
        // Creates 21 articles, formatting i with %02d so titles run from "Stop 01" to "Stop 21",
        // and adds each to the new collection. The 21st is the one beyond a page of 20.
        for (int i = 1; i <= 21; i++) {
            String id = json(http("POST", "/api/articles", String.format("{\"title\":\"Stop %02d\",\"introduction\":\"A stop.\",\"category_id\":\"2\",\"categories\":[\"culture\"],"
                    + "\"author\":\"Tara Traveller\",\"author_id\":\"EN1000234\",\"status\":\"published\"}", i), null)).getAsJsonObject("data").get("id").getAsString();
            http("POST", "/api/collections/" + trip + "/items/article-ugc/" + id, null, accessToken());
        }
        Activity tabs = myFavourites("Long trip");
        return (ArticleCollectionActivity) collectionFrom(tabs, "Long trip");
    }

    @Test
    public void aCollectionLongerThanAPageShowsItsLaterArticlesAtTheEnd() throws Exception {
        ArticleCollectionActivity collection = longCollection();
        assertTrue(texts(collection.getWindow().getDecorView()), waitFor(() -> shows(collection, "Stop 01"), 10));
        // "Stop 21" only appears after the list has loaded the next page and been scrolled to it.
        assertTrue("the 21st article follows the first page", waitFor(() -> scrollsTo(collection, "Stop 21"), 10));
    }

    @Test
    public void switchingToTheArticlesTabReloadsItsFirstPage() throws Exception {
        ArticleCollectionActivity collection = longCollection();
        app.article.collection.ArticleCollectionFragment articles = collection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.article.collection.ArticleCollectionFragment).map(f -> (app.article.collection.ArticleCollectionFragment) f).skip(1).findFirst().get();
        assertTrue(texts(collection.getWindow().getDecorView()), waitFor(() -> viewWithText(articles.requireView(), "Stop 01") != null, 10));
        // Taps the tab at index 1, which reloads that tab's first page.
        collection.binding.tabLayout.getTabAt(1).view.performClick();
        // The condition never holds, so this only lets two seconds pass for the reload to finish;
        // the result is ignored.
        waitFor(() -> false, 2);
        assertNotNull("the tab shows the first page again", viewWithText(articles.requireView(), "Stop 01"));
        assertFalse("and stops refreshing once it is shown", articles.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void aCollectionTabThatCannotReloadStopsRefreshingAndShowsItsEmptyState() throws Exception {
        ArticleCollectionActivity collection = longCollection();
        app.article.collection.ArticleCollectionFragment articles = collection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.article.collection.ArticleCollectionFragment).map(f -> (app.article.collection.ArticleCollectionFragment) f).skip(1).findFirst().get();
        assertTrue(texts(collection.getWindow().getDecorView()), waitFor(() -> viewWithText(articles.requireView(), "Stop 01") != null, 10));
        // With the server stopped, the reload triggered by the tab tap cannot succeed.
        server.stop();
        try {
            collection.binding.tabLayout.getTabAt(1).view.performClick();
            assertTrue("the tab stops refreshing", waitFor(() -> !articles.binding.refreshLayout.isRefreshing(), 10));
            assertNotNull("and shows its empty state", viewWithText(articles.requireView(), "No articles in this collection yet."));
        } finally {
            // Restarts the server on the same port and stores the new instance in the static
            // server field, so later tests use the running one even if the assertions fail.
            server = stubs.server.StubServer.start(18089);
        }
    }

    @Test
    public void aCollectionsLastPageEndsWithoutALoadingRow() throws Exception {
        ArticleCollectionActivity collection = longCollection();
        assertTrue(texts(collection.getWindow().getDecorView()), waitFor(() -> scrollsTo(collection, "Stop 21"), 10));
        waitFor(() -> false, 2);
        // Unlike the tests above, this takes the first ArticleCollectionFragment's list.
        RecyclerView list = firstOf(collection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.article.collection.ArticleCollectionFragment).findFirst().get().requireView(), RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // As in rowOf, view types are layout ids, so a loading row is any item whose type
            // equals the loading indicator's layout.
            assertTrue("no loading row at " + i, list.getAdapter().getItemViewType(i) != R.layout.layout_loading_indicator);
        }
    }

    /** The favourites list's row of the named collection, tapped: the collection's screen. */
    private static Activity collectionFrom(Activity favourites, String name) throws InterruptedException {
        View row = viewWithText(favourites.getWindow().getDecorView(), name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Advances the looper clock two seconds before the tap, as before the other taps on
        // screens that have just been built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.performClick();
        Intent next = nextStarted(favourites, 5);
        assertEquals(ArticleCollectionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ArticleCollectionActivity.class, next).setup().get();
    }

    @Test
    public void tappingAnAuthorOpensTheirSocialProfileWithTheirArticles() throws Exception {
        Intent intent = ArticleListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0,
                app.util.CyratroConstants.ArticleListType.ARTICLE_LIST.getValue(), false);
        Activity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(list, "A weekend in Melaka"), 10));
        View card = viewWithText(list.getWindow().getDecorView(), "A weekend in Melaka");
        while (DataBindingUtil.getBinding(card) == null) card = (View) card.getParent();
        ((NewsFeedItemBinding) DataBindingUtil.getBinding(card)).firstImage.performClick();
        Intent next = nextStarted(list, 5);
        assertEquals(SocialProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(SocialProfileActivity.class, next).setup().get();
        // the author's own list, all six of them (the feed card showed one)
        assertTrue(texts(profile.getWindow().getDecorView()), waitFor(() -> scrollsTo(profile, "Portuguese Settlement at sunset"), 10));
    }

    private static com.google.gson.JsonArray flags(String reportType) throws Exception {
        // Reads the signed-in user's flags of one report type, from the "data" array of the
        // server's answer.
        return json(http("GET", "/api/flags?reportType=" + reportType, null, accessToken())).getAsJsonArray("data");
    }

    /**
     * Returns the first fragment of the given type that is still added, or null. The isAdded check
     * skips dialogs that have been dismissed but are still in the list.
     */
    private static <T> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void flaggingAndUnflaggingAnotherReadersCommentKeepsTheServersFlag() throws Exception {
        signIn("traveller@example.com", "secret");
        // The comment is posted through the API under another commenter's name, so the signed-in
        // user is flagging someone else's comment. Its id is read from data.data[0].id.
        String commentId = json(http("POST", "/api/content/article-ugc/501/comments",
                "{\"comment\":\"Too crowded on weekends\",\"commenter_name\":\"Ali\",\"commenter_enrich_id\":\"EN2000001\"}", null))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        ArticleCommentActivity comments = commentsFromHome("A weekend in Melaka");
        assertTrue(texts(comments.getWindow().getDecorView()), waitFor(() -> shows(comments, "Too crowded on weekends"), 10));
        View row = viewWithText(comments.getWindow().getDecorView(), "Too crowded on weekends");
        while (DataBindingUtil.getBinding(row) == null) row = (View) row.getParent();
        ArticleCommentBinding2 comment = DataBindingUtil.getBinding(row);
        // flag: the comment's menu, "flag this comment", a reason, submit
        comment.avatarImage.performClick();
        assertTrue(waitFor(() -> fragment(comments, ReportMoreDialog.class) != null, 5));
        assertEquals(FontManager.INSTANCE.getLocalizedString(comments, "cyratro_flag_this_comment"),
                fragment(comments, ReportMoreDialog.class).getBinding().secondText.getText().toString());
        fragment(comments, ReportMoreDialog.class).getBinding().secondText.performClick();
        assertTrue("then asks for a reason", waitFor(() -> fragment(comments, ReportListDialog.class) != null
                && fragment(comments, ReportListDialog.class).getBinding().secondLayout.getChildCount() > 0, 5));
        ReportListDialog reasons = fragment(comments, ReportListDialog.class);
        // Picks the first reason, then fourthText submits the flag.
        reasons.getBinding().secondLayout.getChildAt(0).performClick();
        reasons.getBinding().fourthText.performClick();
        assertTrue("the server holds the flag of this comment", waitFor(() -> {
            try {
                com.google.gson.JsonArray mine = flags("article-comment");
                // Exactly one comment flag must exist, and its report_id must be the posted
                // comment's id.
                return mine.size() == 1 && commentId.equals(mine.get(0).getAsJsonObject().get("report_id").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 10));
        assertEquals("a comment flag is no article flag", 0, flags("article-ugc").size());
        // unflag: once the screen has reloaded the user's flags, the same menu offers "unflag this comment"
        assertTrue(waitFor(() -> !comments.getArticleViewModel().getArticleFlags().isEmpty(), 10));
        // Two more seconds of looper time pass before the comment's menu is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        comment.avatarImage.performClick();
        assertTrue(waitFor(() -> fragment(comments, ReportMoreDialog.class) != null, 5));
        assertEquals(FontManager.INSTANCE.getLocalizedString(comments, "cyratro_unflag_this_comment"),
                fragment(comments, ReportMoreDialog.class).getBinding().secondText.getText().toString());
        fragment(comments, ReportMoreDialog.class).getBinding().secondText.performClick();
        assertTrue("the server no longer holds the flag", waitFor(() -> {
            try {
                // Unflagging must leave the user with no comment flags at all.
                return flags("article-comment").size() == 0;
            } catch (Exception e) {
                return false;
            }
        }, 10));
    }

    // ---- the rules these tests rest on ----

    @Test
    public void theNewsletterCardRefusesAnInvalidAddress() throws Exception {
        Activity tabs = homeAsGuest();
        assertTrue(waitFor(() -> rowOf(tabs, R.layout.layout_custom_mailing_item) != null, 10));
        CustomMailingItemBinding card = DataBindingUtil.getBinding(rowOf(tabs, R.layout.layout_custom_mailing_item));
        card.messageInput.setText("reader-at-example");
        card.titleText.performClick();
        // The condition never holds, so this only lets two seconds pass for the card to react to
        // the tap.
        waitFor(() -> false, 2);
        // An invalid address empties the input and shows the localized error text as its hint.
        assertEquals(FontManager.INSTANCE.getLocalizedString(tabs, "cyratro_email_invalid"), String.valueOf(card.messageInput.getHint()));
        assertEquals("", card.messageInput.getText().toString());
        // Passes when no dialog was ever shown, or the latest one is closed, so no confirmation
        // appeared.
        assertTrue("nothing was sent", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savingToACollectionTheServerNoLongerHasShowsAnError() throws Exception {
        signIn("traveller@example.com", "secret");
        String id = json(http("POST", "/api/collections", "{\"collection_name\":\"Old trip\"}", accessToken())).getAsJsonObject("data").get("id").getAsString();
        ArticleWebViewActivity page = rssArticle("401");
        app.collection.SavedArticleDialog dialog = saveDialog(page);
        http("DELETE", "/api/collections/" + id, null, accessToken());   // removed meanwhile, e.g. on another device
        View old = viewWithText(dialog.requireView(), "Old trip");
        while (!old.hasOnClickListeners()) old = (View) old.getParent();
        old.performClick();
        // The error must appear in a dialog other than the save dialog's own, showing the
        // localized error message.
        assertTrue("the error dialog", waitFor(() -> ShadowDialog.getLatestDialog() != dialog.getDialog() && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), FontManager.INSTANCE.getLocalizedString(page, "cyratro_error_msg")) != null, 10));
        String mine = http("GET", "/api/collections", null, accessToken());
        // The server must hold article 401 in none of the user's collections after the failed
        // save.
        assertTrue(mine, !mine.contains("\"401\""));
    }
}
