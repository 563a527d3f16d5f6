package app.gallery;

import app.api.HttpSender;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResponseListener implements HttpSender.ResponseListener {

   final SearchCallback callback;

    SearchResponseListener(SearchCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Results are passed on as raw JSON, and parsing is left to the SearchCallback. onStart is
        // ignored.
        this.callback.onResponse(response);
    }

    @Override
    public void onFailure(String message) {
        this.callback.onFailure(message);
    }

    @Override
    public void onStart() {
        // nothing to do
    }


}
