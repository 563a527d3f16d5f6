/*
 * Holds map state built from Google web service responses fetched through a GoogleService: place
 * search results, decoded route points and per-leg route durations. loadRouteDurations is the core
 * path: a first request refills routePoints from the overview polyline and copies the leg
 * durations into primaryDurations, while a later request copies them into secondaryDurations;
 * durations is the shared scratch list for both. loadSearchResults replaces searchResults with a
 * parsed response, and loadPlaceDetails builds a place URL from a string resource and a configured
 * key before handing the response to PlaceCallback. Getters return the live lists, so callers see
 * later updates.
 */
package cyratro.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.calendar.ConfigLoader;
import app.deals.api.DetailCallback;
import maps.PolylineDecoder;
import app.plan.GoogleService;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.GoogleMapResults;
import com.mh.cyratro.android.data.model.GoogleMapSearchApi;
import com.mh.mobileapp.cyratro.data.model.GoogleMapApi;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapViewModel extends ViewModel {
   private final GoogleService repository;
   /**
    * Route coordinates, refilled only by a first loadRouteDurations request.
    */
   private ArrayList<LatLng> routePoints;
   /**
    * Scratch list holding the leg durations of the latest parsed response; it is cleared before
    * each parse.
    */
   private ArrayList<String> durations;
   /**
    * Leg durations copied from the latest route request that was not a first request.
    */
   private ArrayList<String> secondaryDurations;
   /**
    * Leg durations copied from the latest first route request.
    */
   private ArrayList<String> primaryDurations;
   private ArrayList<GoogleMapResults> searchResults;

   public MapViewModel(GoogleService googleMapApiRepository) {
      super();
      Intrinsics.checkNotNullParameter(googleMapApiRepository, "googleMapApiRepository");
      this.repository = googleMapApiRepository;
      this.routePoints = new ArrayList();
      this.durations = new ArrayList();
      this.secondaryDurations = new ArrayList();
      this.primaryDurations = new ArrayList();
      this.searchResults = new ArrayList();
   }

   /**
    * Returns the live list rather than a copy, and loadRouteDurations appends to it through this
    * getter.
    */
   public final ArrayList<LatLng> getRoutePoints() {
      return this.routePoints;
   }

   public final ArrayList<String> getPrimaryDurations() {
      return this.primaryDurations;
   }

   public final ArrayList<String> getSecondaryDurations() {
      return this.secondaryDurations;
   }

   public final ArrayList<String> getDurations() {
      return this.durations;
   }

   public final void clearDurations() {
      this.durations.clear();
   }

   public final void clearRoutePoints() {
      if (this.routePoints != null) {
         this.routePoints.clear();
      }

   }

   public final ArrayList<GoogleMapResults> getSearchResults() {
      return this.searchResults;
   }

   /**
    * Replaces the list reference instead of copying into it, so a list a caller got earlier from
    * getSearchResults keeps the old results.
    */
   public final void setSearchResults(ArrayList<GoogleMapResults> searchResults) {
      Intrinsics.checkNotNullParameter(searchResults, "<set-?>");
      this.searchResults = searchResults;
   }

   /**
    * successUnit may be null and is then skipped; failUnit is required and runs whenever the
    * request fails.
    */
   public final void loadSearchResults(String url, Function0<Unit> successUnit, Function0<Unit> failUnit) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(failUnit, "failUnit");
      this.repository.requestPlaces(url, new DetailCallback() {
         public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");
            GoogleMapSearchApi mapResultList = new Gson().fromJson(response, GoogleMapSearchApi.class);
            MapViewModel viewModel = MapViewModel.this;
            ArrayList<GoogleMapResults> result = mapResultList.getResult();

            // A response with no result list stores an empty list, so searchResults ends empty
            // rather than null.
            viewModel.setSearchResults(result == null ? new ArrayList<>() : result);
            if (successUnit != null) {
               successUnit.invoke();
            }
         }

         public void onFailure(String reason) {
            failUnit.invoke();
         }
      });
   }

   /**
    * isFirstRequest decides whether route points are rebuilt and which durations list receives the
    * result. Request failures are ignored, so successUnit runs only after a response has been
    * parsed without error.
    */
   public final void loadRouteDurations(final boolean isFirstRequest, String url, Function0<Unit> successUnit) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.repository.requestDetails(url, new DetailCallback() {
         public void onFailure(String reason) {
         }

         public void onSuccess(String response) {
            try {
               Intrinsics.checkNotNullParameter(response, "response");
               // Durations, and on a first request route points, are cleared before parsing, so a
               // malformed response leaves them empty. A later request keeps routePoints, because
               // only a first request refills it.
               if (isFirstRequest) {
                  MapViewModel.this.clearRoutePoints();
               }
               MapViewModel.this.clearDurations();
               JSONObject res = new JSONObject(response);
               JSONArray jsonArray = res.getJSONArray("routes");
               Intrinsics.checkNotNullExpressionValue(jsonArray, "res.getJSONArray(\"routes\")");
               // An empty routes array skips all parsing. durations stays empty, primaryDurations
               // and secondaryDurations keep their old values, and successUnit is still invoked.
               if (jsonArray.length() > 0) {
                  // Only the first route is read.
                  JSONObject route = jsonArray.getJSONObject(0);
                  Intrinsics.checkNotNullExpressionValue(route, "jsonArray.getJSONObject(0)");
                  JSONObject overviewPolyline = route.getJSONObject("overview_polyline");
                  if (isFirstRequest) {
                     // Decodes the encoded polyline string into coordinates and appends them to
                     // the list cleared above.
                     MapViewModel.this.getRoutePoints().addAll(PolylineDecoder.decode(overviewPolyline.getString("points")));
                  }

                  JSONArray jsonLegs = route.getJSONArray("legs");
                  int i = 0;

                  for(int legCount = jsonLegs.length(); i < legCount; ++i) {
                     JSONObject jsonLegAtIndex = jsonLegs.getJSONObject(i);
                     JSONObject duration = jsonLegAtIndex.getJSONObject("duration");
                     // Each leg adds one entry in leg order, so a route with three legs yields
                     // three durations.
                     String eta = duration.getString("value");
                     MapViewModel.this.getDurations().add(eta);
                  }

                  if (isFirstRequest) {
                     // Clearing and then calling addAll copies the values, so primaryDurations and
                     // secondaryDurations stay separate from the durations list that the next
                     // request clears.
                     MapViewModel.this.getPrimaryDurations().clear();
                     MapViewModel.this.getPrimaryDurations().addAll(MapViewModel.this.getDurations());
                  } else {
                     MapViewModel.this.getSecondaryDurations().clear();
                     MapViewModel.this.getSecondaryDurations().addAll(MapViewModel.this.getDurations());
                  }
               }

               if (successUnit != null) {
                  successUnit.invoke();
               }
            } catch (JSONException e) {
               // parse errors propagate unchecked, unwrapped
               throw sneakyThrow(e);
            }

         }

         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
   }

   /**
    * Hands the URL and callback straight to requestRoutes; this view model stores nothing from the
    * result.
    */
   public final void fetchUrl(String url, DetailCallback callback) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.repository.requestRoutes(url, callback);
   }

   public final void loadPlaceDetails(Context context, String placeId, Function1<? super GoogleMapApi, Unit> successUnit, Function0<Unit> failUnit) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(placeId, "placeId");
      Intrinsics.checkNotNullParameter(failUnit, "failUnit");
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String placeFormat = context.getString(R.string.api_google_place);
      Intrinsics.checkNotNullExpressionValue(placeFormat, "context.getString(R.string.api_google_place)");
      ConfigLoader configLoader = ConfigLoader.instance;
      String apiKey = configLoader.getConfig(context, "TOKEN_GOOGLE_API_KEY");
      Object[] formatArgs = new Object[]{placeId, apiKey};
      // Fills the resource's format string with the place ID as the first argument and the
      // configured API key as the second.
      String formattedUrl = String.format(placeFormat, Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(format, *args)");
      String url = formattedUrl;
      // PlaceCallback passes the parsed place to successUnit, or calls failUnit when the request
      // fails or the response has no result.
      this.repository.requestGeocode(url, new PlaceCallback(successUnit, failUnit));
   }
}
