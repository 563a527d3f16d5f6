/*
 * Forwards profile requests to a UserProfileApiHelper that may be null: photo delete and upload,
 * display-name update, profile items and feed, and the profile fetch. The constructor accepts
 * null. Each method null-checks its own arguments, then silently skips the call if the helper is
 * absent. Methods typed Unit report the outcome, returning Unit.INSTANCE when the request was
 * forwarded and null when it was not. The void methods give no such signal.
 */
package app.api2;

import com.mh.cyratro.android.data.model.UserProfileDisplayName;
import com.mh.cyratro.android.data.model.UserProfilePhotoDelete;
import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;

import app.profile.api.AccountInfoCallback;
import app.profile.api.UserProfileApiHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.ArticleListListener;
import app.magento.api.DeletePhotoCallback;
import app.magento.api.ProductQueryListener;
import app.magento.api.ProfileItineraryListener;
import app.magento.api.ProfilePhotoUploadListener;

public final class UserProfileApiWrapper {

    private final UserProfileApiHelper profileApi;

    /**
     * No null check here, unlike the other wrappers; the helper's absence is handled inside each
     * method instead.
     */
    public UserProfileApiWrapper(UserProfileApiHelper profileApi) {
        this.profileApi = profileApi;
    }

    public final void deleteProfilePhoto(UserProfilePhotoDelete id, DeletePhotoCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // With no helper the request is dropped and the callback is never passed on, so a caller
        // waiting on it gets no reply.
        if (profileApi != null) {
            profileApi.deleteProfilePhoto(id, callback);
        }
    }

    /**
     * skip is a string forwarded unchanged; no paging arithmetic is done here.
     */
    public final Unit loadProfileItems(String skip, ArticleListListener callback) {
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Unit result;
        if (profileApi != null) {
            profileApi.loadProfileItems(skip, callback);
            result = Unit.INSTANCE;
        } else {
            // null rather than Unit.INSTANCE tells the caller the listener was not handed to any
            // helper.
            result = null;
        }
        return result;
    }

    public final Unit loadProfileFeed(String skip, ProfileItineraryListener callback) {
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Unit result;
        if (profileApi != null) {
            profileApi.loadProfileFeed(skip, callback);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public final Unit updateDisplayName(UserProfileDisplayName body, ProductQueryListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Unit result;
        if (profileApi != null) {
            profileApi.updateDisplayName(body, callback);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Like deleteProfilePhoto, this returns void, so a caller cannot tell whether the upload was
     * sent.
     */
    public final void uploadProfilePhoto(UserProfilePhotoUpload body, ProfilePhotoUploadListener callback) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");

        if (profileApi != null) {
            profileApi.uploadProfilePhoto(body, callback);
        }
    }

    public final void fetchProfile(AccountInfoCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        if (profileApi != null) {
            profileApi.fetchProfile(callback);
        }
    }

}
