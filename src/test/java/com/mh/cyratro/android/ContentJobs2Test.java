package com.mh.cyratro.android;

import static com.mh.cyratro.android.TestDevice.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.mh.mobileapp.cyratro.ui.base.view.ArticleWebViewActivity;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** More Part 2 content jobs: an RSS article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ContentJobs2Test extends ContentJobsBase {

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The home feed's banner card (the server's banner), scrolled into view. */
    private static NewsFeedItemBinding bannerCard(View view) {
        return card(view, item -> item.getBanner() != null);
    }

    /** The home feed's first card that matches, scrolled into view. */
    private static NewsFeedItemBinding card(View view, java.util.function.Predicate<newsfeed.NewsFeedItem> which) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof com.xwray.groupie.GroupAdapter) {
            RecyclerView list = (RecyclerView) view;
            com.xwray.groupie.GroupAdapter<?> adapter = (com.xwray.groupie.GroupAdapter<?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof newsfeed.NewsFeedItem && which.test((newsfeed.NewsFeedItem) adapter.getItem(i))) {
                    list.scrollToPosition(i);
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NewsFeedItemBinding found = card(((ViewGroup) view).getChildAt(i), which);
            if (found != null) return found;
        }
        return null;
    }

    /** The web view's answer to a tapped link (WebView hands each navigation to its client). */
    private static boolean tapLink(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
    }

    @Test
    public void anRssArticleLinkInTheShopPageOpensTheArticle() throws Exception {
        // the home feed's banner opens the shop's promotion page in the shop web view
        Intent home = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConfig2.MainTab.HOMEPAGE.getValue(), null);
        Activity tabs = Robolectric.buildActivity(TabActivity.class, home).setup().get();
        // an RSS card opens its article's web page
        assertTrue(waitFor(() -> card(tabs.getWindow().getDecorView(), item -> item.getArticle() != null && item.getArticle().getRss() != null) != null, 10));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        NewsFeedItemBinding rss = card(tabs.getWindow().getDecorView(), item -> item.getArticle() != null && item.getArticle().getRss() != null);
        String title = rss.fifthText.getText().toString();
        rss.image.performClick();
        Intent articlePage = nextStarted(tabs, 5);
        assertEquals(ExternalProductWebActivity.class.getName(), articlePage.getComponent().getClassName());
        assertTrue("the page of the tapped article", http("GET", Uri.parse(articlePage.getStringExtra("KEY_URL")).getPath(), null, null).contains(title));
        assertTrue(waitFor(() -> bannerCard(tabs.getWindow().getDecorView()) != null, 10));
        while (shadowOf(tabs).getNextStartedActivity() != null) { }
        bannerCard(tabs.getWindow().getDecorView()).image.performClick();
        Intent shopPage = nextStarted(tabs, 5);
        assertEquals(ExternalProductWebActivity.class.getName(), shopPage.getComponent().getClassName());
        Activity shop = Robolectric.buildActivity(ExternalProductWebActivity.class, shopPage).setup().get();
        // the page links to a story; the user taps it
        Matcher story = Pattern.compile("<a href=\"([^\"]+/article/[^\"]+)\">([^<]+)</a>").matcher(http("GET", Uri.parse(shopPage.getStringExtra("KEY_URL")).getPath(), null, null));
        assertTrue("the shop page links to a story", story.find());
        while (shadowOf(shop).getNextStartedActivity() != null) { }
        assertTrue("the web view leaves the article link to the app", tapLink(find(shop.getWindow().getDecorView(), WebView.class), story.group(1)));
        Intent reading = nextStarted(shop, 5);
        assertNotNull("the link opens the article", reading);
        assertEquals(ArticleWebViewActivity.class.getName(), reading.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ArticleWebViewActivity.class, reading).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        String[] path = Uri.parse(story.group(1)).getPath().split("/");
        String content = json(http("GET", "/api/articles/" + path[path.length - 2] + "?source=rss", null, null)).getAsJsonObject("data").getAsJsonObject("rss").get("content").getAsString();
        assertTrue(html, html.contains(story.group(2)));
        assertTrue(html, html.contains(content));
    }

}
