package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponseData;

import app.magento.api.ProfilePhotoUploadListener;
import app.util.AppPreferences;

import fl.l_2;

import gl.m_2;

import uk.x_2;

/**
 * Stores the new photo URL in the cached profile, then passes the full response to successUnit. A
 * null failure message becomes an empty string.
 */
public final class PhotoUploadHandler implements ProfilePhotoUploadListener {
    final Context context;

    final l_2<UserProfilePhotoUploadResponse, x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    PhotoUploadHandler(Context context,
                       l_2<? super UserProfilePhotoUploadResponse, x_2> function1,
                       l_2<? super String, x_2> function12) {
        this.context = context;
        this.successUnit = (l_2<UserProfilePhotoUploadResponse, x_2>) function1;
        this.failureUnit = (l_2<String, x_2>) function12;
    }

    @Override
    public void onFailure(String str) {
        this.failureUnit.l(str == null ? "" : str);
    }

    @Override
    public void onProfilePhotoUploaded(UserProfilePhotoUploadResponse userProfilePhotoUploadResponse) {
        m_2.j(userProfilePhotoUploadResponse, "response");
        PassengerObject profile = AppPreferences.instance.getProfile(this.context);
        if (profile != null) {
            // The URL is base_url followed by original, for example "img/" + "a.jpg" gives
            // "img/a.jpg". With null data, both appends write "null", giving "nullnull".
            StringBuilder sb = new StringBuilder();
            UserProfilePhotoUploadResponseData data = userProfilePhotoUploadResponse.getData();
            String str = null;
            sb.append(data == null ? null : data.getBase_url());
            UserProfilePhotoUploadResponseData data2 = userProfilePhotoUploadResponse.getData();
            if (data2 != null) {
                str = data2.getOriginal();
            }
            sb.append(str);
            profile.setProfilePhoto(sb.toString());
        }
        // This is written back even when no profile is cached, and it happens before successUnit
        // runs.
        AppPreferences.instance.setProfile(this.context, profile);
        this.successUnit.l(userProfilePhotoUploadResponse);
    }
}
