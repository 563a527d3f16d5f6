package app.articles;

import android.content.Context;

import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;
import com.mh.cyratro.android.data.model.UserProfilePhotoUploadResponse;

import app.calendar.LoginChecker;

import fl.a_2;
import fl.l_2;

import gl.n_2;

import uk.x_2;

/**
 * This is the middle step of uploadProfilePhoto. It runs after ensureSessionActive and hands the
 * upload to ensureValidToken.
 */
final class UploadPreparer extends n_2 implements a_2 {
    final LoginChecker loginChecker;

    final ProfileViewModel profileViewModel;

    final UserProfilePhotoUpload upload;

    final Context context;

    final l_2<UserProfilePhotoUploadResponse, x_2> successUnit;

    final l_2<String, x_2> failureUnit;

    UploadPreparer(LoginChecker loginChecker,
                   ProfileViewModel profileViewModel,
                   UserProfilePhotoUpload photoUpload,
                   Context context,
                   l_2<? super UserProfilePhotoUploadResponse, x_2> function1,
                   l_2<? super String, x_2> function12) {
        super(0);
        this.loginChecker = loginChecker;
        this.profileViewModel = profileViewModel;
        this.upload = photoUpload;
        this.context = context;
        this.successUnit = (l_2<UserProfilePhotoUploadResponse, x_2>) function1;
        this.failureUnit = (l_2<String, x_2>) function12;
    }

    /**
     * Each run asks the login checker again, and each run builds a fresh UploadAction.
     */
    @Override
    public Object b() {
        prepareUpload();
        return x_2.a;
    }

    /**
     * Runs the upload once the login checker has a valid token.
     */
    public final void prepareUpload() {
        // successUnit and failureUnit only reach PhotoUploadHandler, so they report on the upload
        // and not on this check.
        this.loginChecker.ensureValidToken(new UploadAction(this.profileViewModel, this.upload,
                this.context, this.successUnit, this.failureUnit));
    }
}
