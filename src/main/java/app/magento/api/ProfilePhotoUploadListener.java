/*
 * Receives the parsed UserProfilePhotoUploadResponse once a profile photo upload finishes;
 * failures come through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

public interface ProfilePhotoUploadListener extends BaseCallback {

    void onProfilePhotoUploaded(@NonNull UserProfilePhotoUploadResponse uploadResponse);
}
