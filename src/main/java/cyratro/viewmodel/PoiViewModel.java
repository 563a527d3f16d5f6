/*
 * Exposes the point-of-interest operations of a LocationService to the UI. Fetching a place,
 * loading merchant details and searching posts report to callbacks the caller supplies. Uploading
 * media and adding a point of interest take Kotlin functions, which are wrapped in
 * UploadMediaCallback and AddPoiResultCallback. The three lists start empty and are handed out by
 * getters; no method in this class fills them.
 */
package cyratro.viewmodel;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.gallery.IdCallback;
import app.gallery.MerchantDetailCallback;
import app.gallery.SearchCallback;
import app.plan.LocationService;

import com.mh.cyratro.android.data.model.AddPoiBody;
import com.mh.cyratro.android.data.model.AddPoiUploadMediaResponse;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.PlaceSection;
import com.mh.cyratro.android.data.model.Places;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PoiViewModel extends ViewModel {
   private final LocationService repository;
   private ArrayList<Deal> deals;
   private ArrayList<Places> places;
   private ArrayList<PlaceSection> placeSections;

   public PoiViewModel(LocationService locationRepository) {
      super();
      Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
      this.repository = locationRepository;
      this.deals = new ArrayList();
      this.places = new ArrayList();
      this.placeSections = new ArrayList();
   }

   /**
    * Returns the live list, so a change one caller makes is seen by every other caller of this
    * getter.
    */
   public final ArrayList<Places> getPlaces() {
      return this.places;
   }

   public final ArrayList<Deal> getDeals() {
      return this.deals;
   }

   public final ArrayList<PlaceSection> getPlaceSections() {
      return this.placeSections;
   }

   /**
    * Delegates straight to the repository; results reach only the given callback, and the view
    * model keeps nothing.
    */
   public final void fetchPlace(String placeId, IdCallback callback) {
      Intrinsics.checkNotNullParameter(placeId, "placeId");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.repository.getPlace(placeId, callback);
   }

   /**
    * passengerObject is not null-checked here, unlike merchantType, merchantId and callback, so a
    * null passenger is passed on to loadMerchantDetails as it is.
    */
   public final void fetchMerchantInfo(PassengerObject passengerObject, String merchantType, String merchantId, MerchantDetailCallback callback) {
      Intrinsics.checkNotNullParameter(merchantType, "merchantType");
      Intrinsics.checkNotNullParameter(merchantId, "merchantId");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.repository.loadMerchantDetails(passengerObject, merchantType, merchantId, callback);
   }

   public final void searchPosts(SearchPostData searchPostData, SearchCallback callback) {
      Intrinsics.checkNotNullParameter(searchPostData, "searchPostData");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.repository.searchPosts(searchPostData, callback);
   }

   /**
    * All six arguments are required. successUnit receives the upload response as parsed by
    * UploadMediaCallback, and failure runs without the reason.
    */
   public final void uploadMedia(PassengerObject passengerObject, Uri uri, String mediakey, byte[] byteArray, Function1<? super AddPoiUploadMediaResponse, Unit> successUnit, Function0<Unit> failure) {
      Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(mediakey, "mediakey");
      Intrinsics.checkNotNullParameter(byteArray, "byteArray");
      Intrinsics.checkNotNullParameter(successUnit, "successUnit");
      Intrinsics.checkNotNullParameter(failure, "failure");
      this.repository.uploadLocationMedia(passengerObject, uri, mediakey, byteArray, new UploadMediaCallback(successUnit, failure));
   }

   /**
    * passengerObject may be null and is passed on unchecked. successUnit receives the raw response
    * string through AddPoiResultCallback.
    */
   public final void addPoi(PassengerObject passengerObject, AddPoiBody addPoiBody, Function1<? super String, Unit> successUnit, Function0<Unit> failure) {
      Intrinsics.checkNotNullParameter(addPoiBody, "addPoiBody");
      Intrinsics.checkNotNullParameter(successUnit, "successUnit");
      Intrinsics.checkNotNullParameter(failure, "failure");
      this.repository.addPoi(passengerObject, addPoiBody, new AddPoiResultCallback(successUnit, failure));
   }
}
