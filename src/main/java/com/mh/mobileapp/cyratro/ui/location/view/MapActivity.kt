/*
 * Shows a map screen that searches for places near a position and presents the results three ways
 * at once: as map markers, as swipeable pager cards and as a list in a bottom sheet. The position
 * comes from one of several sources: an optional launch location, the device's last or freshly
 * requested fix, an itinerary matched by the typed or spoken query, or the camera target after the
 * user pans and taps the title. Most triggers end in searchPlaces. It sends a SearchPostData query
 * through PoiViewModel and, in the callback, rebuilds markers, pager and list together, retrying
 * once with prefix matching when the first query finds nothing. When a config flag allows it,
 * MapViewModel layers extra markers for each configured Google category on top. myMap is assigned
 * in onMapReady, and every path that touches the map relies on that having happened.
 */
package com.mh.mobileapp.cyratro.ui.location.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.deals.adapters.FilterItemViewHolder
import app.deals.adapters.PlaceItemViewHolder
import app.deals.api.DealsApiClient
import app.deals.api.DealsApiImpl
import app.deals.api.DetailCallback
import app.ui.common.BaseToolbarActivity
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.databinding.MainScreenBinding
import app.ui.util.setOnSafeClickListener
import factory.ViewModelFactory
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.gallery.SearchCallback
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import pager.ViewPagerAdapterHolder
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.CyratroConstants
import app.util.MapMarkerFactory
import app.util.PermissionHelper
import app.util.SpeechInputHelper
import app.util.DeepLinkNavigator
import app.util.UiHelper
import cyratro.viewmodel.MapViewModel
import cyratro.viewmodel.PoiViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.data.model.CustomLocation
import com.mh.mobileapp.cyratro.data.model.DealsList
import com.mh.mobileapp.cyratro.data.model.GoogleMapApi
import com.mh.mobileapp.cyratro.data.model.GoogleMapApiList
import com.mh.mobileapp.cyratro.data.model.CyratroGoogleCategory
import com.mh.mobileapp.cyratro.data.model.MapItemCategory
import com.mh.mobileapp.cyratro.data.model.SearchPostData
import com.mh.mobileapp.cyratro.data.model.StateItinerary
import java.util.ArrayList
import org.json.JSONObject

/**
 * Activity that drives the map, the search box, speech input, the category filter row and the
 * bottom-sheet list. It implements the map, camera, filter and speech callbacks itself, so all of
 * them share the fields below.
 */
class MapActivity : BaseToolbarActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, FilterItemViewHolder.FilterClickListener, RecognitionListener {
    /**
     * Public so MarkerClickListener can switch the pager page when a marker is tapped.
     */
    lateinit var binding: MainScreenBinding
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout>

    /**
     * Assigned only in onMapReady, and only when the map style applies successfully.
     */
    lateinit var myMap: GoogleMap
    /**
     * Replaced with a fresh object on every searchPlaces call, before its filter, search text,
     * mode and order are filled in.
     */
    lateinit var searchLocation: SearchPostData

    /**
     * Search center, starting at the configured center location. It is overwritten by the launch
     * location, device fixes, matched itineraries or the camera target, and read when queries and
     * camera moves are built.
     */
    var latitude: Double = CyratroConstants.instance.getCenterLocation().latitude
    var longitude: Double = CyratroConstants.instance.getCenterLocation().longitude
    var placesCount: Int = 0
    var dealCount: Int = 0
    /**
     * When true, the next searchPlaces takes its center from the camera target and the response
     * leaves the camera where it is. The flag is cleared at the end of every successful response.
     */
    var locationOverridden: Boolean = false
    /**
     * Set when the user declines the location-settings dialog, so loadCurrentLocation stops
     * prompting again and searches without a fix. Tapping the current-location title clears it.
     */
    private var locationSettingsDeclined = false
    /**
     * Captured once at construction, so it keeps the configured center even after latitude and
     * longitude change. onMapReady uses it when no location permission is granted.
     */
    private val defaultLatLng = LatLng(latitude, longitude)
    /**
     * Position of the user marker. It is set from device fixes, and hasLocationPermission resets
     * it to the configured center when both location permissions are missing.
     */
    var currentLatLng = LatLng(latitude, longitude)
        private set

    /**
     * List rows for the current results, rebuilt in each non-empty search response and then added
     * to placesSection.
     */
    var placesList: ArrayList<PlaceItemViewHolder> = ArrayList()
        private set
    var placesSection = Section()
        private set
    /**
     * Deal markers in the same order as viewPagerAdapter.list, one entry per marker the map
     * returned. Pager positions and marker indexes are used interchangeably. Google category
     * markers are never added here.
     */
    var markers = ArrayList<Marker>()
        private set
    /**
     * Holds the results of the most recent Google category response. Each category's answer
     * replaces the previous one.
     */
    var googleMapApis = ArrayList<GoogleMapApi>()
    /**
     * The orange user-location marker. It is removed and re-added when a new last-known fix
     * arrives.
     */
    private var currentMarker: Marker? = null
    /**
     * Name of the chosen filter category, with empty meaning no filter. It decides both the query
     * filter and the title shown after a search.
     */
    private var selectedCategory: String = ""
    /**
     * Localized label key of the chosen category, shown as the results title while a filter is
     * active.
     */
    var selectedLabel: String = ""
        private set
    /**
     * Initial query taken from the KEY_TEXT extra and placed in the search box by setupViews.
     */
    private var searchText: String = ""
    /**
     * True when launched with an explicit location. Camera zoom is then 11 instead of 15, and
     * onMapReady searches right away without fetching the device location. Each search response
     * resets it to false.
     */
    var compactZoom: Boolean = false
    lateinit var googleApiModel: MapViewModel
    lateinit var locationViewModel: PoiViewModel
    var speechRecognizer: SpeechRecognizer? = null
    lateinit var speechUtils: SpeechInputHelper
    /**
     * Delay before a running recognizer is told to stop. At 0, no stop task is scheduled.
     */
    private var speechDelayMillis = 0L
    /**
     * Counts onRmsChanged calls between level samples. resetSpeechState sets it back to 0.
     */
    private var rmsCount = 0
    /**
     * Last sampled sound level. The value 100 marks "no sample yet", so the first comparison
     * yields a delta of 0.
     */
    private var lastRmsValue = 100f
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Token under which the speech stop task is posted, so it can be removed without touching
     * other handler work.
     */
    private val myMsg = 10

