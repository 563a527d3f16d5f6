/*
 * Wraps one CyratroApiService and exposes the same operations. Each method checks its parameters
 * for null with Kotlin's Intrinsics, which throws on a null argument, and then forwards them
 * unchanged to the service. Nothing is cached or returned here. Each result reaches the caller
 * only through the callback it passed in, and the service receives that callback as is. The
 * service is fixed at construction, so every call made through one repository goes to the same
 * implementation.
 */
package app.gallery;

import android.net.Uri;

import com.mh.cyratro.android.data.model.AddPoiBody;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CyratroRepository {

    /**
     * The single delegate for every method; final, so it cannot be swapped after construction.
     */
    private final CyratroApiService apiService;

    /**
     * Rejects a null service at once, so later methods can call it without checking.
     */
    public CyratroRepository(final CyratroApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * Takes byteArray before uri but the service takes uri first, so the call below swaps them.
     * Because byte[] and Uri are different types, a mismatch would fail to compile rather than
     * send the wrong data.
     */
    public final void uploadMedia(final PassengerObject passengerObject, final byte[] byteArray, final Uri uri, final String mediaKey, final MediaUploadCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.uploadMedia(passengerObject, uri, byteArray, mediaKey, callback);
    }

    /**
     * All five arguments must be non-null; an empty idList passes the check and is forwarded as
     * is.
     */
    public final void confirmGalleryUpload(final PassengerObject passengerObject, final String merchantType, final String merchantId, final List<Integer> idList, final IdListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(idList, "idList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.confirmGalleryUpload(passengerObject, merchantType, merchantId, idList, callback);
    }

    /**
     * Argument order here already matches the service, so nothing is reordered, unlike
     * uploadMedia.
     */
    public final void uploadGalleryPhoto(final PassengerObject passengerObject, final String merchantType, final String merchantId, final byte[] byteArray, final Uri uri, final GalleryResponseCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.uploadGalleryPhoto(passengerObject, merchantType, merchantId, byteArray, uri, callback);
    }

    /**
     * Shares FlagCallback with unflagGalleryItem, so one callback type covers both outcomes.
     */
    public final void reportItem(final PassengerObject passengerObject, final ReportListItem reportListItem, final String merchantType, final String merchantId, final String galleryId, final FlagCallback callback) {
        // Every argument, including galleryId, must be non-null before the report is forwarded.
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(galleryId, "galleryId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.reportItem(passengerObject, reportListItem, merchantType, merchantId, galleryId, callback);
    }

    /**
     * passengerObject is not null-checked, so a null value reaches the service; merchantType,
     * merchantId and callback must be non-null.
     */
    public final void loadMerchantDetails(final PassengerObject passengerObject, final String merchantType, final String merchantId, final MerchantDetailCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.loadMerchantDetails(passengerObject, merchantType, merchantId, callback);
    }

    /**
     * Both arguments must be non-null; postData is handed over without inspection.
     */
    public final void searchPosts(final SearchPostData postData, final SearchCallback callback) {
        Intrinsics.checkNotNullParameter(postData, "postData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.searchPosts(postData, callback);
    }

    /**
     * skip and top stay Strings and are only checked for null, so an empty or non-numeric value is
     * forwarded unchanged.
     */
    public final void loadGallery(final String merchantType, final String merchantId, final String skip, final String top, final GalleryCallback callback) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.loadGallery(merchantType, merchantId, skip, top, callback);
    }

    /**
     * All three arguments are required; the flag to remove is identified only by the
     * UserFlagResponse passed in.
     */
    public final void unflagGalleryItem(final PassengerObject passengerObject, final UserFlagResponse userFlagResponse, final FlagCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(userFlagResponse, "userFlagResponse");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.unflagGalleryItem(passengerObject, userFlagResponse, callback);
    }

    /**
     * Only the id is checked for null; an empty id is forwarded unchanged.
     */
    public final void loadById(final String id, final IdCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.loadById(id, callback);
    }

    /**
     * Like loadMerchantDetails, leaves passengerObject unchecked, so it may be null; addPoiBody
     * and callback must be non-null.
     */
    public final void addPoi(final PassengerObject passengerObject, final AddPoiBody addPoiBody, final AddPoiCallback callback) {
        Intrinsics.checkNotNullParameter(addPoiBody, "addPoiBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        apiService.addPoi(passengerObject, addPoiBody, callback);
    }
}
