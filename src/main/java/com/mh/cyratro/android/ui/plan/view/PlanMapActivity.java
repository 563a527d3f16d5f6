/*
 * Shows a travel plan's places on a styled Google Map, lets the user switch between the plan's
 * undated places and one day's places, draws a dashed route, opens directions in another app, and
 * searches nearby deals by typing or speaking. onCreate reads the plan, color and date extras that
 * Companion.createIntent writes, then builds the view models, day list and listeners. Each
 * onResume attaches a new map fragment, runs a search for all deals and loads places. Marker
 * clicks find a place or deal by its index in parallel lists and open merchant details after a
 * login check.
 */
package com.mh.cyratro.android.ui.plan.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import analytics.AnalyticsConfig;

import app.calendar.FontManager;
import app.calendar.PlayServicesChecker;
import app.calendar.TravelCalendar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.Location;
import com.mh.cyratro.android.data.model.Places;
import com.mh.cyratro.android.data.model.PlanPlaces;
import com.mh.mobileapp.cyratro.data.model.CustomLocation;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.mh.mobileapp.cyratro.data.model.DealsList;
import com.mh.mobileapp.cyratro.data.model.MapItemCategory;
import com.mh.mobileapp.cyratro.data.model.SearchPostData;
import com.mh.mobileapp.cyratro.data.model.TravelPlaceList;
import com.mh.mobileapp.cyratro.data.model.TravelPlan;

import app.ui.common.BaseToolbarActivity;

import app.databinding.HomeSearchBinding;

import app.model.DateItem;

import factory.ViewModelFactory;

import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;
import app.gallery.SearchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import cyratro.viewmodel.PoiViewModel;

import plan.ui.PlanDateSheet;

import app.callbacks.TravelPlanViewModel;

import app.travelplan.api.PlanRepository;
import app.travelplan.api.TravelPlanApiImpl;

import app.util.AnalyticsTracker;
import app.util.CyratroConstants;
import app.util.LocationHelper;
import app.util.MapHelper;
import app.util.MapMarkerFactory;
import app.util.PassengerSessionGuard;
import app.util.PermissionHelper;
import app.util.SpeechInputHelper;
import app.util.UiHelper;

import app.ui.util.ViewUtilsKt;

/**
 * Acts as the map-ready callback and as the speech recognizer's listener, so the map fragment and
 * SpeechInputHelper call back into this same instance.
 */
