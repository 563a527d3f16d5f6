/*
 * Wraps a single ProfileRepository and forwards every call unchanged, with the same arguments and
 * callback. It holds no other state, and results arrive only through those callbacks. Several
 * methods take other names here: loadProfileItems fetches articles, loadProfileFeed fetches
 * itineraries, fetchProfile fetches account info and fetchFlagList fetches the user flag list.
 */
package app.profile.api;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.UserProfileDisplayName;
import com.mh.cyratro.android.data.model.UserProfilePhotoDelete;
import com.mh.cyratro.android.data.model.UserProfilePhotoUpload;

import app.magento.api.ArticleListListener;
import app.magento.api.DeletePhotoCallback;
import app.magento.api.ProductQueryListener;
import app.magento.api.ProfileItineraryListener;
import app.magento.api.ProfilePhotoUploadListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The profile API as UserProfileApiWrapper and ArticleService call it, forwarded to the
 * ProfileRepository (ProfileApiClient) that sends the requests.
 */
public final class UserProfileApiHelper {
    private final ProfileRepository apiService;

    public UserProfileApiHelper(ProfileRepository apiService) {
        // A null repository fails here at construction with Kotlin's parameter check, rather than
        // at the first request.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * skip passes through untouched, and no paging state is kept here, so the caller tracks the
     * offset from one page to the next.
     */
    public final void loadProfileItems(String skip, ArticleListListener callback) {
        apiService.fetchProfileArticles(skip, callback);
    }

    public final void loadProfileFeed(String skip, ProfileItineraryListener callback) {
        apiService.fetchProfileItinerary(skip, callback);
    }

    public final void fetchProfile(AccountInfoCallback callback) {
        apiService.fetchAccountInfo(callback);
    }

    public final void updateDisplayName(UserProfileDisplayName body, ProductQueryListener callback) {
        apiService.updateDisplayName(body, callback);
    }

    public final void fetchFlagList(PassengerObject passenger, String reportType, FlagListCallback callback) {
        apiService.fetchUserFlagList(passenger, reportType, callback);
    }

    public final void fetchDeals(PassengerObject passenger, DealsCallback callback) {
        apiService.fetchDeals(passenger, callback);
    }

    public final void uploadProfilePhoto(UserProfilePhotoUpload body, ProfilePhotoUploadListener callback) {
        apiService.uploadProfilePhoto(body, callback);
    }

    public final void deleteProfilePhoto(UserProfilePhotoDelete body, DeletePhotoCallback callback) {
        apiService.deleteProfilePhoto(body, callback);
    }
}
