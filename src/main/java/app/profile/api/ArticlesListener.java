/*
 * Turns the raw body of the profile-articles request into an ArticleListResponse with Gson and
 * forwards it to an ArticleListListener. ProfileApiClient creates one per request and passes it to
 * HttpSender, which calls its onStart, onSuccess and onFailure; transport failure messages pass
 * through unchanged.
 */
package app.profile.api;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.ArticleListResponse;

import kotlin.jvm.internal.Intrinsics;

import app.api.HttpSender;
import app.magento.api.ArticleListListener;

public final class ArticlesListener implements HttpSender.ResponseListener {
    final ArticleListListener callback;
    ArticlesListener(final ArticleListListener callback) {
        this.callback = callback;
    }
    @Override
    public void onStart() { }
    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Gson parser = new Gson();
        ArticleListResponse result =
                parser.fromJson(response, ArticleListResponse.class);
        // Gson yields null for an empty body, which is reported as a failure with an empty
        // message.
        if (result != null) {
            this.callback.onArticleList(result);
        } else {
            this.callback.onFailure("");
        }
    }
    @Override
    public void onFailure(final String errorMessage) {
        this.callback.onFailure(errorMessage);
    }
}
