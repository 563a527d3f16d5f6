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

    static void dbg(android.view.View v, String ind) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.viewpager.widget.ViewPager)
            System.out.println("DBG " + ind + v.getClass().getSimpleName() + " id=" + (v.getId() == -1 ? "" : v.getResources().getResourceEntryName(v.getId())) + " h=" + v.getHeight() + " vis=" + v.getVisibility() + " shown=" + v.isShown()
                + (v instanceof androidx.viewpager.widget.ViewPager ? " cur=" + ((androidx.viewpager.widget.ViewPager) v).getCurrentItem() : "")
                + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() + " kids=" + ((android.view.ViewGroup) v).getChildCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dbg(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    @Test
    public void homeTabShowsTheServersArticles() throws Exception {
        Intent intent = TabActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), app.util.CyratroConfig2.MainTab.HOMEPAGE.getValue(), null);
        Activity tabs = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
        waitFor(() -> false, 3);
        dbg(tabs.getWindow().getDecorView(), "");
        assertTrue(texts(tabs.getWindow().getDecorView()), waitFor(() -> shows(tabs, "Street food in Penang"), 10));
    }

    @Test
    public void categoryFeedShowsTheArticlesOfItsCategory() throws Exception {
        Intent intent = ArticleListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0,
                app.util.CyratroConfig2.ArticleListType.ARTICLE_LIST.getValue(), false);
        Activity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        assertTrue(texts(list.getWindow().getDecorView()), waitFor(() -> shows(list, "Street food in Penang"), 10));
    }
}
