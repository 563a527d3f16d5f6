/*
 * Parses the user-flag-list response with Gson and passes it to the FlagListCallback given by
 * ProfileApiClient.fetchUserFlagList. A transport failure forwards its message to onError
 * unchanged.
 */
package app.profile.api;

import com.google.gson.Gson;
import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse;

import kotlin.jvm.internal.Intrinsics;

import app.api.HttpSender;

public final class FlagListListener implements HttpSender.ResponseListener {
    final FlagListCallback callback;
    FlagListListener(final FlagListCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onStart() { }
    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Gson parser = new Gson();
        UserFlagListResponse result =
                parser.fromJson(response, UserFlagListResponse.class);
        // A null parse, as Gson gives for an empty body, becomes onError with an empty message.
        if (result != null) {
            this.callback.onFlagListLoaded(result);
        } else {
            this.callback.onError("");
        }
    }
    @Override
    public void onFailure(final String errorMessage) {
        this.callback.onError(errorMessage);
    }
}
