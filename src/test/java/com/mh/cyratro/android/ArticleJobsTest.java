package com.mh.cyratro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.mobileapp.cyratro.ui.article.view.item.ArticleListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Part 2 article jobs: the home feed, the category feed, reading an article, comments, writing, my articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ArticleJobsTest extends ContentJobsBase {

    @Test
    public void homeTabShowsTheServersArticles() throws Exception {
        Activity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        assertTrue("the home feed lists the server's articles", waitFor(() -> shows(tabs, "Street food in Penang"), 10));
    }

    @Test
    public void categoryFeedShowsTheArticlesOfItsCategory() throws Exception {
        Intent intent = ArticleListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0,
                app.util.CyratroConfig2.ArticleListType.ARTICLE_LIST.getValue(), false);
        Activity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(list, "Street food in Penang"), 10));
    }
}
