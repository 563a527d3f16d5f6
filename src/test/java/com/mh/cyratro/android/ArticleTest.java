/*
 * Drives the app's article screens under Robolectric: the home and category feeds, reading,
 * comments, feed-card actions, My articles and the writing form. Each test seeds the server it
 * reaches through the http helper, works the app's views, and then queries the same server to
 * check what the app sent. Private helpers open the entry screens in four steps: start an
 * activity, click a view, read the intent the activity's shadow recorded, and build the next
 * activity from that intent. Before such a click, the tests drain the shadow's queue of intents
 * already started, so the next one read belongs to the click. Lookup helpers walk view trees or
 * scroll a RecyclerView until the wanted row is bound.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.AccountTest.firstOf;
import static com.mh.cyratro.android.TestDevice.http;
import static com.mh.cyratro.android.TestDevice.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.KeyEvent;
import app.calendar.FontManager;
import com.google.gson.Gson;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.NewsFeedItemBinding;
import android.widget.EditText;
import com.google.gson.JsonArray;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.ui.article.view.ArticleCommentActivity;
import com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.mobileapp.cyratro.ui.article.view.item.ArticleListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Articles: the home feed, the category feed, reading an article, comments, writing, my articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ArticleTest extends ContentTestBase {

    /** An article on the server as its author wrote it and the editors published it; answers its id. */
    private static String published(String title, String categoryId, String category, String text) throws Exception {
        // The values are spliced into the JSON unescaped, so they must hold no quote or backslash.
        // The title is also the only section's headline, and the text serves as both introduction
        // and section text. The request carries no token (null), and the answer's data.id is
        // returned. published_at is the current instant, so the article counts as just published.
        return json(http("POST", "/api/articles", "{\"title\":\"" + title + "\",\"introduction\":\"" + text + "\",\"category_id\":\"" + categoryId
                + "\",\"categories\":[\"" + category + "\"],\"author\":\"Tara Traveller\",\"author_id\":\"EN1000234\",\"status\":\"published\","
                + "\"published_at\":\"" + java.time.Instant.now() + "\",\"sections\":[{\"headline\":\"" + title + "\",\"content\":[{\"text\":\"" + text
                + "\",\"photo\":\"\",\"video\":\"\",\"youtube\":\"\"}]}]}", null)).getAsJsonObject("data").get("id").getAsString();
    }

    /** The home tab the app opens on. */
    private static TabActivity home() {
        // setup() runs the activity through create, start, resume and visible, so the home tab has
        // begun loading its feed by the time this returns.
        Intent intent = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConstants.MainTab.HOMEPAGE.getValue(), null);
        return Robolectric.buildActivity(TabActivity.class, intent).setup().get();
    }

    /** Profile tab, its My articles row: the user's articles screen, on the tab of the given status ("published", "submitted"). */
    private static Activity myArticles(String status) throws Exception {
        // The same launch intent as home(), but it selects the profile tab, whose list holds the
        // My articles row.
        Intent intent = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConstants.MainTab.PROFILE.getValue(), null);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
        // The label is read through the app's localized-string lookup, so the test matches
        // whatever text the app shows for that key rather than a fixed English word.
        String label = FontManager.INSTANCE.getLocalizedString(tabs, "cyratro_my_articles");
        // The row may sit below the fold, so scrollsTo is polled for up to 10; on failure, the
        // message lists the window's texts.
        assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> scrollsTo(tabs, label), 10));
        // viewWithText gives the text view itself, which usually has no listener. The loop below
        // climbs to the first ancestor that has one, the row that reacts to taps, and it ends in
        // an exception if no ancestor has a listener.
        View row = viewWithText(tabs.getWindow().getDecorView(), label);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Empties the shadow's queue of started intents, so the one read after the click is the
        // one the click started.
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        row.performClick();
        // Waits up to 5 for the intent the row click started.
        Intent next = nextStarted(tabs, 5);
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, so the list screen receives the same extras the app put
        // in.
        Activity mine = Robolectric.buildActivity(ArticleListActivity.class, next).setup().get();
        // the screen opens on the drafts tab
        String published = FontManager.INSTANCE.getLocalizedString(mine, "cyratro_my_articles_" + status);
        // The status tab's label comes from a key made of a fixed prefix and the status, for
        // example "cyratro_my_articles_" + "submitted".
        assertTrue(waitFor(() -> shows(mine, published), 5));
        ((View) viewWithText(mine.getWindow().getDecorView(), published).getParent()).performClick();
        return mine;
    }

    /** Home tab, its add button, then "new article": the writing guidelines (the user is signed in). */
    private static com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity guidelinesFromHome() throws Exception {
        TabActivity tabs = home();
        // Lets 2 s of main-looper time pass, so work the home tab posted at start has run before
        // the add button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The add button shows the create options, and image_new_article is one of them.
        tabs.findViewById(R.id.image_add).performClick();
        // Drains earlier intents, so nextStarted below sees only the guidelines launch.
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        tabs.findViewById(R.id.image_new_article).performClick();
        Intent next = nextStarted(tabs, 5);
        assertEquals(com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity.class.getName(), next.getComponent().getClassName());
        // The guidelines activity is built from the recorded intent, with the same extras.
        return Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity.class, next).setup().get();
    }

    /** The guidelines' "start writing" (the list's last row): the form it opens, once its header's text watchers have started (after 3 s). */
    private static com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity formFromGuidelines(
            com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity guidelines) {
        RecyclerView steps = guidelines.getBinding().recyclerView;
        // A RecyclerView binds only rows near the viewport, so the last row is scrolled into view
        // before its holder is asked for.
        steps.scrollToPosition(steps.getAdapter().getItemCount() - 1);
        // 100 ms of looper time lets the scroll's layout pass bind the last row; without it,
        // findViewHolderForAdapterPosition below can answer null.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ((app.databinding.GuidelinesItemBinding) DataBindingUtil.getBinding(
                steps.findViewHolderForAdapterPosition(steps.getAdapter().getItemCount() - 1).itemView)).titleText.performClick();
        // The guidelines start the form for a result, so the intent is read from the for-result
        // queue; getNextStartedActivity would not return it.
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form = Robolectric.buildActivity(
                com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity.class, shadowOf(guidelines).getNextStartedActivityForResult().intent).setup().get();
        // 4 s of looper time covers the 3 s delay the header waits before it listens to its
        // fields, so text set by a test afterwards is seen by the form.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        return form;
    }

    /**
     * Seeds one published article; its id is not needed. The test then checks that the article and
     * the server's banner appear in the home feed and that the banner opens its link.
     */
    @Test
    public void homeTabShowsTheServersArticles() throws Exception {
        published("Sunrise over Tioman", "3", "nature", "The ferry leaves Mersing at seven.");
        TabActivity tabs = home();
        // Polls the whole window for the title for up to 10, and prints every text it finds if the
        // title never appears.
        assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> shows(tabs, "Sunrise over Tioman"), 10));
        // the server's home banner follows the third article; tapping it opens its link
        View banner = bannerCard(tabs);
        // bannerCard answers null both when no banner item exists and when its row could not be
        // bound after scrolling.
        assertNotNull("the server's banner is in the feed", banner);
        // Drains intents started while the feed loaded, so the one read next comes from the banner
        // tap.
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        ((NewsFeedItemBinding) DataBindingUtil.getBinding(banner)).image.performClick();
        Intent next = nextStarted(tabs, 5);
        assertNotNull("the banner opens its link", next);
        // The banner's link reaches the started screen in the KEY_URL extra, exactly as the server
        // gave it.
        assertEquals("http://127.0.0.1:18090/promo/welcome", next.getStringExtra("KEY_URL"));
    }
    /** The feed row that shows a banner (a feed card made from a banner), scrolled into view. */
    private static View bannerCard(Activity activity) {
        // Every shown RecyclerView in the window is gathered first, because the feed may sit
        // inside nested pagers or lists.
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            // Only groupie adapters can hold feed items, so lists with other adapters are skipped.
            if (!(list.getAdapter() instanceof com.xwray.groupie.GroupAdapter)) continue;
            com.xwray.groupie.GroupAdapter<?> adapter = (com.xwray.groupie.GroupAdapter<?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A row counts only when its item is a feed item that carries a banner whose id is
                // "b1"; feed items without a banner are skipped before getId is called.
                if (adapter.getItem(i) instanceof newsfeed.NewsFeedItem && ((newsfeed.NewsFeedItem) adapter.getItem(i)).getBanner() != null
                        && "b1".equals(((newsfeed.NewsFeedItem) adapter.getItem(i)).getBanner().getId())) {
                    // The row is scrolled to, and the looper idled for 100 ms, so the holder
                    // exists when it is asked for.
                    list.scrollToPosition(i);
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    // If the holder is still unbound, the search goes on through later items and
                    // lists instead of returning null at once.
                    if (holder != null) return holder.itemView;
                }
            }
        }
        return null;
    }

    private static void collect(View view, java.util.List<RecyclerView> out) {
        // isShown is false when the view or any ancestor is hidden, so lists on hidden pages or
        // tabs are left out.
        if (view instanceof RecyclerView && view.isShown()) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            // The recursion goes on even inside a RecyclerView, so lists nested in another list's
            // rows are collected too, in depth-first order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Seeds two published articles in different categories, then checks that the Nature tab's page
     * shows only the one in that category.
     */
    @Test
    public void categoryFeedShowsTheArticlesOfItsCategory() throws Exception {
        published("Sunrise over Tioman", "3", "nature", "The ferry leaves Mersing at seven.");
        published("Laksa on Gurney Drive", "1", "food", "The stalls open at dusk.");
        // This first home activity serves as the context for the category load below, and its feed
        // is never inspected.
        TabActivity first = home();
        // the categories the app stores at start (the splash screen's load), then the home tab's "Nature" tab
        new app.api3.ArticleApiImpl(first).getCategories(null, new app.api3.CategoriesCallback() {
            @Override public void onCategoriesLoaded(java.util.List<com.mh.cyratro.android.data.model.ArticleCategory> list) { }
            @Override public void onFailure(String message) { }
        }, false);
        // The callbacks do nothing, so the test waits on the stored preference itself, polling for
        // up to 10 until the categories are saved.
        assertTrue(waitFor(() -> app.util.AppPreferences.INSTANCE.getArticleCategories(first) != null, 10));
        // A second home activity is built after the categories are stored, and its tab layout is
        // the one searched for Nature.
        TabActivity feed = home();
        com.google.android.material.tabs.TabLayout categories = feed.findViewById(R.id.tab_layout);
        // Every tab whose text equals "Nature" is selected, with no break; if none matches,
        // nothing is selected and the wait below times out.
        for (int i = 0; i < categories.getTabCount(); i++) {
            if ("Nature".contentEquals(categories.getTabAt(i).getText())) categories.getTabAt(i).select();
        }
        androidx.viewpager.widget.ViewPager pages = feed.findViewById(R.id.viewpager_article);
        // Asks the pager adapter for the current page's fragment and takes its view, which stays
        // null until the fragment has made it, so the wait checks for null first.
        java.util.function.Supplier<View> shown = () -> ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView();
        assertTrue(texts(feed.getWindow().getDecorView()), waitFor(() -> shown.get() != null && viewWithText(shown.get(), "Sunrise over Tioman") != null, 10));
        // The other category's title must be absent from the shown page only, not from the whole
        // window, since other pages may hold it.
        assertTrue("only the category's articles", viewWithText(shown.get(), "Laksa on Gurney Drive") == null);
    }
    /**
     * Posts an article with the signed-in user's token and no status, then opens it from the
     * submitted tab of My articles and checks its title and body text.
     */
    @Test
    public void readingAUserArticleShowsItsTitleAndText() throws Exception {
        signIn("traveller@example.com", "secret");
        // the author's article waiting for review, tapped in My articles
        http("POST", "/api/articles", "{\"title\":\"Sunrise over Tioman\",\"author_id\":\"EN1000234\",\"author\":\"Tara Traveller\",\"sections\":[{\"headline\":\"Ferry\","
                + "\"content\":[{\"text\":\"The ferry leaves Mersing at seven.\",\"photo\":\"\",\"video\":\"\",\"youtube\":\"\"}]}]}", accessToken());
        Activity mine = myArticles("submitted");
        assertTrue(texts(mine.getWindow().getDecorView()), waitFor(() -> shows(mine, "Sunrise over Tioman"), 10));
        View row = viewWithText(mine.getWindow().getDecorView(), "Sunrise over Tioman");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Idles 2 s, so work the list posted after loading has run before the row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Drains earlier intents, so nextStarted below reads the one started by the row tap.
        while (shadowOf(mine).getNextStartedActivity() != null) { }
        row.performClick();
        Intent reading = nextStarted(mine, 5);
        assertEquals(ArticleDetailsActivity.class.getName(), reading.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ArticleDetailsActivity.class, reading).setup().get();
        assertTrue(texts(details.getWindow().getDecorView()), waitFor(() -> shows(details, "Sunrise over Tioman"), 10));
        // The section text can sit below the title, so scrollsTo looks for it rather than a plain
        // shows.
        assertTrue(texts(details.getWindow().getDecorView()), scrollsTo(details, "The ferry leaves Mersing at seven."));
    }
    /**
     * Checks that a comment with a listed bad word is marked and not sent, while a plain one is
     * shown, dated and stored with the commenter's email.
     */
    @Test
    public void aPostedCommentShowsAndTheServerHoldsIt() throws Exception {
        signIn("traveller@example.com", "secret");
        ArticleCommentActivity comments = commentsFromHome("A weekend in Melaka");
        // All the comment tests type into this EditText and send with the Enter key, not with a
        // button.
        EditText input = comments.getBinding().input;
        // a word from the app's bad-word list marks the comment, and Enter sends nothing
        input.setText("Only an idiot skips the night market");
        // The subtitle view appearing is the mark; the wait allows up to 5 for the text watcher to
        // react.
        assertTrue("the bad word is marked", waitFor(() -> comments.getBinding().subtitleView.isShown(), 5));
        // Only a key-down is sent, which is the event the Enter press acts on here.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The condition never holds and the result is ignored, so this call only lets 2 s pass for
        // any request to reach the server.
        waitFor(() -> false, 2);
        // An empty pagination token asks for the first page, and its data.data array holds the
        // stored comments, so zero means nothing was posted.
        assertEquals(0, json(http("GET", "/api/content/article-ugc/501/comments?paginationToken=", null, null)).getAsJsonObject("data").getAsJsonArray("data").size());
        input.setText("Jonker Street is best after dark");
        // The mark must clear before Enter, or the plain comment would be held back like the first
        // one.
        assertTrue(waitFor(() -> !comments.getBinding().subtitleView.isShown(), 5));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(texts(comments.getWindow().getDecorView()), waitFor(() -> shows(comments, "Jonker Street is best after dark"), 10));
        // The date text is matched as weekday name, day number, month name and four-digit year,
        // all in English, so another locale's month names would not match.
        assertTrue("dated today", shows(comments, java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", java.util.Locale.ENGLISH))));
        JsonArray held = json(http("GET", "/api/content/article-ugc/501/comments?paginationToken=", null, null)).getAsJsonObject("data").getAsJsonArray("data");
        // Exactly one stored comment shows that the marked comment was never sent.
        assertEquals(1, held.size());
        // The server records the commenter by the signed-in account's email.
        assertEquals("traveller@example.com", held.get(0).getAsJsonObject().get("commenter_email").getAsString());
    }

    /**
     * Checks that one Enter press, sent as key down and key up, posts the comment only once.
     */
    @Test
    public void oneEnterPressOnAHardwareKeyboardPostsTheCommentOnce() throws Exception {
        signIn("traveller@example.com", "secret");
        ArticleCommentActivity comments = commentsFromHome("A weekend in Melaka");
        EditText input = comments.getBinding().input;
        input.setText("Jonker Street is best after dark");
        assertTrue(waitFor(() -> !comments.getBinding().subtitleView.isShown(), 5));
        // a hardware keyboard's Enter: key down, then key up
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A key-up follows the key-down, as a hardware keyboard sends; a handler that posts on
        // both events would post twice.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(texts(comments.getWindow().getDecorView()), waitFor(() -> shows(comments, "Jonker Street is best after dark"), 10));
        // Waits 2 s after the comment shows, so a second post, if one were sent, would have
        // reached the server before the count.
        waitFor(() -> false, 2);
        // Exactly 1 stored comment: the key-up added none.
        assertEquals(1, json(http("GET", "/api/content/article-ugc/501/comments?paginationToken=", null, null)).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    /**
     * Seeds 21 comments, one more than a page, then scrolls to the load row and checks that the
     * second page adds the last comment without repeating the first page.
     */
    @Test
    public void theNextPageOfCommentsFollowsTheFirstWithoutRepeatingIt() throws Exception {
        for (int i = 1; i <= 21; i++) {
            // The comments are posted without a token, so the test needs no sign-in.
            http("POST", "/api/content/article-ugc/501/comments", "{\"comment\":\"Stall " + i + "\",\"commenter_name\":\"Ali\"}", null);
        }
        ArticleCommentActivity comments = commentsFromHome("A weekend in Melaka");
        // the server's first 20 comments, then the row that loads the next page once it shows
        assertTrue(waitFor(() -> comments.getCommentListAdapter().getItemCount() == 21, 10));
        // Position 20 is the 21st row, the load row that follows the first 20 comments, and
        // showing it starts the next page's load.
        comments.getBinding().recycler.scrollToPosition(20);
        // The view model holds all 21 comments once the second page, with its single comment, is
        // added.
        assertTrue(waitFor(() -> comments.getArticleViewModel().getComments().size() == 21, 10));
        // One more second lets any further page load finish before the count is checked.
        waitFor(() -> false, 1);
        // Worked count: before the load there were 20 comments and 1 load row, 21 rows; after it
        // there are 21 comments and no load row, again 21. A repeated first page would give 41.
        assertEquals("the 21 comments, each once", 21, comments.getCommentListAdapter().getItemCount());
    }

    /** The feed card (row of the list) that shows the text. */
    private static View cardWith(Activity activity, String text) {
        // Finds the list whose subtree shows the text, then returns the list's direct child that
        // holds it, so the result is the whole card rather than its text view.
        RecyclerView list = recyclerShowing(activity.getWindow().getDecorView(), text);
        // Only children currently attached to the list are searched, so a card scrolled out of
        // view yields null, as does a window with no matching list.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (viewWithText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static RecyclerView recyclerShowing(View view, String text) {
        // The check comes before the recursion, so when a list nests inside another list the outer
        // one is returned, and cardWith then returns an outer row.
        if (view instanceof RecyclerView && viewWithText(view, text) != null) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerShowing(((ViewGroup) view).getChildAt(i), text);
                // The first match in depth-first order wins, and later siblings are not searched.
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Likes, shares and saves one feed card as the signed-in user, checking each action on the
     * server and in the card's views.
     */
    @Test
    public void likingSharingAndSavingAFeedCardReachTheServer() throws Exception {
        signIn("traveller@example.com", "secret");
        String id = published("Sunrise over Tioman", "3", "nature", "The ferry leaves Mersing at seven.");
        Activity list = home();
        // The card is looked up again on every poll, because the feed may rebind rows while it
        // loads.
        assertTrue(waitFor(() -> cardWith(list, "Sunrise over Tioman") != null, 10));
        NewsFeedItemBinding card = DataBindingUtil.getBinding(cardWith(list, "Sunrise over Tioman"));
        // fourthImage is the view whose click the server then counts as a like.
        card.fourthImage.performClick();
        assertTrue("the server counts the like", waitFor(() -> {
            try {
                // Any failure while fetching or reading the stats counts as not yet liked, so the
                // poll keeps going for up to 10 instead of ending with the exception.
                return json(http("GET", "/api/articles/" + id, null, accessToken())).getAsJsonObject("data").getAsJsonObject("stats").get("isLiked").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        }, 10));
        // eighthText shows the like count, and after one like it reads "1".
        assertTrue("the card shows the count", waitFor(() -> "1".contentEquals(card.eighthText.getText()), 5));
        // share: the system chooser with the article's link, and the server counts the share
        NewsFeedItemBinding shared = DataBindingUtil.getBinding(cardWith(list, "Sunrise over Tioman"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Drains earlier intents, so nextStarted below reads the share chooser.
        while (shadowOf(list).getNextStartedActivity() != null) { }
        shared.sixthImage.performClick();
        Intent chooser = nextStarted(list, 5);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The expected link is the one the server holds for the article under ugc.url_v2.
        String link = json(http("GET", "/api/articles/" + id, null, accessToken())).getAsJsonObject("data").getAsJsonObject("ugc").get("url_v2").getAsString();
        // The chooser wraps the real share intent in EXTRA_INTENT, and the shared text must equal
        // the server's link.
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue("the server counts the share", waitFor(() -> {
            try {
                // A share count of exactly 1 shows that one tap was counted once.
                return json(http("GET", "/api/articles/" + id, null, accessToken())).getAsJsonObject("data").getAsJsonObject("stats").get("totalShares").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 10));
        // save: the save-to-collection dialog, read later, and the server's default collection holds it
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((NewsFeedItemBinding) DataBindingUtil.getBinding(cardWith(list, "Sunrise over Tioman"))).secondLayout.performClick();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
        // The dialog is a fragment, so the test waits until the fragment manager holds one whose
        // view exists, which means it has been drawn.
        assertTrue("the save dialog opens", waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof app.collection.SavedArticleDialog && f.getView() != null), 10));
        app.collection.SavedArticleDialog dialog = (app.collection.SavedArticleDialog) fm.getFragments().stream().filter(f -> f instanceof app.collection.SavedArticleDialog).findFirst().get();
        // Read later is a collection row inside the dialog; its text view is climbed up to the
        // clickable row below.
        View readLater = viewWithText(dialog.requireView(), "Read later");
        while (!readLater.hasOnClickListeners()) readLater = (View) readLater.getParent();
        readLater.performClick();
        // The dialog is no longer added once it has dismissed itself, which the test takes as the
        // server having stored the item.
        assertTrue("the dialog closes once the server took it", waitFor(() -> !dialog.isAdded(), 10));
        // The raw body of the default collection is checked for the title, with the token naming
        // the user's collections.
        String held = http("GET", "/api/collections/default/items", null, accessToken());
        assertTrue(held, held.contains("Sunrise over Tioman"));
    }

    /**
     * Checks that My articles lists only the signed-in author's published articles and that
     * tapping one opens the form filled with its content.
     */
    @Test
    public void myArticlesListsTheSignedInAuthorsArticles() throws Exception {
        signIn("traveller@example.com", "secret");
        published("Sunrise over Tioman", "3", "nature", "The ferry leaves Mersing at seven.");
        // Posts another author's published article under a different author_id, without a token.
        String other = json(http("POST", "/api/articles", "{\"title\":\"Night train to Singapore\",\"author_id\":\"EN2000999\",\"status\":\"published\"}", null))
                .getAsJsonObject("data").get("id").getAsString();
        Activity mine = myArticles("published");
        assertTrue(texts(mine.getWindow().getDecorView()), waitFor(() -> shows(mine, "Sunrise over Tioman"), 10));
        // The null check only guards the id; the real check is that the other author's title is
        // not shown.
        assertTrue("another author's article is not listed", other != null && !shows(mine, "Night train to Singapore"));
        // a published article from the server's seed opens the form filled with its content
        assertTrue(texts(mine.getWindow().getDecorView()), waitFor(() -> scrollsTo(mine, "A weekend in Melaka"), 10));
        View card = viewWithText(mine.getWindow().getDecorView(), "A weekend in Melaka");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // Drains earlier intents before the card tap, so nextStarted reads the edit form's launch.
        while (shadowOf(mine).getNextStartedActivity() != null) { }
        card.performClick();
        Intent edit = nextStarted(mine, 5);
        assertEquals(com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity.class.getName(), edit.getComponent().getClassName());
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form =
                Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity.class, edit).setup().get();
        RecyclerView rows = form.getBinding().recyclerView;
        // More than 2 rows means the sections have been loaded after the header and the row that
        // follows it.
        assertTrue("the article is loaded into the form", waitFor(() -> rows.getAdapter().getItemCount() > 2, 10));
        // Row 0 is the header, whose title field carries the article's title.
        assertEquals("A weekend in Melaka", ((app.databinding.ArticleSubmissionFormHeaderBinding) row(rows, 0)).titleInput.getText().toString());
        // Row 2 is the first section, with its headline and body fields.
        app.databinding.ArticleSubmissionBinding section = (app.databinding.ArticleSubmissionBinding) row(rows, 2);
        assertEquals("Jonker Street", section.titleEdit.getText().toString());
        assertEquals("The night market on Jonker Street opens on Friday evenings.", section.bodyEdit.getText().toString());
    }
    @Test
    public void writingFromTheHomeTabOpensTheFormWithoutPreviewWhileEmpty() throws Exception {
        signIn("traveller@example.com", "secret");
        // the guidelines' "start writing" opens the form, whose preview stays off while the form is empty
        com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity guidelines = guidelinesFromHome();
        RecyclerView rows = guidelines.getBinding().recyclerView;
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        app.databinding.GuidelinesItemBinding last = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView);
        last.titleText.performClick();
        // The guidelines start the form for a result, so the for-result queue is read.
        org.robolectric.shadows.ShadowActivity.IntentForResult writing = shadowOf(guidelines).getNextStartedActivityForResult();
        assertNotNull("start writing opens the form", writing);
        assertEquals(com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity.class.getName(), writing.intent.getComponent().getClassName());
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form =
                Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity.class, writing.intent).setup().get();
        // Lets 2 s pass, so whatever the form starts on opening has been started before the drain
        // below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        while (shadowOf(form).getNextStartedActivityForResult() != null) { }   // what the sign-in started
        // The preview button is tapped on a form with nothing filled in.
        form.getBinding().emptyInclude.titleText.performClick();
        // No activity is started, so the preview did not open.
        assertEquals("an empty form has no preview", null, shadowOf(form).getNextStartedActivityForResult());
        // An alpha of 0.5 is how the button shows it is off; 1.0, checked in the fill test, means
        // on.
        assertEquals(0.5f, form.getBinding().emptyInclude.titleText.getAlpha(), 0.01f);
    }

    /**
     * Checks that a hardware space, sent as key down and key up, ends the typed tag without also
     * adding an empty tag.
     */
    @Test
    public void aHardwareSpaceEndsTheTagWithoutAddingAnEmptyOne() throws Exception {
        signIn("traveller@example.com", "secret");
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form = formFromGuidelines(guidelinesFromHome());
        // Row 0 is the form's header, which holds the tag layout.
        app.databinding.ArticleSubmissionFormHeaderBinding header = (app.databinding.ArticleSubmissionFormHeaderBinding) row(form.getBinding().recyclerView, 0);
        // firstOf is given the tag layout and the tag input view class; the tag's EditText comes
        // from the view it returns.
        EditText input = firstOf(header.tagLayout, app.article.form.ArticleTagInputView.class).getBinding().input;
        input.setText("tea");
        // a hardware keyboard's space: key down, then key up
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
        // The key-up after the key-down must not add a second, empty tag.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE));
        // Exactly one tag, and its value is the typed text with no space.
        assertEquals(1, form.getSubmission().getTags().size());
        assertEquals("tea", form.getSubmission().getTags().get(0).getValue());
    }

    /**
     * With no sign-in, Enter on a comment must bring up a login prompt and post nothing.
     */
    @Test
    public void aGuestsCommentAsksForLoginAndPostsNothing() throws Exception {
        ArticleCommentActivity comments = commentsFromHome("A weekend in Melaka");
        comments.getBinding().input.setText("Hello");
        comments.getBinding().input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Lets 2 s pass for any request before the checks.
        waitFor(() -> false, 2);
        // The latest dialog shown is taken to be the login prompt.
        assertNotNull("the login prompt", ShadowDialog.getLatestDialog());
        assertEquals(0, json(http("GET", "/api/content/article-ugc/501/comments?paginationToken=", null, null)).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    /**
     * Fills every part of the form, checks that the preview switches on at 300 characters of text,
     * then submits from the preview and finds the article on the server.
     */
    @Test
    public void fillingTheFormWithPhotosLeadsToThePreview() throws Exception {
        signIn("traveller@example.com", "secret");
        com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity guidelines = guidelinesFromHome();
        // the categories the app stores at start (the splash screen's load)
        new app.api3.ArticleApiImpl(guidelines).getCategories(null, new app.api3.CategoriesCallback() {
            @Override public void onCategoriesLoaded(java.util.List<com.mh.cyratro.android.data.model.ArticleCategory> list) { }
            @Override public void onFailure(String message) { }
        }, false);
        // The no-op callbacks mean the wait is on the stored categories, for up to 10, before the
        // form opens and reads them.
        assertTrue(waitFor(() -> app.util.AppPreferences.INSTANCE.getArticleCategories(guidelines) != null, 10));
        // Granted before the form opens, so the form finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form = formFromGuidelines(guidelines);
        RecyclerView rows = form.getBinding().recyclerView;
        // cover photo: the header's add-photo button opens the picker; the picked photo is uploaded
        app.databinding.ArticleSubmissionFormHeaderBinding header = (app.databinding.ArticleSubmissionFormHeaderBinding) row(rows, 0);
        header.buttonLayout.performClick();
        // Hands the picker's result back to the form.
        pick(form, "cover.jpg");
        // A cover URL that is not empty shows that the upload finished and the server's answer was
        // stored.
        assertTrue("the cover is uploaded", waitFor(() -> form.getSubmission().getCover_photo_url().length() > 0, 10));
        // title, introduction, a tag and a category (the redrawn header listens to its fields after 3 s)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        // The header binding is read again, because the old one may belong to a row that is no
        // longer shown.
        header = (app.databinding.ArticleSubmissionFormHeaderBinding) row(rows, 0);
        header.titleInput.setText("Rain in Cameron Highlands");
        header.bodyInput.setText("Tea, strawberries and mist.");
        addTag(header, "tea");
        // The categories are a small list inside the header, whose row 0 opens the dropdown.
        RecyclerView categories = header.recyclerView;
        ((app.databinding.CategoryTextviewBinding) row(categories, 0)).rootLayout.performClick();
        // 200 ms of looper time lets the dropdown row appear before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // Row 1 of the category list is the dropdown with the choices.
        RecyclerView dropdown = ((app.databinding.CategoryDropdownBinding) row(categories, 1)).dropdownList;
        View nature = viewWithText(dropdown, "Nature");
        while (!nature.hasOnClickListeners()) nature = (View) nature.getParent();
        nature.performClick();
        // The form stores the category id the server gave Nature, "3", not its name.
        assertEquals("3", form.getSubmission().getCategory_id());
        // section 1: a headline and its text
        app.databinding.ArticleSubmissionBinding section = (app.databinding.ArticleSubmissionBinding) row(rows, 2);
        // With the headline and body set, only the body's length still holds the preview back.
        section.titleEdit.setText("BOH tea estate");
        section.bodyEdit.setText("The estate opens at nine.");
        // three gallery photos through the gallery's add tile
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        RecyclerView gallery = ((app.databinding.ArticleSubmissionFormGalleryItemBinding) row(rows, rows.getAdapter().getItemCount() - 2)).galleryList;
        // Position 0 of the gallery is the add tile, which starts the picker.
        gallery.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Three photos go back in one result, which pick packs as one ClipData.
        pick(form, "g1.jpg", "g2.jpg", "g3.jpg");
        // A limit of 15, longer than for one photo, allows all three uploads to finish.
        assertTrue("the gallery photos are uploaded", waitFor(() -> form.getSubmission().getGallery().size() == 3, 15));
        // The stored path is the name the server gave, not the picked file's name.
        assertTrue("the server named the photos", form.getSubmission().getGallery().get(2).getPath().startsWith("article-"));
        // all else filled, a text under 300 characters keeps the preview off; 300 and more turn it on
        assertEquals("too short: preview off", 0.5f, form.getBinding().emptyInclude.titleText.getAlpha(), 0.01f);
        // The section binding is read again before its body is replaced.
        section = (app.databinding.ArticleSubmissionBinding) row(rows, 2);
        // new char[30] holds 30 NUL characters, and each becomes the 10-character "Tea rows. ",
        // giving exactly 30 × 10 = 300 characters, the least that turns the preview on.
        section.bodyEdit.setText(new String(new char[30]).replace("\0", "Tea rows. "));
        // The change is seen at once, without idling, so the text watcher runs as the text is set.
        assertEquals("preview is on", 1.0f, form.getBinding().emptyInclude.titleText.getAlpha(), 0.01f);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Drains the for-result intents from the picker launches, so the next one read is the
        // preview's.
        while (shadowOf(form).getNextStartedActivityForResult() != null) { }
        form.getBinding().emptyInclude.titleText.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult previewing = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("preview opens", previewing);
        // The preview is the article details screen, built from the form's intent.
        ArticleDetailsActivity preview = Robolectric.buildActivity(ArticleDetailsActivity.class, previewing.intent).setup().get();
        assertTrue(texts(preview.getWindow().getDecorView()), waitFor(() -> shows(preview, "Rain in Cameron Highlands"), 5));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The preview's title view opens the dialog with the submit option.
        preview.getBinding().titleText.performClick();
        // The submit option is found by its localized text in the latest dialog's window and
        // clicked.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                FontManager.INSTANCE.getLocalizedString(preview, "cyratro_dialog_article_submission_option")).performClick();
        // The preview finishing is taken as the server having accepted the article, within 10.
        assertTrue("the preview closes once the server took it", waitFor(preview::isFinishing, 10));
        // The server's list for this author, filtered by the given status and source, should now
        // hold the new article.
        String article = http("GET", "/api/articles?author_id=EN1000234&status=0&sources=ugc", null, accessToken());
        // The body must hold the title, the uploaded cover URL and the third gallery path, which
        // shows that the uploads went into the submission.
        assertTrue(article, article.contains("Rain in Cameron Highlands") && article.contains(form.getSubmission().getCover_photo_url())
                && article.contains(form.getSubmission().getGallery().get(2).getPath()));
    }

    /**
     * Seeds an article whose section video is a bare file name with a base_url, opens it in the
     * edit form, and checks that the player's URI is the base URL plus that name.
     */
    @Test
    public void aSectionVideoStoredAsAPathPlaysFromTheArticlesBaseUrl() throws Exception {
        signIn("traveller@example.com", "secret");
        // The first section has a video given only as a file name, with no scheme or host.
        StringBuilder sections = new StringBuilder("{\"headline\":\"Dawn\",\"content\":[{\"text\":\"Mist over the estate.\",\"photo\":\"\",\"video\":\"cameron-tea-rows.mp4\",\"youtube\":\"\"}]}");
        // Nine empty sections follow the first, for 10 sections in all.
        for (int i = 1; i < 10; i++) sections.append(",{\"headline\":\"\",\"content\":[]}");
        http("POST", "/api/articles", "{\"title\":\"Tea rows at dawn\",\"author\":\"Tara Traveller\",\"author_id\":\"EN1000234\",\"status\":\"published\",\"published_at\":\""
                + java.time.Instant.now() + "\",\"base_url\":\"http://127.0.0.1:18089/media/\",\"sections\":[" + sections + "]}", null);
        Activity mine = myArticles("published");
        assertTrue(texts(mine.getWindow().getDecorView()), waitFor(() -> shows(mine, "Tea rows at dawn"), 10));
        View card = viewWithText(mine.getWindow().getDecorView(), "Tea rows at dawn");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // Drains earlier intents before the card tap, so nextStarted below gives the form's
        // launch.
        while (shadowOf(mine).getNextStartedActivity() != null) { }
        card.performClick();
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form =
                Robolectric.buildActivity(com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity.class, nextStarted(mine, 5)).setup().get();
        RecyclerView rows = form.getBinding().recyclerView;
        assertTrue("the article is loaded into the form", waitFor(() -> rows.getAdapter().getItemCount() > 2, 10));
        app.databinding.ArticleSubmissionBinding section = (app.databinding.ArticleSubmissionBinding) row(rows, 2);
        assertEquals("http://127.0.0.1:18089/media/cameron-tea-rows.mp4",
                section.videoPlayer.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /**
     * Uploads a video into a new article's first section and checks that its player plays from the
     * same media base URL followed by the stored name.
     */
    @Test
    public void aSectionVideoUploadedToANewArticlePlaysFromTheUploadsBaseUrl() throws Exception {
        signIn("traveller@example.com", "secret");
        // Both image and video read permissions are granted before the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form = formFromGuidelines(guidelinesFromHome());
        RecyclerView rows = form.getBinding().recyclerView;
        ((app.databinding.ArticleSubmissionBinding) row(rows, 2)).middleSection.performClick();
        // A single .mp4 goes back through the same picker helper the photos use.
        pick(form, "dawn.mp4");
        // This content object is held across the wait, so the upload must set the video on this
        // same object for the poll to see it.
        com.mh.cyratro.android.data.model.ArticleContent content = form.getSubmission().getSections().get(0).getContent().get(0);
        assertTrue("the video is uploaded", waitFor(() -> content.getVideo().length() > 0, 10));
        app.databinding.ArticleSubmissionBinding section = (app.databinding.ArticleSubmissionBinding) row(rows, 2);
        // The expected URI is the media base URL plus whatever name the server stored, so the
        // check holds for any name it chooses.
        assertEquals("http://127.0.0.1:18089/media/" + content.getVideo(), section.videoPlayer.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /**
     * Counts Volley's dispatcher threads after the cover upload and again after three gallery
     * uploads, and requires the counts to be equal.
     */
    @Test
    public void theFormsPhotoUploadsStartNoNewUploadThreadsPerPhoto() throws Exception {
        signIn("traveller@example.com", "secret");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity form = formFromGuidelines(guidelinesFromHome());
        RecyclerView rows = form.getBinding().recyclerView;
        ((app.databinding.ArticleSubmissionFormHeaderBinding) row(rows, 0)).buttonLayout.performClick();
        pick(form, "cover.jpg");
        // The cover upload comes first, so the threads it needs exist before the baseline count.
        assertTrue("the cover is uploaded", waitFor(() -> form.getSubmission().getCover_photo_url().length() > 0, 10));
        // The baseline thread count, taken once the first upload is done.
        long threads = uploadThreads();
        RecyclerView gallery = ((app.databinding.ArticleSubmissionFormGalleryItemBinding) row(rows, rows.getAdapter().getItemCount() - 2)).galleryList;
        gallery.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(form, "g1.jpg", "g2.jpg", "g3.jpg");
        assertTrue("the gallery photos are uploaded", waitFor(() -> form.getSubmission().getGallery().size() == 3, 15));
        // If each photo built a new request queue, the count would grow by that queue's dispatcher
        // threads per photo.
        assertEquals("the photos went through the threads the cover used", threads, uploadThreads());
    }

    /** Volley's network threads alive in this process. */
    private static long uploadThreads() {
        // Counts every live NetworkDispatcher thread in the process, whatever queue started it.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
    }

    private static androidx.viewbinding.ViewBinding row(RecyclerView list, int position) {
        // The row is scrolled into view and the looper idled for 100 ms, so the holder at that
        // position is bound; an unbound row gives null and the cast's field access throws.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Every row must be a groupie view-binding holder; the caller casts the binding to the
        // row's own binding class.
        return ((com.xwray.groupie.viewbinding.GroupieViewHolder<?>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** The picker the form started hands back the picked photos. */
    private static void pick(Activity form, String... names) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = null;
        // Drains every for-result intent and keeps the last, the newest launch, which is the
        // picker the preceding click started.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = shadowOf(form).getNextStartedActivityForResult()) != null; ) picker = next;
        assertNotNull("the picker opens", picker);
        Intent result = new Intent();
        // names must hold at least one entry; the first file starts the ClipData and the rest are
        // added as items, all in one result.
        android.content.ClipData clip = android.content.ClipData.newRawUri("photos", TestDevice.picked(names[0]));
        for (int i = 1; i < names.length; i++) clip.addItem(new android.content.ClipData.Item(TestDevice.picked(names[i])));
        result.setClipData(clip);
        // receiveResult delivers the result to the form under the request code recorded with the
        // picker's intent.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, result);
    }

    /** Types a tag into the header's tag field and presses done. */
    private static void addTag(app.databinding.ArticleSubmissionFormHeaderBinding header, String tag) {
        // Only the first tag input view among the layout's direct children is used; if there is
        // none, the method returns without typing anything.
        for (int i = 0; i < header.tagLayout.getChildCount(); i++) {
            if (header.tagLayout.getChildAt(i) instanceof app.article.form.ArticleTagInputView) {
                EditText input = ((app.article.form.ArticleTagInputView) header.tagLayout.getChildAt(i)).getBinding().input;
                input.setText(tag);
                // IME_ACTION_DONE plays the keyboard's done key, which ends the typed tag.
                input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                return;
            }
        }
    }

}
