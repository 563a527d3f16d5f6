/*
 * Records a new profile-photo address after an upload. On success it joins the response's base URL
 * and original path, stores that as the profile photo in AppPreferences, and passes the whole
 * response to successUnit. On failure it forwards the message, with null as an empty string.
 * UploadAction creates one for each upload request it sends.
 */
package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponseData;

import app.magento.api.ProfilePhotoUploadListener;
import app.util.AppPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PhotoUploadHandler implements ProfilePhotoUploadListener {
    final Context context;

    final Function1<UserProfilePhotoUploadResponse, Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    PhotoUploadHandler(Context context,
                       Function1<? super UserProfilePhotoUploadResponse, Unit> function1,
                       Function1<? super String, Unit> function12) {
        this.context = context;
        this.successUnit = (Function1<UserProfilePhotoUploadResponse, Unit>) function1;
        // Both unchecked casts only narrow the wildcards so that invoke accepts the exact types.
        this.failureUnit = (Function1<String, Unit>) function12;
    }

    @Override
    public void onFailure(String message) {
        this.failureUnit.invoke(message == null ? "" : message);
    }

    @Override
    public void onProfilePhotoUploaded(UserProfilePhotoUploadResponse userProfilePhotoUploadResponse) {
        Intrinsics.checkNotNullParameter(userProfilePhotoUploadResponse, "response");
        PassengerObject profile = AppPreferences.INSTANCE.getProfile(this.context);
        if (profile != null) {
            // The address is base_url followed directly by original with no separator added; for
            // example, img/ and p1.jpg give img/p1.jpg.
            StringBuilder sb = new StringBuilder();
            UserProfilePhotoUploadResponseData data = userProfilePhotoUploadResponse.getData();
            String originalPath = null;
            sb.append(data == null ? null : data.getBase_url());
            UserProfilePhotoUploadResponseData data2 = userProfilePhotoUploadResponse.getData();
            if (data2 != null) {
                originalPath = data2.getOriginal();
            }
            sb.append(originalPath);
            profile.setProfilePhoto(sb.toString());
        }
        // Saving comes before successUnit and happens even with no cached profile, in which case
        // null is passed.
        AppPreferences.INSTANCE.setProfile(this.context, profile);
        this.successUnit.invoke(userProfilePhotoUploadResponse);
    }
}
