/*
 * Forwards place, gallery, merchant, post-search, media and report requests to a
 * CyratroRepository, and gallery flag-list requests to a UserProfileApiHelper. Each method checks
 * the arguments it requires, makes at most one delegated call and returns, so results arrive only
 * through the callback. Gallery photos go through uploadPhoto and, separately,
 * confirmGalleryUpload with a list of ids. The class holds no state between calls, so pairing an
 * upload with its confirmation is handled outside it.
 */
package app.plan;

import android.net.Uri;

import com.mh.cyratro.android.data.model.AddPoiBody;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import app.gallery.AddPoiCallback;
import app.gallery.FlagCallback;
import app.gallery.GalleryCallback;
import app.gallery.MediaUploadCallback;
import app.gallery.GalleryResponseCallback;
import app.gallery.IdCallback;
import app.gallery.IdListCallback;
import app.gallery.CyratroRepository;
import app.gallery.MerchantDetailCallback;
import app.gallery.SearchCallback;

import app.profile.api.FlagListCallback;
import app.profile.api.UserProfileApiHelper;

import app.util.CyratroConstants;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * locationApi is required, but userApi may be null. Then fetchFlagList does nothing and never
 * invokes its callback.
 */
public final class LocationService {
    /**
     * Target of every method except fetchFlagList.
     */
    private final CyratroRepository locationApi;
    private final UserProfileApiHelper userApi;

    /**
     * Only locationApiHelper is checked; userApiHelper is stored as given.
     */
    public LocationService(CyratroRepository locationApiHelper, UserProfileApiHelper userApiHelper) {
        Intrinsics.checkNotNullParameter(locationApiHelper, "locationApiHelper");
        this.locationApi = locationApiHelper;
        this.userApi = userApiHelper;
    }

    /**
     * passengerObject is not checked and may reach addPoi as null, while the body and callback are
     * required.
     */
    public final void addPoi(PassengerObject passengerObject, AddPoiBody addPoiBody, AddPoiCallback callback) {
        Intrinsics.checkNotNullParameter(addPoiBody, "addPoiBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        locationApi.addPoi(passengerObject, addPoiBody, callback);
    }

    public final void getPlace(String placeId, IdCallback callback) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The place id goes to loadById unchanged.
        locationApi.loadById(placeId, callback);
    }

    /**
     * Forwards to the repository's unflagGalleryItem with the passenger and flag response.
     */
    public final void unflagGalleryItem(PassengerObject passengerObject, UserFlagResponse userFlagResponse, FlagCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(userFlagResponse, "userFlagResponse");
        Intrinsics.checkNotNullParameter(callback, "callback");
        locationApi.unflagGalleryItem(passengerObject, userFlagResponse, callback);
    }

    /**
     * skip and top are strings passed through unchanged; nothing here parses them or checks that
     * they are numeric.
     */
    public final void loadGallery(String merchantType, String merchantId, String skip, String top, GalleryCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(callback, "callback");
        locationApi.loadGallery(merchantType, merchantId, skip, top, callback);
    }

    /**
     * passengerObject is not checked and may be null; DealService.loadMerchantDetails calls the
     * same repository method with null.
     */
    public final void loadMerchantDetails(PassengerObject passengerObject, String merchantType, String merchantId, MerchantDetailCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        locationApi.loadMerchantDetails(passengerObject , merchantType, merchantId, callback);
    }

    public final void searchPosts(SearchPostData postData, SearchCallback callback) {
        Intrinsics.checkNotNullParameter(postData, "postData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The search data object is passed as is, with no field checks here.
        locationApi.searchPosts(postData, callback);
    }

    /**
     * The Gallery content type selects which flag list userApi.fetchFlagList returns.
     */
    public final void fetchFlagList(PassengerObject passengerObject, FlagListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserProfileApiHelper userProfileApiHelper = this.userApi;
        if (userProfileApiHelper != null) {
            userProfileApiHelper.fetchFlagList(passengerObject, CyratroConstants.ReportContentType.Gallery.getValue(), callback);
        }
    }

    /**
     * Reaches the repository's reportItem. The chosen ReportListItem travels with the merchant
     * type, merchant id and gallery id that identify the item.
     */
    public final void reportGalleryItem(PassengerObject passengerObject, ReportListItem reportListItem, String merchantType, String merchantId, String galleryId, FlagCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(galleryId, "galleryId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        locationApi.reportItem(passengerObject, reportListItem, merchantType, merchantId, galleryId, callback);
    }

    public final void uploadPhoto(PassengerObject passengerObject, String merchantType, String merchantId, byte[] byteArray, Uri uri, GalleryResponseCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The arguments keep this method's order, with byteArray before uri.
        locationApi.uploadGalleryPhoto(passengerObject, merchantType, merchantId, byteArray, uri, callback);
    }

    /**
     * idList must be non-null but may be empty. The same list reference is forwarded to
     * confirmGalleryUpload.
     */
    public final void confirmGalleryUpload(PassengerObject passengerObject, String merchantType, String merchantId, List<Integer> idList, IdListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(idList, "idList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        locationApi.confirmGalleryUpload(passengerObject, merchantType, merchantId, idList, callback);
    }


    /**
     * The MediaUploadCallback here is the app.gallery one, a different type from the one
     * ArticleService.uploadMedia takes.
     */
    public final void uploadLocationMedia(PassengerObject passengerObject, Uri uri, String mediaKey, byte[] byteArray, MediaUploadCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The repository's uploadMedia takes byteArray, then uri, then mediaKey, which differs
        // from this method's order. A change to either signature must keep this mapping.
        locationApi.uploadMedia(passengerObject, byteArray, uri,mediaKey, callback);
    }


}
