/*
 * Declares the profile requests in callback style: each method takes its request data and a
 * listener that the implementation answers, so none of them returns a value. UserProfileApiHelper
 * forwards its calls here one to one.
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

/**
 * The profile calls ProfileApiClient makes: a user's articles and itineraries, account info,
 * display name, flags, profile photo and deals.
 */
public interface ProfileRepository {
    /**
     * skip is a String, so the caller formats any paging offset before calling.
     */
    void fetchProfileArticles(String skip, ArticleListListener callback);

    void fetchProfileItinerary(String skip, ProfileItineraryListener callback);

    void fetchAccountInfo(AccountInfoCallback callback);

    void updateDisplayName(UserProfileDisplayName body, ProductQueryListener callback);

    void fetchUserFlagList(PassengerObject passenger, String reportType, FlagListCallback callback);

    void uploadProfilePhoto(UserProfilePhotoUpload body, ProfilePhotoUploadListener callback);

    void deleteProfilePhoto(UserProfilePhotoDelete body, DeletePhotoCallback callback);

    void fetchDeals(PassengerObject passenger, DealsCallback callback);
}
