package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Sends the profile photo once a valid token is available.
 * Reports upload success and errors to the given callbacks.
 */
final class UploadAction extends Lambda implements Function0 {
    /**
     * This is the last step of the upload chain. It is handed to ensureValidToken by
     * UploadPreparer.
     */
    final ProfileViewModel profileViewModel;

    final UserProfilePhotoUpload upload;

    final Context context;

    final Function1<UserProfilePhotoUploadResponse, Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    UploadAction(ProfileViewModel profileViewModel,
                 UserProfilePhotoUpload photoUpload,
                 Context context,
                 Function1<? super UserProfilePhotoUploadResponse, Unit> function1,
                 Function1<? super String, Unit> function12) {
        super(0);
        this.profileViewModel = profileViewModel;
        this.upload = photoUpload;
        this.context = context;
        this.successUnit = (Function1<UserProfilePhotoUploadResponse, Unit>) function1;
        this.failureUnit = (Function1<String, Unit>) function12;
    }

    /**
     * Each run starts a new upload, so running it twice uploads the photo twice.
     */
    @Override
    public Object invoke() {
        uploadPhoto();
        return Unit.INSTANCE;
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