    companion object {
        const val KEY_TEXT = "KEY_TEXT"
        const val IS_FROM_EXPLORE = "IS_FROM_EXPLORE"

        /**
         * Builds the launch intent. The query always goes in as KEY_TEXT. A non-null location is
         * stored as JSON under IS_FROM_EXPLORE, and onCreate treats the mere presence of that
         * extra as the signal for compact zoom.
         */
        fun newIntent(context: Context, text: String, location: CustomLocation?): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra(KEY_TEXT, text)
            if (location != null) {
                intent.putExtra(IS_FROM_EXPLORE, Gson().toJson(location))
            }
            return intent
        }
    }

    var listAdapter = GroupieAdapter()
        private set
    /**
     * Backs the card pager. Its list is filled in the same loop order as markers, which lets
     * onPageSelected and MarkerClickListener map a position to a marker and back.
     */
    var viewPagerAdapter = ViewPagerAdapterHolder()
        private set
    /**
     * Backs the horizontal category filter row. Each item reports clicks to onFilterClick.
     */
    private var filterAdapter = GroupieAdapter()

    /**
     * Showing makes recyclerList visible at once. Hiding waits 2 seconds, then removes the list
     * footer and hides recyclerList, unless the activity has been destroyed by then.
     */
    private fun setProgressVisible(show: Boolean) {

        if (show) {
            binding.recyclerList.visibility = View.VISIBLE
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDestroyed) {
                    placesSection.removeFooter()
                    binding.recyclerList.visibility = View.GONE
                }
            }, 2000)
        }

    }

    /**
     * Asks the settings client whether high-accuracy location is available. If the user can fix
     * the settings, the system dialog is shown, and its answer comes back to onActivityResult
     * under request code 100.
     */
    private fun requestLocationSettings() {
        val mLocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())

        result.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                // Only RESOLUTION_REQUIRED leads to a dialog. A success, or any other failure
                // status, ends here with nothing further done.
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvable = e as ResolvableApiException
                        resolvable.startResolutionForResult(
                            this,
                            100
                        )
                    } catch (e1: IntentSender.SendIntentException) {
                        // Ignore the error.
                    } catch (e1: ClassCastException) {
                        // Ignore the error.
                    }

                }
            }
        }
    }

    /**
     * Drops any pending stop task and, if a delay is set, schedules a new one. Each call therefore
     * pushes the automatic stop further into the future.
     */
    private fun restartSpeechTimeout() {
        handler.removeCallbacksAndMessages(myMsg)
        if (speechDelayMillis > 0) {
            val speechStopTask = createSpeechStopTask()
            // Uptime-based target. For example, a 2000 ms delay posted at uptime 50000 fires at
            // 52000, and deep sleep does not count toward the wait.
            val target = SystemClock.uptimeMillis() + speechDelayMillis
            handler.postAtTime(speechStopTask, myMsg, target)
        }
    }

    /**
     * The task stops listening only if a recognizer exists. It then clears any stop tasks still
     * queued under the same token.
     */
    private fun createSpeechStopTask(): Runnable {
        return Runnable {
            speechRecognizer?.let {
                it.stopListening()
                handler.removeCallbacksAndMessages(myMsg)
            }
        }
    }

    /**
     * Stores the delay and starts the countdown only when a recognizer is already running. Both
     * callers set the recognizer first and then call this with 2000.
     */
    private fun setSpeechTimeout(delayMillis: Long) {
        speechDelayMillis = delayMillis
        if (speechRecognizer != null) {
            restartSpeechTimeout()
        }
    }

    // Distance from the camera target to the near-left corner of the visible region
    private fun visibleRadiusMeters(): Float {
        // The camera target is projected to the screen and back, and the distance to the near-left
        // corner is measured in meters. The result is passed as the radius of each Google category
        // request, so zooming out widens that search.
        val screenPt = myMap.projection.toScreenLocation(myMap.cameraPosition.target)

        val results = floatArrayOf(0.0f)
        val nearLeft = myMap.projection.visibleRegion.nearLeft
        Location.distanceBetween(
            myMap.projection.fromScreenLocation(screenPt).latitude,
            myMap.projection.fromScreenLocation(screenPt).longitude,
            nearLeft.latitude,
            nearLeft.longitude,
            results
        )

        return results[0]
    }

    /**
     * Records an add-click analytics event under the resource name of fabAdd, then opens the plan
     * list through DeepLinkNavigator.
     */
    private fun onNearbyClick(view: View) {
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.getMapPageName(),
            AppConfig.getAddClickEvent(),
            this@MapActivity.resources.getResourceEntryName(
                binding.fabAdd.id
            ), null, false, 0, null, false, null,
            arrayOf(AppConfig.getLanguageCode()), false, null, ArrayList(), HashMap(), "", 0.0
        )
        DeepLinkNavigator.INSTANCE.openPlanList(this, true)
    }

    private fun onCloseClick(view: View) = finish()

    /**
     * Handler for the title that appears after the user drags the map. It searches around whatever
     * area the user has panned to.
     */
    private fun onCurrentLocationClick(view: View) {
        // Makes the next searchPlaces use the camera target rather than the device fix that
        // loadCurrentLocation is about to deliver.
        locationOverridden = true
        binding.textTitle.visibility = View.GONE
        clearMap()
        locationSettingsDeclined = false
        loadCurrentLocation()
        // Recenters on the current camera target, which leaves the view where the user panned it.
        myMap.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    myMap.cameraPosition.target.latitude,
                    myMap.cameraPosition.target.longitude
                )
            )
        )
        setProgressVisible(true)
        currentMarker?.hideInfoWindow()
    }

    /**
     * Stops any speech session, drops its pending stop task and empties the search box. The text
     * watcher then swaps the clear button back to the logo.
     */
    private fun onClearClick(view: View) {
        resetSpeechState()
        cancelSpeech()
        binding.searchEdit.setText("")
        binding.imageViewBack.visibility = View.GONE
    }


    /**
     * Only the keyboard's search action is handled and consumed. Any other action returns false so
     * the default handling still runs.
     */
    private fun onEditorAction(v: TextView, actionId: Int, key: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            placesList.clear()
            placesSection.clear()

            // If an itinerary title contains the query, the search center jumps to that itinerary.
            // Otherwise the previous center is kept.
            findLocationByName(binding.searchEdit.text.toString())?.let { location ->
                latitude = location.latitude
                longitude = location.longitude
            }

            // The camera moves before the search, so when locationOverridden is set, the camera
            // target equals the chosen center.
            myMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude),
                    if (compactZoom) 11f else 15f
                )
            )

            searchPlaces(binding.searchEdit.text.toString())
            loadGoogleCategories()
            setProgressVisible(true)
            UiHelper.hideKeyboard(binding.searchEdit, this)
            handled = true
        }
        return handled
    }

    /**
     * Clears the level tracking and cancels the pending automatic stop. The recognizer keeps
     * listening until it ends on its own or is cancelled.
     */
    private fun resetSpeechState() {
        lastRmsValue = 100f
        rmsCount = 0
        handler.removeCallbacksAndMessages(myMsg)
    }

    private fun cancelSpeech() {
        speechRecognizer?.let { it.cancel() }
    }

    /**
     * Gives pager cards an 8 dp gap and insets the pager by 24 dp on each side so neighboring
     * cards show at the edges. At density 2, that is a 16 px margin and 48 px side padding.
     * searchPlaces turns off clipToPadding so the insets stay visible.
     */
    private fun setupPager() {
        val density = resources.displayMetrics.density
        val pageMargin = (8 * density).toInt()
        val sidePadding = (16 * density).toInt() + pageMargin
        binding.pager.pageMargin = pageMargin
        binding.pager.setPadding(sidePadding, 0, sidePadding, pageMargin)
    }

    /**
     * Prepares the screen before the map exists. The map fragment is added here, but onMapReady
     * arrives later, after the view models and listeners are set up in onCreate.
     */
    fun setupViews() {
        binding.toolbar.emptyMessage.text = FontManager.getLocalizedString(this, "cyratro_no_places")
        setProgressVisible(true)
        setupToolBar(null)
        setToolbarBackground("cyratroGalleryToolbarBg")
        addMapFragment()
        binding.searchEdit.setText(searchText)
        // The logo starts speech input and imageViewBack clears the text, so only one of the two
        // is shown, depending on whether a query is present.
        if (searchText.isNotEmpty()) {
            binding.imageLogo.visibility = View.GONE
            binding.imageViewBack.visibility = View.VISIBLE
        } else {
            binding.imageViewBack.visibility = View.GONE
            binding.imageLogo.visibility = View.VISIBLE
        }
        UiHelper.setupRecyclerView(this, binding.toolbar.recyclerView, listAdapter, false)
        setupBottomSheet()
        setupPager()
        setupFilters()
    }

    /**
     * Returns the location of the first itinerary whose title contains the trimmed query, ignoring
     * case. An empty query matches every title and so returns the first itinerary, and null comes
     * back only when nothing matches.
     */
    fun findLocationByName(name: String): CustomLocation? {
        val filteredLocations = arrayListOf<StateItinerary>()
        for (location in CyratroConstants.instance.getStateItineraries()) {
            if (location.title.contains(name.trim().toLowerCase(), true)) {
                filteredLocations.add(location)
            }
        }

        return if (filteredLocations.isNotEmpty()) {
            filteredLocations[0].customLocation
        } else
            null
    }

    /**
     * Builds and sends one place query, then rebuilds every result view in its callback. With
     * checkLocation true and an empty result, the method calls itself once with checkLocation
     * false. The second pass always uses prefix matching.
     */
    fun searchPlaces(location: String, checkLocation: Boolean = true) {
        searchLocation = SearchPostData()
        // In the pan-and-search flow, the camera target becomes the search center.
        if (locationOverridden) {
            latitude = myMap.cameraPosition.target.latitude
            longitude = myMap.cameraPosition.target.longitude
        }

        val filteredLocations = arrayListOf<StateItinerary>()
        // Matching here is against the localized itinerary label, whereas findLocationByName
        // matches titles. A hit replaces the query with that itinerary's title. An empty query
        // matches every label.
        for (itinerary in CyratroConstants.instance.getStateItineraries()) {
            if (FontManager.getLocalizedString(this, itinerary.label)
                    .contains(location.trim(), true)
            )
                filteredLocations.add(itinerary)
        }
        // A matching itinerary is searched by its title
        val modifiedString: String = if (location.isEmpty()) "*" else {
            if (filteredLocations.isNotEmpty())
                filteredLocations[0].title
            else
                location
        }

        // With no filter, only status '1' entries are requested. With a filter such as "museum",
        // the filter becomes "category eq 'museum' and status eq '1'".
        val isFromMainScreenFilter = selectedCategory.isNotEmpty()
        searchLocation.filter =
            if (isFromMainScreenFilter)
                "category eq '${selectedCategory}' and status eq '1'"
            else "status eq '1'"

        // Chooses between exact and prefix search. For "old town" with no label match on the first
        // pass, the query is "old town" in mode all. If that returns nothing, the retry sends
        // "old* town* " in mode any. A label match goes straight to the prefix form built from the
        // itinerary title.
        if (checkLocation && filteredLocations.isEmpty()) {
            searchLocation.search = modifiedString
            searchLocation.searchMode = "all"
        } else {
            searchLocation.searchMode = "any"
            val sentence = StringBuilder()
            val words = modifiedString.split(" ")
            // An empty query becomes "*", which skips the loop and leaves an empty search string.
            if (words[0] != "*")
                for (word in words) {
                    sentence.append(word + "* ") // Each word as a prefix match
                }
            searchLocation.search = sentence.toString()

        }
        val modifiedLatitude = latitude
        val modifiedLongitude = longitude
        // Results are ordered by distance from the center. The point is written longitude first,
        // as in "POINT(13.4 52.5)".
        searchLocation.orderby =
            "geo.distance(coordinate_point, geography'POINT($modifiedLongitude $modifiedLatitude)') asc "

        // With the sheet open and no list yet, animationView is shown in place of the empty title
        // while the request runs.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            if (binding.toolbar.recyclerView.visibility == View.GONE) {
                binding.toolbar.animationView.visibility = View.VISIBLE
                binding.toolbar.emptyTitle.visibility = View.GONE
            } else
                binding.toolbar.animationView.visibility = View.GONE
        }
        locationViewModel.searchPosts(
            searchLocation,
            object :
                SearchCallback {

                // On failure, the only action is to hide recyclerList after the usual delay.
                // Markers, pager and list keep their previous content.
                override fun onError(response: String) {
                    setProgressVisible(false)
                }

                // Parses the same body twice. The raw JSON is read for the count, and Gson maps it
                // into DealsList for the items.
                override fun onResponse(response: String) {
                    placesList.clear()
                    val responseJson = JSONObject(response)
                    val dealsList: DealsList =
                        Gson().fromJson(response, DealsList::class.java)

                    AnalyticsTracker.INSTANCE.trackPageView(
                        this@MapActivity,
                        AppConfig.getMapPageName(),
                        AppConfig.getSearchEvent(),
                        null, location,
                        dealsList.value.isEmpty(),
                        dealsList.value.size, null, false, null,
                        arrayOf(
                            AppConfig.getLanguageCode()
                        ), false, null, ArrayList(), HashMap(), "", 0.0
                    )

                    // The message caps at "30+", so a count of 45 shows "30+" while 12 shows 12. A
                    // count of 0 replaces it with the no-places text.
                    if (responseJson.has("@odata.count")) {
                        placesCount = Integer.parseInt(
                            responseJson.get("@odata.count").toString()
                        )

                        binding.toolbar.emptyMessage.text =
                            String.format(
                                FontManager.getLocalizedString(
                                    this@MapActivity,
                                    "found_places_to_visit"
                                ),
                                if (placesCount > 30) "30+" else placesCount
                            )

                        if (placesCount == 0)
                            binding.toolbar.emptyMessage.text =
                                String.format(
                                    FontManager.getLocalizedString(
                                        this@MapActivity,
                                        "cyratro_no_places"
                                    )
                                )
                        dealCount = placesCount
                    } else {
                        // No count in the response
                        binding.toolbar.emptyMessage.text =
                            String.format(
                                FontManager.getLocalizedString(
                                    this@MapActivity,
                                    "cyratro_no_places"
                                )
                            )
                    }

                    // On a non-empty result, old pager items, markers and rows are cleared before
                    // the new ones go in. Markers from the earlier search stay on the map unless a
                    // caller cleared it first.
                    if (!dealsList.value.isNullOrEmpty()) {
                        setProgressVisible(false)
                        viewPagerAdapter.list.clear()
                        markers.clear()
                        placesList.clear()
                        placesSection.clear()
                        viewPagerAdapter.list.addAll(dealsList.value)
                        binding.pager.adapter = viewPagerAdapter
                        binding.pager.clipToPadding = false

                        // Coordinates are stored longitude first, so index 1 is latitude and index
                        // 0 is longitude.
                        for (i in dealsList.value.indices) {
                            val data = dealsList.value[i]
                            val place = LatLng(
                                data.coordinate_point.coordinates[1].toDouble(),
                                data.coordinate_point.coordinates[0].toDouble()
                            )
                            val marker = myMap.addMarker(
                                MarkerOptions()
                                    .position(place)
                                    .alpha(1f)
                            )

                            // The first result gets the selected icon and the rest the unselected
                            // one. The icon comes from the first map category whose name contains
                            // the deal's category, ignoring case. With no matching category, the
                            // default marker icon stays.
                            var res: Int
                            val mapCatList: ArrayList<MapItemCategory> =
                                arrayListOf()
                            for (category in CyratroConstants.instance.getMapCategories()) {
                                if (category.name.contains(
                                        data.category,
                                        true
                                    )
                                ) mapCatList.add(category)
                            }
                            if (mapCatList.isNotEmpty() && marker != null) {
                                res =
                                    if (i == 0)
                                        mapCatList[0].mapSelectedMarker
                                    else
                                        mapCatList[0].mapUnselectMarker

                                marker.setIcon(
                                    MapMarkerFactory.createDrawableIcon(
                                        this@MapActivity,
                                        res
                                    )
                                )
                            }
                            // The title keeps the deal category so onPageSelected can pick the
                            // unselected icon for markers that are not the current page.
                            marker?.title = data.category
                            marker?.let { markers.add(it) }
                            // Set inside the loop, so each result installs a new listener over the
                            // same markers list.
                            myMap.setOnMarkerClickListener(MarkerClickListener(this@MapActivity))
                            placesList.add(PlaceItemViewHolder(data))
                        }
                        val isFromMainScreenFilter = selectedCategory.isNotEmpty()
                        binding.titleText.text =
                            FontManager.getLocalizedString(
                                this@MapActivity,
                                if (isFromMainScreenFilter) selectedLabel else "all_locations"
                            )
                        binding.titleText.visibility = View.VISIBLE
                        placesSection.addAll(placesList)
                        binding.toolbar.recyclerView.adapter = listAdapter
                        binding.toolbar.recyclerView.visibility = View.VISIBLE
                        binding.toolbar.emptyTitle.visibility = View.GONE
                        binding.pager.visibility = View.VISIBLE
                    } else if (checkLocation) {
                        // The first pass found nothing, so the search is repeated in prefix form.
                        // The return skips the camera and flag handling, which the inner call
                        // performs for itself.
                        setProgressVisible(true)
                        searchPlaces(location, false)
                        return
                    } else {
                        // A second empty pass clears the map only when the list is already empty.
                        // That clear also removes the user and Google markers, and only the orange
                        // marker at currentLatLng is put back.
                        setProgressVisible(false)
                        if (placesSection.itemCount == 0) {
                            binding.pager.visibility = View.GONE
                            binding.titleText.visibility = View.GONE
                            placesSection.clear()
                            binding.toolbar.emptyTitle.visibility =
                                View.VISIBLE
                            binding.toolbar.recyclerView.visibility = View.GONE
                            binding.toolbar.animationView.visibility = View.GONE
                            myMap.clear()
                            val noMarker = myMap.addMarker(
                                MarkerOptions()
                                    .position(currentLatLng)
                            )
                            noMarker?.setIcon(
                                MapMarkerFactory.createDrawableIcon(
                                    this@MapActivity,
                                    R.drawable.cyratro_current_location_orange
                                )
                            )

                        }
                    }
                    binding.toolbar.animationView.visibility = View.GONE

                    // Unless the user panned and searched, the camera centers on the first result.
                    // With no results, it centers on the search center, at zoom 11 in compact mode
                    // or 15 otherwise.
                    if (!locationOverridden) {
                        if (placesList.isNotEmpty()) {
                            val firstMarker = placesList[0].deal
                                .coordinate_point.coordinates
                            val firstPos =
                                LatLng(firstMarker[1]!!.toDouble(), firstMarker[0]!!.toDouble())
                            myMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    firstPos,
                                    if (compactZoom) 11f else 15f
                                )
                            )
                        } else {
                            myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    latitude,
                                    longitude
                                ), if (compactZoom) 11f else 15f
                            ))

                        }
                    }
                    // Both flags last for one response only. Later camera moves use zoom 15 and
                    // the device or query center again.
                    locationOverridden = false
                    compactZoom = false
                }
            })
    }

    /**
     * Handles the last-known fix. When none is cached, a single fresh update is requested and
     * locationCallback finishes the job.
     */
    private fun onCurrentLocationResult(task: Task<Location>) {
        val location = task.result
        if (location == null) {
            startLocationUpdates()
        } else {
            latitude = location.latitude
            longitude = location.longitude
            currentLatLng = LatLng(location.latitude, location.longitude)
            // Replaces the earlier user marker so only one orange marker marks the device
            // position.
            currentMarker?.remove()
            val m = myMap.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
            )
            m?.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_current_location_orange
                )
            )
            currentMarker = m
            searchPlaces(binding.searchEdit.text.toString())
            setProgressVisible(true)
        }
    }

    fun loadCurrentLocation() {
        if (!isDestroyed && !isFinishing) {
            // A new client is created on each call. It also marks mFusedLocationClient as
            // initialized, which onResume, onPause and onStop check.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (hasLocationPermission()) {
                if (isLocationEnabled()) {
                    // When neither precise nor approximate permission is granted, the search runs
                    // without a fix and the camera centers on the configured center location.
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        searchPlaces(binding.searchEdit.text.toString())
                        myMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    CyratroConstants.instance.getCenterLocation().latitude,
                                    CyratroConstants.instance.getCenterLocation().longitude
                                ),
                                if (compactZoom) 11f else 15f
                            )
                        )
                        return
                    }
                    // Asynchronous. The search starts only once onCurrentLocationResult receives
                    // the task.
                    mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                        onCurrentLocationResult(task)
                    }
                } else if (!locationSettingsDeclined) {
                    // Location is off and has not been declined yet, so the user is asked to turn
                    // it on.
                    requestLocationSettings()
                } else {
                    // After a declined prompt, the search runs with the existing center, and
                    // Google categories load around it.
                    searchPlaces(binding.searchEdit.text.toString())
                    loadGoogleCategories()
                    setProgressVisible(true)
                }
            } else {
                // Without permission, the same fallback search runs around the existing center.
                searchPlaces(binding.searchEdit.text.toString())
                loadGoogleCategories()
                setProgressVisible(true)
            }
        }
    }

    /**
     * True if either the GPS or the network provider is on.
     */
    fun isLocationEnabled(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Single-choice toggle over the filter row. Every other item is deselected, and the clicked
     * one flips. Tapping an already selected category clears the filter.
     */
    override fun onFilterClick(position: Int) {
        for (i in 0 until filterAdapter.itemCount) {
            val item = filterAdapter.getItem(i)
            if (item is FilterItemViewHolder) {
                // Both the view state and the model's isSelected flag are updated, because the
                // flip below reads the model flag.
                val deselectItem: Boolean = i != position
                if (deselectItem) {
                    item.setSelectedState(false).also { item.getItem().isSelected = false }
                    item.notifyChanged()
                }
            }
        }
        val clickedItem = filterAdapter.getItem(position) as FilterItemViewHolder
        val name = clickedItem.getItem().name
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.getMapPageName(),
            AppConfig.getFilterEvent(),
            name, null, false, 0, null, false, null,
            arrayOf(AppConfig.getLanguageCode()), false, null, ArrayList(), HashMap(), "", 0.0
        )
        if (clickedItem.getItem().isSelected) {
            clickedItem.setSelectedState(false)
            clickedItem.getItem().isSelected = false
            selectedCategory = ""
            binding.titleText.text = FontManager.getLocalizedString(this, "all_locations")
        } else {
            clickedItem.setSelectedState(true)
            clickedItem.getItem().isSelected = true
            selectedCategory = clickedItem.getItem().name
            // Looks up the label by exact name. If several categories share a name, the last one
            // found wins.
            for (category in CyratroConstants.instance.getMapCategories()) {
                if (selectedCategory == category.name) selectedLabel = category.label
            }
        }
        // Clears the map and lists before the filtered search so results from the previous filter
        // do not remain.
        clearMap()
        searchPlaces(binding.searchEdit.text.toString())
        setProgressVisible(true)
    }

    /**
     * Applies the raw map style first. If the style is rejected, myMap is never assigned and no
     * search or camera setup happens.
     */
    override fun onMapReady(map: GoogleMap) {
        val mapStyle = MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style)
        if (map.setMapStyle(mapStyle)) {
            myMap = map

            map.clear()
            // A launch location makes the fix unnecessary, so the search runs at once. Otherwise
            // loadCurrentLocation decides between a fix, a settings prompt and a fallback search.
            if (!compactZoom) loadCurrentLocation() else {
                searchPlaces(binding.searchEdit.text.toString())
                loadGoogleCategories()
            }

            // This move takes effect right away. A fix or search response that arrives later moves
            // the camera again.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    if (!hasLocationPermission()) defaultLatLng else currentLatLng,
                    if (compactZoom) 11f else 15f
                )
            )
            // Add a marker at the user's current location
            currentMarker =  map.addMarker(
                MarkerOptions()
                    .position(currentLatLng)
            )
            currentMarker?.setIcon(
                MapMarkerFactory.createDrawableIcon(
                    this,
                    R.drawable.cyratro_current_location_orange
                )
            )

            // Registers for camera moves so a finger drag can reveal the search-this-area title.
            map.setOnCameraMoveStartedListener(this)

        }
    }

    /**
     * Reads the launch extras before the layout is built, so setupViews can prefill the search
     * text and the map callbacks see compactZoom and the launch center.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            if (intent.hasExtra(KEY_TEXT)) {
                searchText =
                    intent.getStringExtra(KEY_TEXT).toString()
            }

            // A launch location overrides the default center and turns on compact zoom for the
            // first search.
            if (intent.hasExtra(IS_FROM_EXPLORE)) {
                compactZoom = true
                val customLocation =
                    Gson().fromJson(
                        intent.getStringExtra(IS_FROM_EXPLORE).toString(),
                        CustomLocation::class.java
                    )

                latitude = customLocation.latitude
                longitude = customLocation.longitude
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        setupToolBar("homepage_discover")

        setupViews()
        initViewModels()
        // The list adapter shows placesSection, so later section changes redraw the list.
        listAdapter.add(placesSection)
        setupListeners()
    }

    /**
     * Wires every view handler. It runs at the end of onCreate, before the map is ready, so the
     * handlers that touch myMap rely on the map already being loaded when they fire.
     */
    fun setupListeners() {
        binding.fabAdd.setOnClickListener { view -> onNearbyClick(view) }
        binding.imageView.setOnClickListener { view -> onCloseClick(view) }
        binding.textTitle.setOnClickListener { view -> onCurrentLocationClick(view) }
        binding.imageViewBack.setOnClickListener { view -> onClearClick(view) }
        // The speech helper is created on each tap. Recognition starts only when audio permission
        // is already held, with an automatic stop after 2 seconds.
        binding.imageLogo.setOnSafeClickListener {
            speechUtils = SpeechInputHelper(this)
            if (PermissionHelper.checkAudioPermission(this)) {
                speechRecognizer = speechUtils.startSpeechRecognition(this)
                setSpeechTimeout(2000)
            }
        }
        // Keeps the map in step with the pager. The selected card's location is centered, its
        // marker switches to the selected icon, and every other marker switches to its unselected
        // icon.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Same longitude-first coordinate order as in searchPlaces.
                val pageLatitude =
                    viewPagerAdapter.list[position].coordinate_point.coordinates[1].toDouble()
                val pageLongitude =
                    viewPagerAdapter.list[position].coordinate_point.coordinates[0].toDouble()
                myMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(pageLatitude, pageLongitude),
                        if (compactZoom) 11f else 15f
                    )
                )
                val selectedCategories = arrayListOf<MapItemCategory>()
                for (category in CyratroConstants.instance.getMapCategories()) {
                    if (category.name.contains(viewPagerAdapter.list[position].category, true)) {
                        selectedCategories.add(category)
                    }
                }
                if (selectedCategories.isNotEmpty()) {
                    // The position is used directly as an index into markers, relying on both
                    // lists being filled in the same order by searchPlaces.
                    markers[position].setIcon(
                        MapMarkerFactory.createDrawableIcon(
                            this@MapActivity,
                            selectedCategories[0].mapSelectedMarker
                        )
                    )
                }
                // All other markers get their unselected icon
                for (i in 0 until markers.size) {
                    // The title set in searchPlaces stands in for the deal category, so no lookup
                    // in the pager list is needed.
                    if (i != position) {
                        val otherCategories = arrayListOf<MapItemCategory>()
                        for (category in CyratroConstants.instance.getMapCategories()) {
                            // Other markers are matched as in searchPlaces against the marker
                            // title, which searchPlaces sets to the deal category.
                            if (markers[i].title?.let { category.name.contains(it, true) } == true) {
                                otherCategories.add(category)
                            }
                        }
                        if (otherCategories.isNotEmpty()) {
                            markers[i].setIcon(
                                MapMarkerFactory.createDrawableIcon(
                                    this@MapActivity,
                                    otherCategories[0].mapUnselectMarker
                                )
                            )
                        }
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Any edit hides the search-this-area title and swaps between the clear button and the
        // speech logo. Text set by speech results triggers this too.
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.textTitle.visibility = View.GONE
                if (editable != null && editable.isNotEmpty()) {
                    binding.imageViewBack.visibility = View.VISIBLE
                    binding.imageLogo.visibility = View.GONE
                } else {
                    binding.imageViewBack.visibility = View.GONE
                    binding.imageLogo.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Keyboard actions go to onEditorAction, which handles only the search action.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    /**
     * Receives the answer to the location-settings dialog started in requestLocationSettings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the one passed to startResolutionForResult. Other codes are ignored here.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                setProgressVisible(false)
            }
            // Remembering the refusal stops the onResume reload from raising the dialog again.
            if (resultCode != RESULT_OK) locationSettingsDeclined = true
        }
    }

    /**
     * Builds both view models through ViewModelProvider. PoiViewModel serves place searches and
     * MapViewModel serves Google category requests.
     */
    fun initViewModels() {
        this.locationViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(cyratroRepository = CyratroRepository(GalleryApiImpl(this)))
            ).get(
                PoiViewModel::class.java
            )

        this.googleApiModel =
            ViewModelProvider(
                this,
                ViewModelFactory(dealsApiClient = DealsApiClient(DealsApiImpl(this)))
            ).get(
                MapViewModel::class.java
            )
    }

    /**
     * The client exists only after a location load has run. The first resume, before the map is
     * ready, therefore skips the reload, while later resumes fetch a fresh fix.
     */
    override fun onResume() {
        super.onResume()
        if (::mFusedLocationClient.isInitialized) {
            loadCurrentLocation()
        }
        // Redraws the list and pager so changes made while paused appear.
        placesSection.notifyChanged()
        viewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Ties the list sheet's state to the surrounding chrome. While dragging, the top frame hides.
     * Expanded shows the collapse action with white backgrounds. Collapsed restores the rounded
     * backgrounds and the filter row.
     */
    fun setupBottomSheet() {
        val layoutBottomSheet = binding.toolbar.coordinatorLayout
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.frameTop.visibility =
                            View.GONE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.textAction.visibility = View.VISIBLE
                        binding.toolbar.rootLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MapActivity,
                                R.color.white
                            )
                        )

                        binding.imageLogo.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MapActivity,
                                R.color.white
                            )
                        )
                        binding.layoutFooter.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MapActivity,
                                android.R.color.transparent
                            )
                        )
                        // INVISIBLE keeps the filter row's space in the layout while it is hidden
                        // under the expanded sheet.
                        binding.recyclerList.visibility = View.INVISIBLE

                        binding.frameTop.visibility = View.VISIBLE

                        binding.textAction.setOnClickListener { view ->
                            onBottomSheetCollapse(view)

                        }
                    }

                    // Collapsing does not touch frameTop's visibility. It keeps the value from the
                    // expanded state.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.textAction.visibility = View.GONE

                        binding.imageLogo.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MapActivity,
                                android.R.color.transparent
                            )
                        )
                        binding.layoutFooter.setBackgroundResource(R.drawable.custom_white_round_border)
                        binding.toolbar.rootLayout.setBackgroundResource(R.drawable.custom_white_half_round_border)
                        binding.recyclerList.visibility = View.VISIBLE

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })

    }

    /**
     * Collapses the sheet and hides the collapse action. The state callback then restores the
     * collapsed styling.
     */
    private fun onBottomSheetCollapse(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.textAction.visibility = View.GONE
    }

    /**
     * Creates one filter item per map category, each reporting to this activity, and shows them in
     * the horizontal row. A page-view analytics event with no specific event is recorded as well.
     */
    fun setupFilters() {
        val filters = ArrayList<FilterItemViewHolder>()
        filters.clear()
        for (item in CyratroConstants.instance.getMapCategories()) filters.add(
            FilterItemViewHolder(
                item,
                this@MapActivity
            )
        )

        filterAdapter.update(filters)

        UiHelper.setupRecyclerView(this, binding.recyclerList, filterAdapter, true)
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.getMapPageName(), null, null, null, false, 0, null, false, null,
            arrayOf(AppConfig.getLanguageCode()), false, null, ArrayList(), HashMap(), "", 0.0
        )
    }

    /**
     * Removes every marker, list row and pager card. It then reloads the Google category markers
     * around the current center, so those reappear even before the next search returns.
     */
    fun clearMap() {
        markers.clear()
        myMap.clear()
        placesSection.clear()
        viewPagerAdapter.list.clear()
        viewPagerAdapter.notifyDataSetChanged()
        loadGoogleCategories()
    }

    /**
     * Only the first grant result is examined. A cancelled request produces an empty array and
     * does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            grantResults.isEmpty() -> {
                // If request is cancelled, the result arrays are empty.
            }

            // 202 resumes the location flow, and 204 starts speech recognition with the 2-second
            // automatic stop. Any other request code is ignored.
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                when (requestCode) {
                    202 -> {
                        loadCurrentLocation()
                    }

                    204 -> {
                        speechRecognizer = speechUtils.startSpeechRecognition(this)
                        setSpeechTimeout(2000)
                    }
                }
            }
        }
    }

    /**
     * Treats the top hypothesis as a typed query. It fills the search box, jumps to a matching
     * itinerary if there is one, and searches. onResults reuses this.
     */
    override fun onPartialResults(bundle: Bundle?) {
        // Any recognized text cancels the pending automatic stop.
        resetSpeechState()
        val results =
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (results?.isNotEmpty() == true) {
            placesList.clear()
            placesSection.clear()
            // Setting the text also fires the text watcher, which shows the clear button in place
            // of the logo.
            binding.searchEdit.setText(results[0])

            // Unlike onEditorAction, the camera moves only when an itinerary matches. Otherwise it
            // stays where it is.
            findLocationByName(results[0])?.let { location ->
                latitude = location.latitude
                longitude = location.longitude

                myMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ),
                        if (compactZoom) 11f else 15f
                    )
                )
            }

            searchPlaces(binding.searchEdit.text.toString())
            loadGoogleCategories()
            setProgressVisible(true)
        }

    }

    /**
     * Final results go through the same path as partial ones, so the search runs again with the
     * final text.
     */
    override fun onResults(bundle: Bundle?) {
        onPartialResults(bundle)
    }

    /**
     * Shows the localized listening prompt in the search box. That text is replaced by the
     * recognized words or cleared when speech ends.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        val initialText =
            String.format(FontManager.getLocalizedString(this, "speech_to_text_listening"))
        binding.searchEdit.setText(initialText)
    }

    override fun onBeginningOfSpeech() {}
    override fun onBufferReceived(buffer: ByteArray?) {}

    /**
     * Clears the prompt text and the level tracking once the speaker stops.
     */
    override fun onEndOfSpeech() {
        resetSpeechState()
        binding.searchEdit.setText("")
    }

    override fun onError(error: Int) {
        resetSpeechState()
        binding.searchEdit.setText("")
    }

    override fun onEvent(eventType: Int, params: Bundle?) {

    }

    // Every fifth level change, a jump of more than 5 dB resets the listening state
    override fun onRmsChanged(rmsDB: Float) {
        // The count is reset to 1 and then incremented to 2, so a sample is taken on the 6th call
        // and then on every 4th call after that. For example, if the samples go from -2 dB to 4
        // dB, the delta is 6, which cancels the automatic stop and restarts the counting.
        if (rmsCount == 5) {
            rmsCount = 1
            val delta: Float = when {
                lastRmsValue == 100f -> 0f
                lastRmsValue > rmsDB -> lastRmsValue - rmsDB
                else -> rmsDB - lastRmsValue
            }
            lastRmsValue = rmsDB
            if (delta > 5f) {
                resetSpeechState()
            }
        }
        rmsCount++
    }

    /**
     * True if either precise or approximate location is granted. When both are missing, it also
     * moves currentLatLng to the configured center as a side effect.
     */
    fun hasLocationPermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != (PackageManager.PERMISSION_GRANTED) &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != (PackageManager.PERMISSION_GRANTED)
        ) {
            currentLatLng = LatLng(
                CyratroConstants.instance.getCenterLocation().latitude,
                CyratroConstants.instance.getCenterLocation().longitude
            )

            return false
        }
        return true
    }

    /**
     * Requests exactly one high-accuracy fix with no interval delay. locationCallback handles the
     * result, and the lint warning about permissions is suppressed because the check happens
     * inside.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fastestInterval = 0
            interval = 0
            numUpdates = 1
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either permission, no request is made and the screen keeps its current
            // center.
            return
        }
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Receives the single fix asked for in startLocationUpdates. It updates the user position and
     * the search center, then searches and centers the camera there.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val lastLocation = locationResult.lastLocation ?: return
            currentLatLng = LatLng(lastLocation.latitude, lastLocation.longitude)
            latitude = lastLocation.latitude
            longitude = lastLocation.longitude

            // The search runs before the camera move. The response may move the camera again to
            // the first result, unless locationOverridden is set.
            searchPlaces(binding.searchEdit.text.toString())
            myMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lastLocation.latitude,
                        lastLocation.longitude
                    ),
                    if (compactZoom) 11f else 15f
                )
            )
        }
    }


    /**
     * Stops the fix request while the screen is paused. onResume starts a new location load.
     */
    override fun onPause() {
        super.onPause()
        if (::mFusedLocationClient.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Also clears isSelected on the shared map categories, so the filter row starts unselected the
     * next time it is built.
     */
    override fun onStop() {
        super.onStop()
        if (::mFusedLocationClient.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(locationCallback)
        }
        for (category in CyratroConstants.instance.getMapCategories()) {
            category.isSelected = false
        }
    }

    /**
     * Only moves made by a user gesture reveal the search-this-area title. Moves made by code or
     * animation leave it as it is.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            binding.textTitle.visibility = View.VISIBLE
        }
    }


    /**
     * Starts one independent request per configured Google category. Their responses can arrive in
     * any order.
     */
    fun loadGoogleCategories() {
        for (category in CyratroConstants.instance.getGoogleCategories()) {
            loadGoogleCategory(category)
        }
    }

    /**
     * Asks the Google endpoint for places of one category around the current center, within the
     * visible radius, and adds their markers to the map. Nothing is requested unless the config
     * flag is on.
     */
    private fun loadGoogleCategory(category: CyratroGoogleCategory) {
        var isEnabled = false
        // If the stored config has not been loaded, reading it throws
        // UninitializedPropertyAccessException, and the feature is treated as disabled.
        try {
            isEnabled = AppPreferences.getConfig(this).data.getENABLE_GOOGLE_MAP_API()
        } catch (error: UninitializedPropertyAccessException) {
            // Treated as disabled
        }

        if (!isEnabled) return
        googleApiModel.fetchUrl(
            getString(
                R.string.api_google_map,
                "location=$latitude,$longitude",
                "radius=${visibleRadiusMeters()}",
                "type=${category.name}",
                "key=${ConfigLoader.getConfig(this, "TOKEN_GOOGLE_API_KEY")}"
            ),
            object : DetailCallback {
                override fun onError(url: String) {}

                // Each category's results go straight onto the map. They are not added to markers
                // or to the list, so they play no part in pager syncing or marker clicks.
                override fun onSuccess(response: String) {
                    val result = Gson().fromJson(
                        response,
                        GoogleMapApiList::class.java
                    )
                    if (result?.results != null) {
                        googleMapApis = result.results
                        if (googleMapApis.isNotEmpty()) {
                            for (mapApi in googleMapApis) {
                                // Added with alpha 0, so these markers are fully transparent on
                                // the map.
                                myMap.addMarker(
                                    MarkerOptions()
                                        .position(
                                            LatLng(
                                                mapApi.geometry.location.lat,
                                                mapApi.geometry.location.lng
                                            )
                                        )
                                        .icon(
                                            MapMarkerFactory.createDrawableIcon(
                                                this@MapActivity,
                                                category.res
                                            )
                                        )
                                        .alpha(0f)
                                )
                            }
                        }
                    }
                    // Hides recyclerList after the usual delay once a category answers, whether or
                    // not it returned results.
                    setProgressVisible(false)
                }
            }
        )
    }

    /**
     * Adds a new map fragment to the container and asks for its map. onMapReady runs once the map
     * is available, after the fragment transaction has executed.
     */
    fun addMapFragment() {
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_container, mapFragment)
            .commit()
        mapFragment.getMapAsync(this)
    }

}

/**
 * Switches the pager to the card of a tapped deal marker. Changing the page then triggers
 * onPageSelected, which recenters the map and swaps the icons.
 */
class MarkerClickListener(private val activity: MapActivity) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        if (activity.markers.contains(marker)) {
            val index = activity.markers.indexOf(marker)
            // Set the current page of the ViewPager to the index of the clicked marker
            activity.binding.pager.currentItem = index
        }
        // Returning true consumes every marker click, including clicks on Google category markers
        // that match no page. The map's default camera move and info window therefore never
        // happen.
        return true
    }
}