public final class PlanMapActivity extends BaseToolbarActivity implements OnMapReadyCallback, RecognitionListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public Map<Integer, View> viewCache;
    /**
     * Selected day of the plan, or null for the undated view; loadInitialData uses it together
     * with color to pick which list to load.
     */
    private String date;
    /**
     * Pin color for dated places, taken from the digit color table; when it is null,
     * addPlaceMarkers passes a null icon and the map draws its default marker.
     */
    private String color;
    /**
     * Set from the "PLAN" extra; loading, searching and onCreate all dereference it, so the
     * activity needs that extra.
     */
    public TravelPlan plan;
    /**
     * Stays null until onMapReady applies the style, and every drawing step checks for null
     * because the map arrives asynchronously.
     */
    private GoogleMap map;
    private ArrayList<Deal> deals = new ArrayList<>();
    /**
     * Plan-place markers in the order they were added; marker clicks pair a marker's index here
     * with the same index in travelPlaces or places.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Undated places kept by loadPlaces; when it is non-empty it takes priority over places in
     * clicks and searches.
     */
    private ArrayList<Places> travelPlaces = new ArrayList<>();
    /**
     * Places of the selected date, replaced on each successful loadTravelPlaces.
     */
    private ArrayList<Places> places = new ArrayList<>();
    /**
     * One entry per plan day, built in onCreate and passed as JSON to the date sheet.
     */
    private ArrayList<DateItem> dates = new ArrayList<>();
    /**
     * Positions of the selected day's places in list order; they become the route line and the
     * stops in the external maps link.
     */
    private ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Set after the first load finishes, so loadPlaces falls back to the start date at most once.
     */
    private boolean loaded;
    /**
     * True once a typed or spoken search has started; marker clicks then look up tagged markers as
     * deals, and the end of speech or a speech error clears it.
     */
    private boolean searchActive;
    public HomeSearchBinding binding;
    public TravelPlanViewModel travelPlanViewModel;
    public PoiViewModel locationViewModel;
    private SpeechRecognizer speechRecognizer;
    private SpeechInputHelper speechUtils;
    private Handler handler;
    /**
     * Boxing 10 always gives the same cached Integer, so the token posted in scheduleSpeechTimeout
     * is the same object that removeCallbacksAndMessages matches.
     */
    private int handlerToken;
    /**
     * Delay before listening is stopped; zero means scheduleSpeechTimeout posts nothing.
     */
    private long speechDelayMillis;
    /**
     * Counts RMS samples between level comparisons in onRmsChanged.
     */
    private int rmsCounter;
    /**
     * Last sampled level; 100 marks "no previous sample", so the first comparison after a reset
     * yields no jump.
     */
    private float rmsThreshold;
    /**
     * Filled together with searchMerchantList by setDealMarkers, so a deal marker's index picks
     * its deal.
     */
    private ArrayList<Marker> searchMarkerList;
    private ArrayList<Deal> searchMerchantList;
    /**
     * Starts at the Selangor reference point; a location fix or the Kuala Lumpur fallback
     * overwrites it, and it serves as the route origin and the camera target.
     */
    private double latitude;
    private double longitude;

    public PlanMapActivity() {
        this.viewCache = new LinkedHashMap();
        // Main-looper handler, so the speech timeout runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.handlerToken = 10;
        this.rmsThreshold = 100.0f;
        this.searchMarkerList = new ArrayList();
        this.searchMerchantList = new ArrayList();
        latitude = CyratroConstants.instance.getSelangorLocation().getLatitude();
        longitude = CyratroConstants.instance.getSelangorLocation().getLongitude();
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so the result is
     * true only when the lookup succeeds.
     */
    public final boolean isGoogleMapsInstalled() {
        boolean installed = false;
        try {
            PackageManager pm = getPackageManager();
            pm.getApplicationInfo("com.google.android.apps.maps", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Updates latitude and longitude from a location fix and then runs the given action; when Play
     * Services is unavailable, neither happens.
     */
    public final void requestLocation(Function0<Unit> unit) {
        PlayServicesChecker playServ = new PlayServicesChecker(this);
        if (playServ.isPlayServicesAvailable()) {
            final class CustomLocationCallback extends Lambda implements Function1 {
                final PlanMapActivity activity;
                final Function0<Unit> unit;

                CustomLocationCallback(PlanMapActivity activity, Function0<Unit> unit) {
                    super(1);
                    this.activity = activity;
                    this.unit = unit;
                }

                /**
                 * Stores the fix before running the action, so the action reads the new
                 * coordinates.
                 */
                public final void invokeSuspend(CustomLocation it) {
                    activity.setLatitude(it.getLatitude());
                    activity.setLongitude(it.getLongitude());
                    unit.invoke();
                }

                @Override
                public Object invoke(Object location) {
                    invokeSuspend((CustomLocation) location);
                    return Unit.INSTANCE;
                }
            }

            LocationHelper.fetchLocation$default(LocationHelper.INSTANCE, this, false,
                    new CustomLocationCallback(this, unit), 2, null);
        }

    }

    /**
     * Both null gives the undated view; either one set gives a day view, e.g. opening with only a
     * DATE extra goes through reloadPlaces.
     */
    private void loadInitialData() {
        if (this.date == null && this.color == null) {
            this.loadPlaces();
        } else {
            this.reloadPlaces();
        }

    }

    /**
     * The spinner shown here is hidden by the loadTravelPlaces callbacks.
     */
    private void reloadPlaces() {
        showProgressBar();
        this.loadTravelPlaces();
    }

    private void initViewModels() {
        // By the mask rule noted below, 4095 − 3967 = 128 = bit 7, so only the eighth argument,
        // the PlanRepository, is taken as passed.
        this.setTravelPlanViewModel(ViewModelProviders.of(this, new ViewModelFactory(null,
                null, null, null, null, null, null, new PlanRepository(new TravelPlanApiImpl(this)),
                null, null, null, null, 3967, null)).get(TravelPlanViewModel.class));
        // 4095 − 4087 = 8 = bit 3, so only the fourth argument, the CyratroRepository, is taken
        // as passed.
        this.setLocationViewModel(ViewModelProviders.of(this, new ViewModelFactory(null,
                null, null, new CyratroRepository(new GalleryApiImpl(this)), null, null,
                null, null, null, null, null, null, 4087, null)).get(PoiViewModel.class));
    }

    /**
     * Fetches the places for this.date; on success it redraws markers for the day, or centers the
     * camera on the device or Kuala Lumpur when the day is empty.
     */
    private void loadTravelPlaces() {
        final class TravelPlacesCallback extends Lambda implements Function1 {
            final PlanMapActivity activity;

            TravelPlacesCallback(PlanMapActivity activity) {
                super(1);
                this.activity = activity;
            }

            public final void invokeSuspend(TravelPlaceList it) {
                // The map and marker list are cleared first so that earlier markers disappear and
                // marker indexes restart at zero.
                GoogleMap googleMap = activity.getMap();
                if (googleMap != null) {
                    googleMap.clear();
                }

                activity.getMarkers().clear();
                // titleText is the start-journey button wired in setupListeners.
                View button = activity.getBinding().titleText;
                PlanPlaces data;
                Collection planPlaces;
                // The button shows only when the chosen date has at least one place.
                button.setVisibility(it != null && (data = it.getData()) != null && (planPlaces = data.getPlaces()) != null && !planPlaces.isEmpty() ? View.VISIBLE : View.GONE);
                // A null response or list leaves places as it was and sets no click listener, but
                // the code below still marks the data loaded and hides the spinner.
                if (it != null && it.getData() != null && it.getData().getPlaces() != null) {
                    activity.places = it.getData().getPlaces();
                    if (!activity.places.isEmpty()) {
                        activity.addPlaceMarkers();
                    } else {
                        // With no places that day, the camera goes to the device position when
                        // fine location is granted, otherwise to Kuala Lumpur.
                        Function0 cameraCallback = new PlanCameraCallback(activity);
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            activity.requestLocation(cameraCallback);
                        } else {
                            CyratroConstants config = CyratroConstants.instance;
                            activity.setLatitude(config.getKualaLumpurLocation().getLatitude());
                            activity.setLongitude(config.getKualaLumpurLocation().getLongitude());
                            cameraCallback.invoke();
                        }
                    }

                    // Registered after the markers exist, so clicks resolve against the new marker
                    // list.
                    activity.setMarkerClickListener();
                }

                // Marks loading as done, so a later loadPlaces with no undated places does not
                // switch to the start date again.
                activity.loaded = true;
                activity.hideProgressBar();
            }

            @Override
            public Object invoke(Object list) {
                invokeSuspend((TravelPlaceList) list);
                return Unit.INSTANCE;
            }
        }

        final class TravelPlacesErrorCallback extends Lambda implements Function1 {
            final PlanMapActivity activity;

            TravelPlacesErrorCallback(PlanMapActivity activity) {
                super(1);
                this.activity = activity;
            }

            /**
             * On failure the map is emptied but places and loaded keep their values.
             */
            public final void invokeSuspend(String it) {
                GoogleMap googleMap = activity.getMap();
                if (googleMap != null) {
                    googleMap.clear();
                }

                activity.getMarkers().clear();
                activity.hideProgressBar();
            }

            @Override
            public Object invoke(Object message) {
                invokeSuspend((String) message);
                return Unit.INSTANCE;
            }
        }

        // String.valueOf turns a null date into the text "null", which is what gets sent when only
        // a color is set.
        String dateStr = String.valueOf(this.date);
        getTravelPlanViewModel().loadTravelPlacesByDate(this, getPlan().getId().toString(), dateStr,
                new TravelPlacesCallback(this), new TravelPlacesErrorCallback(this));
    }

    /**
     * Fetches every place of the plan and keeps only undated ones; on the first load, if none
     * exist, it switches to the plan's start date.
     */
    private void loadPlaces() {
        showProgressBar();
        final class PlacesCallback extends Lambda implements Function1 {
            final PlanMapActivity activity;

            PlacesCallback(PlanMapActivity activity) {
                super(1);
                this.activity = activity;
            }

            public final void invokeSuspend(ArrayList<Places> it) {
                GoogleMap googleMap = activity.getMap();
                if (googleMap != null) {
                    googleMap.clear();
                }

                activity.getTravelPlaces().clear();
                activity.getMarkers().clear();
                // The start-journey button is hidden in the undated view.
                activity.getBinding().titleText.setVisibility(View.GONE);
                boolean hasPlaces = false;
                if (!it.isEmpty()) {
                    for (Places item : it) {
                        // Only non-null items without a date are kept; dated ones belong to the
                        // day views.
                        if (item != null && item.getDate() == null) {
                            activity.getTravelPlaces().add(item);
                            hasPlaces = true;
                        }
                    }
                }

                // Example: a plan whose places all have dates, opened with no extras, lands here
                // on first load and shows its start day in the color for "1". Once loaded is true,
                // an empty result goes to showTravelPlaces instead.
                if (!hasPlaces && !activity.loaded) {
                    activity.color = CyratroConstants.instance.getDigitColors().get("1");
                    activity.date = activity.getPlan().getStartDate();
                    activity.reloadPlaces();
                } else {
                    // With an empty list, showTravelPlaces centers the camera on the plan location
                    // or on Kuala Lumpur.
                    activity.showTravelPlaces();
                    activity.hideProgressBar();
                }

                // reloadPlaces only starts an asynchronous request, so this runs before that
                // request completes, and the request's own callback sets the flag again.
                activity.loaded = true;
            }

            @Override
            public Object invoke(Object list) {
                invokeSuspend((ArrayList) list);
                return Unit.INSTANCE;
            }
        }

        final class PlacesErrorCallback extends Lambda implements Function1 {
            final PlanMapActivity activity;

            PlacesErrorCallback(PlanMapActivity activity) {
                super(1);
                this.activity = activity;
            }

            /**
             * On failure the map keeps whatever it showed before.
             */
            public final void invokeSuspend(String it) {
                activity.hideProgressBar();
            }

            @Override
            public Object invoke(Object message) {
                invokeSuspend((String) message);
                return Unit.INSTANCE;
            }
        }

        this.getTravelPlanViewModel().loadPlacesForPlan(this, getPlan().getId(), new PlacesCallback(this), new PlacesErrorCallback(this));
    }

    /**
     * Each call replaces the container with a new fragment, so every onResume leads to a fresh
     * onMapReady and a new map object.
     */
    private void initMapFragment() {
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        this.getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, fragment).commit();
        fragment.getMapAsync(this);
    }

    /**
     * Cancels recognition but keeps the recognizer, which is destroyed later on a new mic click or
     * in onDestroy.
     */
    private void cancelSpeech() {
        SpeechRecognizer recognizer = this.speechRecognizer;
        if (recognizer != null) {
            if (recognizer != null) {
                recognizer.cancel();
            }
        }

    }

    /**
     * Restores the "no previous sample" level and the counter, and drops any pending
     * stop-listening task.
     */
    private void resetSpeechState() {
        this.rmsThreshold = 100.0F;
        this.rmsCounter = 0;
        this.handler.removeCallbacksAndMessages(this.handlerToken);
    }

    /**
     * Draws a geodesic line through latLngs in list order; with no map, nothing is drawn.
     */
    public final void drawRoute() {
        PolylineOptions options = new PolylineOptions().width(18.0F).color(ContextCompat.getColor(this, R.color.cyratroPolylineGrey)).geodesic(true);
        options.addAll(latLngs);
        // Dash 20, gap 30, dash 20 pixels, repeated along the line.
        List pattern = CollectionsKt.listOf(new PatternItem[]{new com.google.android.gms.maps.model.Dash(20.0F), new com.google.android.gms.maps.model.Gap(30.0F), new com.google.android.gms.maps.model.Dash(20.0F)});
        GoogleMap googleMap = this.map;
        Polyline polyline = googleMap != null ? googleMap.addPolyline(options) : null;
        if (polyline != null) {
            polyline.setPattern(pattern);
        }

        // This color replaces the one given in the options, so the line ends up in the second
        // grey.
        if (polyline != null) {
            polyline.setColor(ContextCompat.getColor(this, R.color.cyratroFlypassRedemptionGuideGrey));
        }

    }

    /**
     * The origin is written as "lat,lng", e.g. 3.5 and 101.25 give "3.5,101.25"; MapHelper
     * combines it with latLngs into the link that onStartJourneyClick opens.
     */
    private String buildRouteUrl() {
        String origin = latitude + "," + longitude;
        String url = MapHelper.INSTANCE.buildMapLink(origin, latLngs);
        return url;
    }

    /**
     * Draws pins for places and rebuilds latLngs; callers clear the map and markers first and call
     * it only with a non-empty places list, since get(0) below needs one.
     */
    private void addPlaceMarkers() {
        this.latLngs.clear();
        BitmapDescriptor img = null;
        int index = 0;
        for (Places item : this.places) {
            // The pin is built with each position's index, and null items still advance the index.
            if (this.color != null) {
                img = MapMarkerFactory.instance.createPlanPin(this, index, String.valueOf(this.color));
            }

            if (item != null) {
                String latText = item.getLat();
                // Coordinates arrive as text; a missing latitude or longitude skips both the
                // marker and the route point for that place.
                Double lat = latText != null ? Double.parseDouble(latText) : null;
                String lngText = item.getLng();
                Double lng = lngText != null ? Double.parseDouble(lngText) : null;
                LatLng position;
                if (lat != null && lng != null) {
                    position = new LatLng(lat, lng);
                    this.latLngs.add(position);
                } else {
                    position = null;
                }

                GoogleMap googleMap = this.map;
                // A marker is added only when the map exists and both coordinates parsed.
                Marker marker = googleMap != null && position != null ? googleMap.addMarker(new MarkerOptions().position(position).icon(img)) : null;
                if (marker != null) {
                    this.markers.add(marker);
                }
            }
            index++;
        }

        GoogleMap googleMap = this.map;
        if (googleMap != null) {
            LatLng target = null;
            // The camera centers on the first place only, and only when its coordinates are both
            // present.
            Places first = this.places.get(0);
            String firstLat = first != null ? first.getLat() : null;
            if (firstLat != null) {
                double lat = Double.parseDouble(firstLat);
                Places firstAgain = this.places.get(0);
                String firstLng = firstAgain != null ? firstAgain.getLng() : null;
                if (firstLng != null) {
                    target = new LatLng(lat, Double.parseDouble(firstLng));
                }
            }

            if (target != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15.0F));
            }
        }

        // The route is drawn even when some places lacked coordinates, so it connects only the
        // points that made it into latLngs.
        this.drawRoute();
    }

    /**
     * Opens the date sheet with the day list as JSON and the current date, if any; choosing a day
     * reloads that day, and index -1 returns to the undated view.
     */
    private static final void onFilterClick(PlanMapActivity activity, View view) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        PlanDateSheet.Factory companion = PlanDateSheet.factory;
        // The anonymous TypeToken subclass keeps the generic type ArrayList<DateItem> available to
        // Gson at runtime.
        bundle.putString(companion.getDATE_LIST_KEY(), new Gson().toJson(activity.dates, new TypeToken<ArrayList<DateItem>>() {
        }.getType()));
        if (activity.date != null) {
            bundle.putString(companion.getDATE_KEY(), activity.date);
        }

        PlanDateSheet sheet = companion.newInstance(bundle, new PlanDateSheet.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String selectedDate, int index) {
                if (index == -1) {
                    activity.date = null;
                    activity.color = null;
                    activity.loadPlaces();
                } else {
                    activity.date = selectedDate;
                    // Only the last digit of the index picks the color, e.g. index 12 uses the
                    // color for "2".
                    activity.color = CyratroConstants.instance.getDigitColors().get(String.valueOf(index % 10));
                    // Clearing the undated list matters because clicks and searches check
                    // travelPlaces before places.
                    activity.getTravelPlaces().clear();
                    activity.reloadPlaces();
                }

            }
        });
        sheet.show(fragmentManager, sheet.getTag());
    }

    /**
     * Opens directions from the user's position, or from Kuala Lumpur without fine-location
     * permission; if no app handles the link and Maps is missing, the Maps store listing opens.
     */
    private static final void onStartJourneyClick(PlanMapActivity activity, View view) {
        final class OpenMapsAction extends Lambda implements Function0 {
            OpenMapsAction() {
                super(0);
            }

            public final void openMaps() {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(activity.buildRouteUrl()));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If Maps is installed but still could not handle the link, nothing else
                    // happens.
                    if (!activity.isGoogleMapsInstalled()) {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps&hl=en&gl=US")));
                    }
                }
            }

            @Override
            public Object invoke() {
                openMaps();
                return Unit.INSTANCE;
            }
        }

        Function0<Unit> openMapsAction = new OpenMapsAction();
        // With permission, the link opens only after a location fix arrives.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            activity.requestLocation(openMapsAction);
        } else {
            CyratroConstants config = CyratroConstants.instance;
            activity.latitude = config.getKualaLumpurLocation().getLatitude();
            activity.longitude = config.getKualaLumpurLocation().getLongitude();
            openMapsAction.invoke();
        }

    }

    /**
     * Handles only the keyboard's search action and returns true to consume it; other actions
     * return false so the default handling runs.
     */
    private static final boolean onSearchEditorAction(PlanMapActivity activity, TextView editText, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.showProgressBar();
            activity.searchActive = true;
            // Plan markers are redrawn from scratch, undated places first, so deal markers from
            // earlier searches leave the map before new ones arrive.
            if (activity.map != null) {
                activity.map.clear();
            }
            activity.markers.clear();
            if (!activity.travelPlaces.isEmpty()) {
                activity.showTravelPlaces();
            } else if (!activity.places.isEmpty()) {
                activity.addPlaceMarkers();
            }

            CharSequence text = editText.getText();
            // Surrounding whitespace is trimmed, e.g. "  cafe " becomes "cafe"; empty text is sent
            // as "" rather than null, so it goes through the "any" search mode.
            activity.searchDeals(StringsKt.trim(text).toString());
            UiHelper helper = UiHelper.INSTANCE;
            View rootView = activity.getBinding().searchInput.getRootView();
            helper.hideKeyboard(rootView, activity);
            activity.showProgressBar();
            return true;
        } else {
            return false;
        }
    }

    // Bridge for the optional search argument: bit 1 of the mask means "use the default".
    static void searchDeals$default(PlanMapActivity activity, String search, int mask, Object marker) {
        activity.searchDeals((mask & 1) != 0 ? null : search);
    }

    /**
     * Stops any voice input and empties the box; the text watcher would also swap the icons, and
     * the clear icon is hidden here directly as well.
     */
    private static final void onClearClick(PlanMapActivity activity, View view) {
        activity.resetSpeechState();
        activity.cancelSpeech();
        activity.getBinding().searchInput.setText("");
        activity.getBinding().clearIcon.setVisibility(View.GONE);
    }

    private static final void onBackClick(PlanMapActivity activity, View view) {
        activity.finish();
    }

    /**
     * Wires every toolbar and search control; titleText acts as the start-journey button.
     */
    private void setupListeners() {
        PlanMapActivity activity = this;
        this.getBinding().filterIcon.setOnClickListener(view -> onFilterClick(activity, view));
        this.getBinding().titleText.setOnClickListener(view -> onStartJourneyClick(activity, view));
        this.getBinding().searchInput.setOnEditorActionListener((view, actionId, keyEvent) -> onSearchEditorAction(activity, view, actionId, keyEvent));
        this.getBinding().clearIcon.setOnClickListener(view -> onClearClick(activity, view));
        ImageView speechIcon = this.getBinding().searchIcon;
        final class SpeechClickCallback extends Lambda implements Function1 {
            SpeechClickCallback() {
                super(1);
            }

            public final void onClick(View it) {
                // A new helper is created on each tap, before the permission check.
                PlanMapActivity.this.speechUtils = new SpeechInputHelper(PlanMapActivity.this);
                if (PermissionHelper.INSTANCE.requestRecordAudioPermission(PlanMapActivity.this)) {
                    // Only one recognizer is kept alive: the previous one is destroyed before a
                    // new one starts.
                    if (PlanMapActivity.this.speechRecognizer != null) {
                        PlanMapActivity.this.speechRecognizer.destroy();
                    }
                    SpeechInputHelper utils = PlanMapActivity.this.speechUtils;
                    PlanMapActivity.this.speechRecognizer = utils.startSpeechRecognition(PlanMapActivity.this);
                    // Posts stopSpeechListening for 2000 ms from now.
                    PlanMapActivity.this.updateSpeechDelay(2000L);
                }

            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(speechIcon, new SpeechClickCallback());
        this.getBinding().backIcon.setOnClickListener(view -> onBackClick(activity, view));
        this.getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editText) {
                // Non-empty text shows the clear icon in place of the mic; this also fires when
                // speech callbacks write the listening prompt or results.
                if (editText != null && editText.length() > 0) {
                    getBinding().clearIcon.setVisibility(View.VISIBLE);
                    getBinding().searchIcon.setVisibility(View.GONE);
                } else {
                    getBinding().clearIcon.setVisibility(View.GONE);
                    getBinding().searchIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
    }

    /**
     * Replaces any earlier listener. A click resolves the merchant type and id of the tapped
     * marker, then runs a login check that passes them to PlanMerchantLookupCallback.
     */
    private void setMarkerClickListener() {
        GoogleMap googleMap = this.map;
        if (googleMap != null) {
            final class PlanMarkerClickListener implements GoogleMap.OnMarkerClickListener {
                final PlanMapActivity activity;

                PlanMarkerClickListener(PlanMapActivity activity) {
                    this.activity = activity;
                }

                @Override
                public boolean onMarkerClick(Marker p0) {
                    activity.showProgressBar();
                    // ObjectRef wrappers let the lookup callback read the values set below; a
                    // marker that matches no branch leaves both as "".
                    Ref.ObjectRef<String> merchantId = new Ref.ObjectRef<>();
                    merchantId.element = "";
                    Ref.ObjectRef<String> merchantType = new Ref.ObjectRef<>();
                    merchantType.element = "";
                    if (activity.searchActive) {
                        // Deal markers carry their category as tag from setDealMarkers, and plan
                        // markers have none, which is how the two are told apart.
                        if (p0.getTag() != null) {
                            Deal deal = activity.searchMerchantList.get(activity.searchMarkerList.indexOf(p0));
                            merchantType.element = String.valueOf(deal.getType());
                            merchantId.element = deal.getMerchant_shop_id();
                            activity.highlightCategoryMarker(deal, p0);
                        } else if (!activity.getTravelPlaces().isEmpty()) {
                            // The tapped marker's index in markers selects the undated place.
                            for (Places travelPlace : activity.getTravelPlaces()) {
                                Places item = activity.getTravelPlaces().get(activity.getMarkers().indexOf(p0));
                                Location typeLocation = item != null ? item.getLocation() : null;
                                // String.valueOf turns a missing location into the text "null" for
                                // both type and id.
                                merchantType.element = String.valueOf(typeLocation != null ? typeLocation.getType() : null);
                                Location idLocation = item != null ? item.getLocation() : null;
                                merchantId.element = String.valueOf(idLocation != null ? idLocation.getId() : null);
                            }
                        } else if (!activity.places.isEmpty()) {
                            Places item = activity.places.get(activity.getMarkers().indexOf(p0));
                            Location typeLocation = item != null ? item.getLocation() : null;
                            merchantType.element = String.valueOf(typeLocation != null ? typeLocation.getType() : null);
                            Location idLocation = item != null ? item.getLocation() : null;
                            merchantId.element = String.valueOf(idLocation != null ? idLocation.getId() : null);
                        }
                    } else if (!activity.getTravelPlaces().isEmpty()) {
                        // Outside search mode, undated places take priority over the day's places.
                        Places item = activity.getTravelPlaces().get(activity.getMarkers().indexOf(p0));
                        Location typeLocation = item != null ? item.getLocation() : null;
                        merchantType.element = String.valueOf(typeLocation != null ? typeLocation.getType() : null);
                        Location idLocation = item != null ? item.getLocation() : null;
                        merchantId.element = String.valueOf(idLocation != null ? idLocation.getId() : null);
                    } else if (!activity.places.isEmpty()) {
                        Places item = activity.places.get(activity.getMarkers().indexOf(p0));
                        Location typeLocation = item != null ? item.getLocation() : null;
                        merchantType.element = String.valueOf(typeLocation != null ? typeLocation.getType() : null);
                        Location idLocation = item != null ? item.getLocation() : null;
                        merchantId.element = String.valueOf(idLocation != null ? idLocation.getId() : null);
                    }

                    // The login check runs before the lookup, and the callback receives the
                    // passenger it yields.
                    PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, activity, false, true, null, false, null,
                            new PlanMerchantLookupCallback(activity, merchantType, merchantId), 56, null);
                    // Returning true consumes the click, so the map skips its default camera move
                    // and info window.
                    return true;
                }
            }

            googleMap.setOnMarkerClickListener(new PlanMarkerClickListener(this));
        }

    }

    /**
     * Builds a deal query restricted to status '1'. A null search uses "*" in "all" mode to match
     * everything, and text uses "any" mode; results are sorted by distance from the plan's
     * location.
     */
    private void searchDeals(String search) {
        SearchPostData data = new SearchPostData();
        data.setFilter("status eq '1'");
        if (search == null) {
            data.setSearch("*");
            data.setSearchMode("all");
        } else {
            data.setSearchMode("any");
            data.setSearch(search);
        }

        // The point is written longitude first, e.g. lng 101.7 and lat 3.1 give "POINT(101.7
        // 3.1)".
        String orderBy = "geo.distance(coordinate_point, geography'POINT(" + getPlan().getLocationExtension().getLng() + ' ' + getPlan().getLocationExtension().getLat() + ")') asc ";
        data.setOrderby(orderBy);
        getLocationViewModel().searchPosts(data, new SearchCallback() {
            @Override
            public void onError(String message) {
                hideProgressBar();
            }

            @Override
            public void onResponse(String response) {
                // The response is JSON parsed into DealsList.
                DealsList dealsList = new Gson().fromJson(response, DealsList.class);
                // The startup search from onResume normally arrives with searchActive false, so
                // its deals are only stored.
                if (searchActive) {
                    if (!dealsList.getValue().isEmpty()) {
                        // Deals whose shop id matches a place already on the map are dropped, so
                        // that place does not get a second marker; if neither place list has
                        // items, no deal markers are drawn.
                        if (!getTravelPlaces().isEmpty()) {
                            List<String> placeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(getTravelPlaces(), 10));
                            for (Places item : getTravelPlaces()) {
                                Location location = item != null ? item.getLocation() : null;
                                placeIds.add(location != null ? location.getId() : null);
                            }

                            ArrayList<Deal> filtered = new ArrayList<>();
                            for (Deal deal : dealsList.getValue()) {
                                if (!placeIds.contains(deal.getMerchant_shop_id())) {
                                    filtered.add(deal);
                                }
                            }

                            setDealMarkers(filtered);
                        } else if (!places.isEmpty()) {
                            List<String> placeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
                            for (Places item : places) {
                                Location location = item != null ? item.getLocation() : null;
                                placeIds.add(location != null ? location.getId() : null);
                            }

                            ArrayList<Deal> filtered = new ArrayList<>();
                            for (Deal deal : dealsList.getValue()) {
                                if (!placeIds.contains(deal.getMerchant_shop_id())) {
                                    filtered.add(deal);
                                }
                            }

                            setDealMarkers(filtered);
                        }

                        // Registered again so clicks see the refreshed search marker lists.
                        setMarkerClickListener();
                    }
                } else {
                    setDeals(dealsList.getValue());
                }

                hideProgressBar();
            }
        });
    }

    /**
     * Draws undated-place pins and centers on the first place that has a latitude; with no undated
     * places, it centers on the plan's location instead.
     */
    private void showTravelPlaces() {
        if (!this.travelPlaces.isEmpty()) {
            String lat = null;
            String lng = null;
            BitmapDescriptor img = null;
            for (Places item : this.travelPlaces) {
                // An item with a date keeps the icon from the previous item, or null before any is
                // set.
                if (item != null && item.getDate() == null) {
                    img = MapMarkerFactory.instance.createUndatedPlanPin(this, -1);
                }

                if ((item != null ? item.getLat() : null) != null) {
                    // Remembers the first place with coordinates as the camera target.
                    if (lat == null || lat.length() == 0) {
                        lat = item.getLat();
                        lng = item.getLng();
                    }

                    GoogleMap googleMap = this.map;
                    Marker marker;
                    if (googleMap != null) {
                        String itemLat = item.getLat();
                        LatLng position;
                        if (itemLat != null) {
                            double parsedLat = Double.parseDouble(itemLat);
                            String itemLng = item.getLng();
                            if (itemLng != null) {
                                position = new LatLng(parsedLat, Double.parseDouble(itemLng));
                            } else {
                                position = null;
                            }
                        } else {
                            position = null;
                        }
                        marker = position != null ? googleMap.addMarker(new MarkerOptions().position(position).icon(img)) : null;
                    } else {
                        marker = null;
                    }

                    if (marker != null) {
                        this.markers.add(marker);
                    }
                }
            }

            GoogleMap googleMap = this.map;
            if (googleMap != null) {
                LatLng target;
                if (lat != null) {
                    double parsedLat = Double.parseDouble(lat);
                    if (lng != null) {
                        target = new LatLng(parsedLat, Double.parseDouble(lng));
                    } else {
                        target = null;
                    }
                } else {
                    target = null;
                }

                if (target != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15.0F));
                }
            }

            this.setMarkerClickListener();
        } else {
            GoogleMap googleMap;
            LatLng target;
            if (this.getPlan().getLocationExtension().getLat() == 0.0D && this.getPlan().getLocationExtension().getLng() == 0.0D) {
                googleMap = this.map;
                if (googleMap == null) {
                    return;
                }

                CyratroConstants config = CyratroConstants.instance;
                target = new LatLng(config.getKualaLumpurLocation().getLatitude(), config.getKualaLumpurLocation().getLongitude());
            } else {
                googleMap = this.map;
                if (googleMap == null) {
                    return;
                }

                target = new LatLng(this.getPlan().getLocationExtension().getLat(), this.getPlan().getLocationExtension().getLng());
            }

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15.0F));
        }
    }

    /**
     * The map is stored only when the style loads and applies; if setMapStyle returns false or the
     * resource is missing, map stays null and no markers, routes or camera moves happen.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        try {
            boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
            if (!success) {
                return;
            }

            this.map = map;
        } catch (Resources.NotFoundException e) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a page view for this screen before the layout is set.
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, "plan_route_navigation", null, null, null, false, 0, null, false, null,
                AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0, 130044, null);
        // The activity_plan_map layout is bound with the HomeSearchBinding class, whose views
        // every handler uses.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_plan_map);
        this.setBinding((HomeSearchBinding) contentBinding);
        if (this.getIntent().getExtras() != null) {
            if (this.getIntent().hasExtra("PLAN")) {
                // The plan travels as Gson JSON, matching Companion.createIntent.
                TravelPlan travelPlan = new Gson().fromJson(this.getIntent().getStringExtra("PLAN"), TravelPlan.class);
                this.setPlan(travelPlan);
            }

            if (this.getIntent().hasExtra("COLOR")) {
                this.color = this.getIntent().getStringExtra("COLOR");
            }

            if (this.getIntent().hasExtra("DATE")) {
                this.date = this.getIntent().getStringExtra("DATE");
            }
        }

        this.initViewModels();
        TravelCalendar calendar = TravelCalendar.INSTANCE;
        // The getStartDate call here dereferences the plan, so an intent without "PLAN" fails at
        // this point.
        this.dates = calendar.buildDateRange(calendar.parseCalendar(this.getPlan().getStartDate()), calendar.parseCalendar(this.getPlan().getEndDate()));
        int index = 0;
        for (DateItem item : this.dates) {
            int position = index + 1;
            // A preset date gets the color of its 1-based position's last digit and overrides any
            // COLOR extra, e.g. the third day gives "3" and the tenth gives "0".
            if (Intrinsics.areEqual(item.getDate(), this.date)) {
                this.color = CyratroConstants.instance.getDigitColors().get(String.valueOf(position % 10));
            }

            index = position;
        }

        this.setupListeners();
    }

    /**
     * Work is repeated on every resume: a new map fragment, a search for all deals, and a fresh
     * load of places.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.initMapFragment();
        searchDeals$default(this, null, 1, null);
        this.loadInitialData();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        TextView searchText = this.getBinding().searchInput;
        // Formatting with no arguments only resolves escapes such as "%%" in the localized prompt.
        String text = String.format(FontManager.INSTANCE.getLocalizedString(this, "speech_to_text_listening"), Arrays.copyOf(new Object[0], 0));
        searchText.setText(text);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending stop task before destroying the recognizer, so the task cannot run
        // against a destroyed instance.
        this.handler.removeCallbacksAndMessages(this.handlerToken);
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Every fifth sample, compare the level with the previous one; a big jump resets the timeout.
        if (this.rmsCounter == 5) {
            // After a reset, the first comparison happens on the sixth sample; because the counter
            // is set to 1 here before the increment, later comparisons fall on every fourth
            // sample.
            this.rmsCounter = 1;
            float update = this.rmsThreshold;
            float delta;
            // Example: a stored 7.0 and a new 13.5 give 6.5, which is above 5 and drops the
            // pending stop task; that reset also restores 100, so the next comparison starts
            // fresh.
            if (update == 100.0F) {
                delta = 0.0F;
            } else if (this.rmsThreshold > rmsdB) {
                delta = this.rmsThreshold - rmsdB;
            } else {
                delta = rmsdB - this.rmsThreshold;
            }

            this.rmsThreshold = rmsdB;
            if (delta > 5.0F) {
                this.resetSpeechState();
            }
        }

        ++this.rmsCounter;
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    /**
     * Clears the box and leaves search mode; results that arrive afterwards set searchActive again
     * through their own callbacks.
     */
    @Override
    public void onEndOfSpeech() {
        this.resetSpeechState();
        this.getBinding().searchInput.setText("");
        this.searchActive = false;
    }

    @Override
    public void onError(int i) {
        this.resetSpeechState();
        this.getBinding().searchInput.setText("");
        this.searchActive = false;
    }

    /**
     * speechUtils was created by the mic tap that started this recognizer; the helper fills the
     * box and then runs a search with the recognized text.
     */
    @Override
    public void onResults(Bundle results) {
        this.getBinding().clearIcon.setVisibility(View.VISIBLE);
        SpeechInputHelper utils = this.speechUtils;
        final class SpeechResultCallback extends Lambda implements Function1 {
            final PlanMapActivity activity;

            SpeechResultCallback(PlanMapActivity activity) {
                super(1);
                this.activity = activity;
            }

            public final void invokeSuspend(String it) {
                activity.showProgressBar();
                activity.searchActive = true;
                activity.searchDeals(it);
            }

            @Override
            public Object invoke(Object text) {
                invokeSuspend((String) text);
                return Unit.INSTANCE;
            }
        }

        utils.handleSpeechResults(results, this.getBinding().searchInput, new SpeechResultCallback(this));
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // Each partial result drops the pending stop task, and each one can start its own search.
        this.resetSpeechState();
        this.getBinding().clearIcon.setVisibility(View.VISIBLE);
        SpeechInputHelper utils = this.speechUtils;
        final class PartialSpeechCallback extends Lambda implements Function1 {
            final PlanMapActivity activity;

            PartialSpeechCallback(PlanMapActivity activity) {
                super(1);
                this.activity = activity;
            }

            public final void invokeSuspend(String it) {
                activity.showProgressBar();
                activity.searchActive = true;
                activity.searchDeals(it);
            }

            @Override
            public Object invoke(Object text) {
                invokeSuspend((String) text);
                return Unit.INSTANCE;
            }
        }

        utils.handleSpeechResults(partialResults, this.getBinding().searchInput, new PartialSpeechCallback(this));
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }

    /**
     * Stops listening and removes any remaining task posted with the token; without a recognizer
     * it does nothing.
     */
    private static final void stopSpeechListening(PlanMapActivity activity) {
        SpeechRecognizer recognizer = activity.speechRecognizer;
        if (recognizer != null) {
            if (recognizer != null) {
                recognizer.stopListening();
            }

            activity.handler.removeCallbacksAndMessages(activity.handlerToken);
        }

    }

    /**
     * Removing before posting keeps at most one stop task pending, e.g. a 2000 ms delay at uptime
     * 50000 schedules it for 52000.
     */
    private void scheduleSpeechTimeout() {
        this.handler.removeCallbacksAndMessages(this.handlerToken);
        if (this.speechDelayMillis > 0L) {
            long uptime = SystemClock.uptimeMillis() + this.speechDelayMillis;
            Runnable task = this.createSpeechTimeoutTask();
            Object token = this.handlerToken;
            this.handler.postAtTime(task, token, uptime);
        }

    }

    private Runnable createSpeechTimeoutTask() {
        return () -> {
            stopSpeechListening(this);
        };
    }

    /**
     * The tapped deal marker gets its category's selected icon, matched by category name ignoring
     * case, and every other deal marker gets its unselected icon, found by matching its tag
     * case-sensitively; the first matching category is used in each case.
     */
    private void highlightCategoryMarker(Deal merchant, Marker marker) {
        List<MapItemCategory> categories = new ArrayList<>();
        for (MapItemCategory category : CyratroConstants.instance.getMapCategories()) {
            if (StringsKt.equals(category.getName(), merchant.getCategory(), true)) {
                categories.add(category);
            }
        }

        if (!this.searchMarkerList.isEmpty()) {
            Marker selected = this.searchMarkerList.get(this.searchMarkerList.indexOf(marker));
            if (!categories.isEmpty()) {
                selected.setIcon(MapMarkerFactory.instance.createDrawableIcon(this, categories.get(0).getMapSelectedMarker()));
            }

            for (Marker other : this.searchMarkerList) {
                if (!Intrinsics.areEqual(other, marker)) {
                    List<MapItemCategory> otherCategories = new ArrayList<>();
                    for (MapItemCategory category : CyratroConstants.instance.getMapCategories()) {
                        if (category.getName().equals(other.getTag())) {
                            otherCategories.add(category);
                        }
                    }

                    if (!otherCategories.isEmpty()) {
                        other.setIcon(MapMarkerFactory.instance.createDrawableIcon(this, otherCategories.get(0).getMapUnselectMarker()));
                    }
                }
            }
        }

    }

    /**
     * Replaces the deal markers: old ones are removed from the map, the parallel lists are
     * refilled in deal order, and the camera moves to the first deal.
     */
    private void setDealMarkers(List<Deal> dealList) {
        for (Marker old : this.searchMarkerList) {
            old.remove();
        }
        this.searchMarkerList.clear();
        this.searchMerchantList.clear();
        if (!dealList.isEmpty()) {
            int index = 0;
            for (Deal deal : dealList) {
                // Coordinates are stored longitude first, so index 1 is latitude and index 0 is
                // longitude.
                double lat = ((Number) deal.getCoordinate_point().getCoordinates().get(1)).doubleValue();
                double lng = ((Number) deal.getCoordinate_point().getCoordinates().get(0)).doubleValue();
                LatLng position = new LatLng(lat, lng);
                GoogleMap googleMap = this.map;
                // zIndex 1 draws deal markers above plan markers, which keep the default 0.
                Marker marker = googleMap != null ? googleMap.addMarker(new MarkerOptions().position(position).zIndex(1.0F)) : null;
                List<MapItemCategory> categories = new ArrayList<>();
                for (MapItemCategory category : CyratroConstants.instance.getMapCategories()) {
                    if (StringsKt.equals(category.getName(), deal.getCategory(), true)) {
                        categories.add(category);
                    }
                }

                if (!categories.isEmpty() && marker != null) {
                    marker.setIcon(MapMarkerFactory.instance.createDrawableIcon(this, categories.get(0).getMapUnselectMarker()));
                }

                if (marker != null) {
                    // The category tag marks this as a deal marker for clicks and lets
                    // highlightCategoryMarker find its icons.
                    marker.setTag(deal.getCategory());
                }

                // The first deal starts out selected.
                if (index == 0 && marker != null && !categories.isEmpty()) {
                    marker.setIcon(MapMarkerFactory.instance.createDrawableIcon(this, categories.get(0).getMapSelectedMarker()));
                }

                if (marker != null) {
                    this.searchMarkerList.add(marker);
                }

                // The deal is added even when no marker was created.
                this.searchMerchantList.add(deal);
                index++;
            }

            GoogleMap googleMap = this.map;
            if (googleMap != null) {
                double lat = ((Number) dealList.get(0).getCoordinate_point().getCoordinates().get(1)).doubleValue();
                double lng = ((Number) dealList.get(0).getCoordinate_point().getCoordinates().get(0)).doubleValue();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15.0F));
            }
        }
    }

    /**
     * Stores the delay and schedules the stop only when a recognizer exists.
     */
    private void updateSpeechDelay(long speechDelayShort) {
        this.speechDelayMillis = speechDelayShort;
        if (this.speechRecognizer != null) {
            this.scheduleSpeechTimeout();
        }

    }

    public final HomeSearchBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(HomeSearchBinding binding) {
        this.binding = binding;
    }

    public final PoiViewModel getLocationViewModel() {
        return this.locationViewModel;
    }

    public final void setLocationViewModel(PoiViewModel locationViewModel) {
        this.locationViewModel = locationViewModel;
    }

    public final void setDeals(ArrayList<Deal> deals) {
        this.deals = deals;
    }

    public final ArrayList<Marker> getMarkers() {
        return this.markers;
    }

    public final GoogleMap getMap() {
        return this.map;
    }

    public final ArrayList<Places> getTravelPlaces() {
        return this.travelPlaces;
    }

    public final TravelPlan getPlan() {
        return this.plan;
    }

    public final void setPlan(TravelPlan plan) {
        this.plan = plan;
    }

    public final TravelPlanViewModel getTravelPlanViewModel() {
        return this.travelPlanViewModel;
    }

    public final void setTravelPlanViewModel(TravelPlanViewModel travelPlanViewModel) {
        this.travelPlanViewModel = travelPlanViewModel;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Bridge for the optional color (mask bit 4) and date (mask bit 8) arguments.
        public static Intent createIntent$default(Companion companion, Context context, TravelPlan plan, String color, String date, int mask, Object marker) {
            if ((mask & 4) != 0) {
                color = null;
            }

            if ((mask & 8) != 0) {
                date = null;
            }

            return companion.createIntent(context, plan, color, date);
        }

        /**
         * Builds the intent that onCreate reads. A null color or date is still stored under its
         * key, so onCreate's hasExtra check passes and reads back null.
         */
        public static Intent createIntent(Context context, TravelPlan plan, String color, String date) {
            Intent intent = new Intent(context, PlanMapActivity.class);
            intent.putExtra("PLAN", (new Gson()).toJson(plan));
            intent.putExtra("COLOR", color);
            intent.putExtra("DATE", date);
            return intent;
        }
    }
}
