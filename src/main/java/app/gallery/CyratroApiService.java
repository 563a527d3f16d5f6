/*
 * Declares the backend operations behind the gallery: media and photo uploads, upload
 * confirmation, gallery loading, flag reporting and removal, post search, lookup by id, adding a
 * Poi and merchant details. Every method returns void and delivers its outcome through the
 * callback argument, so callers must wait for that callback instead of reading a result.
 * CyratroRepository forwards each of its calls to one instance of this interface.
 */
package app.gallery;

import android.net.Uri;

import com.mh.cyratro.android.data.model.AddPoiBody;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import java.util.List;

public interface CyratroApiService {

    /**
     * Takes uri before byteArray, so CyratroRepository.uploadMedia swaps its own argument order
     * when forwarding.
     */
    void uploadMedia(PassengerObject passengerObject, Uri uri, byte[] byteArray, String mediaKey, MediaUploadCallback callback);

    void confirmGalleryUpload(PassengerObject passengerObject, String merchantType, String merchantId, List<Integer> idList, IdListCallback callback);

    void loadGallery(String merchantType, String merchantId, String skip, String top, GalleryCallback callback);

    void unflagGalleryItem(PassengerObject passengerObject, UserFlagResponse userFlagResponse, FlagCallback callback);

    void uploadGalleryPhoto(PassengerObject passengerObject, String merchantType, String merchantId, byte[] byteArray, Uri uri, GalleryResponseCallback callback);

    void searchPosts(SearchPostData postData, SearchCallback callback);

    void loadById(String id, IdCallback callback);

    void addPoi(PassengerObject passengerObject, AddPoiBody addPoiBody, AddPoiCallback callback);

    void reportItem(PassengerObject passengerObject, ReportListItem reportListItem, String merchantType, String merchantId, String galleryId, FlagCallback callback);

    void loadMerchantDetails(PassengerObject passengerObject, String merchantType, String merchantId, MerchantDetailCallback callback);
}
