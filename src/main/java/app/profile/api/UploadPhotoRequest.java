/*
 * Sends the profile photo as a multipart POST. ProfileApiClient.uploadProfilePhoto hands an
 * instance to ensureValidToken as its continuation. Each run reads the context, endpoint and owner
 * profile through the client. The reply goes to UploadPhotoListener, which gets the client for its
 * 401 restart.
 */
package app.profile.api;

import android.content.Context;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiRequests;
import app.api.HttpSender;
import app.magento.api.ProfilePhotoUploadListener;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.CyratroConstants;

final class UploadPhotoRequest extends Lambda implements Function0 {
    final ProfileApiClient apiClient;
    final UserProfilePhotoUpload body;
    final ProfilePhotoUploadListener callback;
    UploadPhotoRequest(
            final ProfileApiClient apiClient, final UserProfilePhotoUpload body,
            final ProfilePhotoUploadListener callback
    ) {
        super(0);
        this.apiClient = apiClient;
        this.body = body;
        this.callback = callback;
    }
    public void execute() {
        HttpSender transport = new HttpSender(this.apiClient.getContext());
        ApiRequests requests = ApiRequests.INSTANCE;
        // BASE_API is the same value deleteProfilePhoto uses for this resource, unlike the
        // MAGENTO_BASE_API used by the name update.
        int port = CyratroConstants.ApiEndpoint.BASE_API.getValue();
        // The same resource deleteProfilePhoto targets, but this path sends multipart data instead
        // of JSON.
        String endpoint = this.apiClient.getContext().getString(R.string.api_post_profile_photo);
        // The owner is the profile stored when the request runs, which fetchAccountInfo may have
        // replaced since this object was created.
        PassengerObject owner = AppPreferences.INSTANCE.getProfile(this.apiClient.getContext());
        Context ctx = this.apiClient.getContext();
        Intrinsics.checkNotNullExpressionValue(endpoint, "getString(R.string.api_post_profile_photo)");
        HttpSender.sendRequest$default(transport,
                ApiRequests.postMultipart$default(requests, endpoint, this.body, port, owner, null, ctx, false, 80, null),
                new UploadPhotoListener(this.callback, this.apiClient), false, false, false, 28, null);
    }
    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
