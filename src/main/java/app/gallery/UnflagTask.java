/*
 * Withdraws a user's flag by posting the report id, location type and location id from a
 * UserFlagResponse as JSON. The endpoint is the same api_post_flag_gallery resource that
 * FlagPostTask posts to as multipart. The result reaches the FlagCallback through
 * FlagUserResponseListener.
 */
package app.gallery;

import app.api.ApiRequests;
import app.api.HttpSender;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.UnflagBody;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A deferred unflag call built by unflagGalleryItem. It runs only when invoke is called, and returns Unit
 * as Function0 requires.
 */
final class UnflagTask extends Lambda implements Function0 {
    final UserFlagResponse userFlagResponse;
    final GalleryApiImpl galleryApi;
    final PassengerObject passengerObject;
    final FlagCallback callback;


    UnflagTask(UserFlagResponse userFlagResponse, GalleryApiImpl galleryApi, PassengerObject passengerObject, FlagCallback callback) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.userFlagResponse = userFlagResponse;
        this.galleryApi = galleryApi;
        this.passengerObject = passengerObject;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        sendUnflag();
        return Unit.INSTANCE;
    }

    public void sendUnflag() {
        UnflagBody unFlagBody = new UnflagBody(userFlagResponse.getReport_id(), userFlagResponse.getLocation_type(), userFlagResponse.getLocation_id());
        // The sender and URL are created at invoke time from galleryApi's context, not at
        // construction.
        HttpSender sender = new HttpSender(galleryApi.getContext());
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        String url = galleryApi.getContext().getString(R.string.api_post_flag_gallery);
        Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.api_post_flag_gallery)");
        sender.sendRequest(
                apiRequests.postJson(url,
                        unFlagBody, 0, passengerObject,
                        galleryApi.getContext()),
                new FlagUserResponseListener(this.callback),
                false, false, false);

    }


}
