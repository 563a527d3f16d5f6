/*
 * Forms the middle step of the photo-upload chain. uploadProfilePhoto hands it to
 * LoginChecker.ensureSessionActive. When run, it passes an UploadAction to ensureValidToken on the
 * same checker, and that action sends the photo through the main repository with a
 * PhotoUploadHandler. Its fields carry the request body, context and callbacks through these steps
 * unchanged.
 */
package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

import app.calendar.LoginChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class UploadPreparer extends Lambda implements Function0 {
    final LoginChecker loginChecker;

    final ProfileViewModel profileViewModel;

    final UserProfilePhotoUpload upload;

    final Context context;

    final Function1<UserProfilePhotoUploadResponse, Unit> successUnit;

    final Function1<String, Unit> failureUnit;

    UploadPreparer(LoginChecker loginChecker,
                   ProfileViewModel profileViewModel,
                   UserProfilePhotoUpload photoUpload,
                   Context context,
                   Function1<? super UserProfilePhotoUploadResponse, Unit> function1,
                   Function1<? super String, Unit> function12) {
        super(0);
        this.loginChecker = loginChecker;
        this.profileViewModel = profileViewModel;
        this.upload = photoUpload;
        this.context = context;
        this.successUnit = (Function1<UserProfilePhotoUploadResponse, Unit>) function1;
        this.failureUnit = (Function1<String, Unit>) function12;
    }

    @Override
    public Object invoke() {
        // invoke delegates to prepareUpload and returns Unit, as a Kotlin Function0 must.
        prepareUpload();
        return Unit.INSTANCE;
    }

    /**
     * Runs the upload once the login checker has a valid token.
     */
    public final void prepareUpload() {
        // The same LoginChecker that ran the session check is reused for the token check.
        this.loginChecker.ensureValidToken(new UploadAction(this.profileViewModel, this.upload,
                this.context, this.successUnit, this.failureUnit));
    }
}
