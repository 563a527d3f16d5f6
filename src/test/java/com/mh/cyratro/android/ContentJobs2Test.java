package com.mh.cyratro.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.mobileapp.cyratro.ui.base.view.ArticleWebViewActivity;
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

    @Test
    public void anRssArticleLoadsIntoTheWebView() throws Exception {
        ArticleSubmission link = new ArticleSubmission();
        link.setId("a1");
        Activity page = Robolectric.buildActivity(ArticleWebViewActivity.class,
                ArticleWebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), link)).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Street food in Penang"));
        assertTrue(html, html.contains("Char kway teow, laksa and cendol."));
    }

}
