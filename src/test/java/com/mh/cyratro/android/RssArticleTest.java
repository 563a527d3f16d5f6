/*
 * Robolectric tests of web content reached from the home feed, run on the ContentTestBase setup
 * with its waitFor and nextStarted helpers. The helpers find feed cards by walking the view tree,
 * and they stand in for a link tap by calling the web view's client the way WebView would. A test
 * follows an RSS card to its article page, then the banner to the shop page. It taps a story link
 * there, and checks that the bottom bar shows the story's like and save state.
 */
package com.mh.cyratro.android;

import static com.mh.cyratro.android.AccountTest.firstOf;
import static com.mh.cyratro.android.TestDevice.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.NewsFeedItemBinding;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An RSS article, and a story linked from the shop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RssArticleTest extends ContentTestBase {

    /** The home feed's banner card (the server's banner), scrolled into view. */
    private static NewsFeedItemBinding bannerCard(View view) {
        // The banner card is the first feed item that carries a banner.
        return card(view, item -> item.getBanner() != null);
    }

    /** The home feed's first card that matches, scrolled into view. */
    private static NewsFeedItemBinding card(View view, java.util.function.Predicate<newsfeed.NewsFeedItem> which) {
        // Only a shown RecyclerView backed by a Groupie adapter is searched; any other view only
        // has its children searched.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof com.xwray.groupie.GroupAdapter) {
            RecyclerView list = (RecyclerView) view;
            com.xwray.groupie.GroupAdapter<?> adapter = (com.xwray.groupie.GroupAdapter<?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof newsfeed.NewsFeedItem && which.test((newsfeed.NewsFeedItem) adapter.getItem(i))) {
                    // The row must be laid out to have a view holder, so the list scrolls to it
                    // and the looper runs briefly first.
                    list.scrollToPosition(i);
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    // Once a match is found the search stops. A row not yet laid out answers null,
                    // so callers retry inside waitFor.
                    return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
                }
            }
        }
        // Depth first over children; the first card found in any subtree wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NewsFeedItemBinding found = card(((ViewGroup) view).getChildAt(i), which);
            if (found != null) return found;
        }
        return null;
    }

    /** The web view's answer to a tapped link (WebView hands each navigation to its client). */
    static boolean tapLink(WebView web, String url) {
        // The request stands for a user-tapped, main-frame GET without redirect or headers. A
        // result of false means the web view loads the page itself, and true means the client took
        // the navigation.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
    }

    /** The shop page that the home feed's banner opens in the shop web view. */
    static Intent shopPageFromBanner(Activity tabs) throws Exception {
        assertTrue(waitFor(() -> bannerCard(tabs.getWindow().getDecorView()) != null, 10));
        // Drains every intent started so far, so the one read next is the one the banner tap
        // started.
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        bannerCard(tabs.getWindow().getDecorView()).image.performClick();
        Intent shopPage = nextStarted(tabs, 5);
        assertEquals(ExternalProductWebActivity.class.getName(), shopPage.getComponent().getClassName());
        return shopPage;
    }

    @Test
    public void anRssArticleLinkInTheShopPageOpensTheArticle() throws Exception {
        // the home feed's banner opens the shop's promotion page in the shop web view
        Intent home = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConstants.MainTab.HOMEPAGE.getValue(), null);
        Activity tabs = Robolectric.buildActivity(TabActivity.class, home).setup().get();
        // an RSS card opens its article's web page
        assertTrue(waitFor(() -> card(tabs.getWindow().getDecorView(), item -> item.getArticle() != null && item.getArticle().getRss() != null) != null, 10));
        // Lets two seconds of looper time pass after the card shows, so the tap below is not
        // swallowed by a tap guard.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        NewsFeedItemBinding rss = card(tabs.getWindow().getDecorView(), item -> item.getArticle() != null && item.getArticle().getRss() != null);
        // fifthText holds the card's title, which the article's page must contain.
        String title = rss.fifthText.getText().toString();
        rss.image.performClick();
        Intent articlePage = nextStarted(tabs, 5);
        assertEquals(ExternalProductWebActivity.class.getName(), articlePage.getComponent().getClassName());
        // The shop web view gets its address in the KEY_URL extra, and the test fetches that
        // address itself to check the page.
        assertTrue("the page of the tapped article", http("GET", articlePage.getStringExtra("KEY_URL"), null, null).contains(title));
        Intent shopPage = shopPageFromBanner(tabs);
        ExternalProductWebActivity shop = Robolectric.buildActivity(ExternalProductWebActivity.class, shopPage).setup().get();
        // the page links to a story, which the user has liked and saved to read later; the user taps it
        Matcher story = Pattern.compile("<a href=\"([^\"]+/tripspiration/[^\"]+)\">([^<]+)</a>").matcher(http("GET", shopPage.getStringExtra("KEY_URL"), null, null));
        assertTrue("the shop page links to a story", story.find());
        // The segment before the last is taken as the story's id. For a path ending in /a/b, split
        // gives [..., a, b] and length minus two picks a.
        String[] path = Uri.parse(story.group(1)).getPath().split("/");
        // Liking and saving through the server before the tap gives the bar one like and one save
        // to show.
        http("POST", "/api/content/article-rss/" + path[path.length - 2] + "/likes", "{}", null);
        http("POST", "/api/collections/default/items/article-rss/" + path[path.length - 2], "{}", null);
        // Drains the shop screen's earlier intents so nothing stale is mistaken for one started by
        // the link.
        while (shadowOf(shop).getNextStartedActivity() != null) { }
        WebView web = firstOf(shop.getWindow().getDecorView(), WebView.class);
        assertFalse("the web view opens the story itself", tapLink(web, story.group(1)));
        assertTrue("the page of the tapped story", http("GET", story.group(1), null, null).contains(story.group(2)));
        // the web view's calls as it shows the page: the bar under it loads the story's stats and save state
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, story.group(1), false);
        shadowOf(web).getWebViewClient().onPageFinished(web, story.group(1));
        // titleText carries the like count and subtitleText the save count, each 1 from the calls
        // above.
        assertTrue("the bar shows the story's like", waitFor(() -> "1".equals(shop.binding.titleText.getText().toString()), 10));
        assertEquals(View.VISIBLE, shop.binding.layoutBottom.getVisibility());
        assertEquals("its save", "1", shop.binding.subtitleText.getText().toString());
        assertEquals("saved", R.drawable.icon_newsfeed_save_purple, shadowOf(shop.binding.imageBack.getDrawable()).getCreatedFromResId());
    }

}
