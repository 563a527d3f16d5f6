package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

import fl.a_2;
import fl.l_2;

import gl.n_2;

import uk.x_2;

/**
 * Sends the profile photo once a valid token is available.
 * Reports upload success and errors to the given callbacks.
 */
final class UploadAction extends n_2 implements a_2 {
    /**
     * This is the last step of the upload chain. It is handed to ensureValidToken by
     * UploadPreparer.
     */
    final ProfileViewModel profileViewModel;

    final UserProfilePhotoUpload upload;

    final Context context;

    final l_2<UserProfilePhotoUploadResponse, x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    UploadAction(ProfileViewModel profileViewModel,
                 UserProfilePhotoUpload photoUpload,
                 Context context,
                 l_2<? super UserProfilePhotoUploadResponse, x_2> function1,
                 l_2<? super String, x_2> function12) {
        super(0);
        this.profileViewModel = profileViewModel;
        this.upload = photoUpload;
        this.context = context;
        this.successUnit = (l_2<UserProfilePhotoUploadResponse, x_2>) function1;
        this.failureUnit = (l_2<String, x_2>) function12;
    }

    /**
     * Each run starts a new upload, so running it twice uploads the photo twice.
     */
    @Override
    public Object b() {
        uploadPhoto();
        return x_2.a;
    }

    /**
     * Passes the photo to the main repository with a handler for the response.
     */
    public final void uploadPhoto() {
        // A new PhotoUploadHandler per call writes the resulting URL to the cached profile before
        // reporting success.
        this.profileViewModel.getMainRepository().uploadProfilePhoto(this.upload,
                new PhotoUploadHandler(this.context, this.successUnit, this.failureUnit));
    }
}
