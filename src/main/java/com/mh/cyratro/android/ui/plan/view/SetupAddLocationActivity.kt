/*
 * Collects details for a new point of interest from a place ID, sends it to the server and adds it
 * to a travel plan section. onCreate reads the intent extras, builds the view models, wires the
 * listeners and fills the category spinner, and then loadPlaceDetails prefills the form and shows
 * the map. Pressing add checks the name and category, uploads the logo and then the banner one
 * after another through uploadMedia, and then calls submitPoi. submitPoi fills addPoiBody and
 * posts it, and addPlace links the new location into the plan, sets its date if one was given, and
 * closes the screen. addPoiBody, openingHours, the picked URIs and isUploadLogo are shared state
 * that these callbacks build up step by step.
 */
package com.mh.cyratro.android.ui.plan.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.common.BaseToolbarActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.AddPlanPlacesResponse
import com.mh.cyratro.android.data.model.AddPoiBody
import com.mh.cyratro.android.data.model.AddPoiCustomer
import com.mh.cyratro.android.data.model.AddPoiLocation
import com.mh.cyratro.android.data.model.AddPoiOpeningHours
import com.mh.cyratro.android.data.model.AddPoiResponse
import com.mh.cyratro.android.data.model.Categories
import com.mh.cyratro.android.data.model.DayTime
import com.mh.cyratro.android.data.model.Infos
import com.mh.cyratro.android.data.model.Location
import com.mh.cyratro.android.data.model.PassengerObject
import com.mh.cyratro.android.data.model.Periods
import com.mh.cyratro.android.data.model.Places
import com.mh.cyratro.android.data.model.PlanPlaces
import com.mh.cyratro.android.data.model.UploadMediaData
import com.mh.mobileapp.cyratro.data.model.OpeningHours
import app.calendar.FontManager
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.calendar.MediaPicker
import app.databinding.FormEditBinding
import app.ui.util.applyColorByName
import app.ui.util.applyFontStyle
import app.ui.util.setOnSafeClickDefault
import factory.ViewModelFactory
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.deals.api.DealsApiImpl
import app.deals.api.DealsApiClient
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.callbacks.TravelPlanViewModel
import app.util.AppPreferences
import app.util.AppSession
import app.util.DialogHelper
import app.util.PassengerSessionGuard
import app.util.PermissionHelper
import app.util.UiHelper
import cyratro.viewmodel.MapViewModel
import cyratro.viewmodel.PoiViewModel
import java.io.BufferedInputStream

class SetupAddLocationActivity : BaseToolbarActivity() {

    // ---------------------------------------------------------
    // Constants
    // ---------------------------------------------------------

    companion object SetupAddLocationIntents {
        /**
         * Extra keys are private, and other classes reach them through the getters below;
         * createIntent writes each key, and onCreate reads them back with the same names.
         */
        private const val PLACE_ID = "PLACE_ID"
        private const val MEDIA_KEY = "MEDIA_KEY"
        private const val PLAN_ID = "PLAN_ID"
        private const val SECTION_ID = "SECTION_ID"
        private const val CATEGORIES_LIST = "CATEGORIES_LIST"
        private const val DATE = "DATE"

        /**
         * Request code used when starting [UpdateOpeningHourActivity].
         */
        private const val OPENING_HOUR_RESULT_CODE = 217

        /**
         * Request code under which picked images are delivered.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 100

        /**
         * Largest accepted image size in bytes.
         */
        private const val MAX_UPLOAD_BYTES = 5_000_000L

        /**
         * Default category selection fallback when "landmark" is not found.
         */
        private const val DEFAULT_CATEGORY_INDEX = 0

        /**
         * Zoom level used to center the map on the place.
         */
        private const val MAP_MIN_ZOOM = 15f

        /**
         * Builds the intent that opens this screen.
         */
        fun createIntent(
            context: Context,
            placeId: String,
            list: ArrayList<Categories>,
            mediaKey: String,
            planId: String,
            secId: String,
            date: String?
        ): Intent {
            // Categories travel as a Gson JSON string rather than as parcelables, and onCreate
            // parses them back with a TypeToken for List<Categories>.
            val intent = Intent(context, SetupAddLocationActivity::class.java)
            intent.putExtra(PLACE_ID, placeId)
            intent.putExtra(MEDIA_KEY, mediaKey)
            intent.putExtra(PLAN_ID, planId)
            intent.putExtra(SECTION_ID, secId)
            val gson = Gson()
            intent.putExtra(CATEGORIES_LIST, gson.toJson(list))
            // date may be null; a null date later makes addPlace skip the updatePlanPlaces step.
            intent.putExtra(DATE, date)
            return intent
        }

        /**
         * Read-only views of the private keys, so callers can build or inspect the extras without
         * createIntent.
         */
        val categoriesListKey: String get() = CATEGORIES_LIST
        val placeIdKey: String get() = PLACE_ID
        val mediaKeyKey: String get() = MEDIA_KEY
        val planIdKey: String get() = PLAN_ID
        val sectionIdKey: String get() = SECTION_ID
        val dateKey: String get() = DATE
    }

    // ---------------------------------------------------------
    // State
    // ---------------------------------------------------------

    private var isExpanded = false

    private var placeId: String? = null
    private var planId: String? = null
    private var sectionId: String? = null
    private var date: String? = null
    /**
     * Filled from the CATEGORIES_LIST extra; it stays empty when that extra is absent, and the
     * spinner then has no entries.
     */
    private var categories = ArrayList<Categories>()
    private lateinit var categoryAdapter: ArrayAdapter<String>

    /**
     * Loads the place details that prefill the form and the map position.
     */
    lateinit var googleApiModel: MapViewModel
    /**
     * Holds the marker that onMapReady places at the place's position.
     */
    lateinit var tempMap: Marker

    /**
     * Holds local selection for upload (logo/banners).
     */
    private var logoUri: Uri? = null
    private var bannerUri: Uri? = null
    /**
     * Tells handleImageResult which slot the next picked image fills: true for the logo, false for
     * the banner. Each picker click sets it before opening the picker.
     */
    private var isUploadLogo = false

    lateinit var locationViewModel: PoiViewModel
    lateinit var travelPlanViewModel: TravelPlanViewModel

    private var mediaKey: String? = null
    /**
     * Name of the selected spinner entry. It stays null until the spinner reports a selection, and
     * while it is null both the add button check and submitPoi refuse to submit.
     */
    private var category: String? = null

    /**
     * Place hours from the details response. Both the opening-hours screen result and submitPoi
     * read its periods. While it is null, openOpeningHours does nothing.
     */
    private var openingHours: OpeningHours? = null
    /**
     * Request body filled across several callbacks: hours from details, logo and banner URLs from
     * uploads, and the remaining fields in submitPoi.
     */
    private var addPoiBody = AddPoiBody()
    /**
     * Coordinates stay 0.0 until place details load, and submitPoi sends them as strings.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Empty unless the place's address components include a postal code or a first-level
     * administrative area.
     */
    private var postcode = ""
    private var state = ""

    private lateinit var binding: FormEditBinding

    // ---------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding, and every binding.* access later depends on
        // this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_add_location)

        setupToolBar(
            "cyratro_plan_add_loc",
            "",
            null,
            R.drawable.icon_leftchev,
            null
        )

        setStatusBarColor2("journifyGreyE6")

        // btn_add lives in the toolbar layout, so it is found by ID rather than through the
        // binding. It is shown here because the toolbar may hide it by default.
        val buttonAdd: TextView = findViewById(R.id.btn_add)!!
        buttonAdd.visibility = View.VISIBLE
        buttonAdd.text = FontManager.getLocalizedString(this@SetupAddLocationActivity, "cyratro_plan_add")

        // Read intent extras
        if (intent.hasExtra(categoriesListKey)) {
            val jsonString = intent.getStringExtra(categoriesListKey)
            val listType = object : com.google.gson.reflect.TypeToken<List<Categories>>() {}.type
            categories = Gson().fromJson(jsonString, listType)
        }
        placeId = intent.getStringExtra(placeIdKey)
        mediaKey = intent.getStringExtra(mediaKeyKey)
        planId = intent.getStringExtra(planIdKey)
        sectionId = intent.getStringExtra(sectionIdKey)
        // date is read only when the section ID extra is present.
        if (intent.hasExtra(sectionIdKey)) {
            date = intent.getStringExtra(dateKey)
        }

        // The progress bar stays visible until loadPlaceDetails hides it on success or failure. It
        // stays up if placeId is null, because no request is made then.
        showProgressBar()
        initViewModels()
        setupListeners()
        setupCategorySpinner()
        // Must run after initViewModels, because it calls googleApiModel, a lateinit that would
        // otherwise throw.
        loadPlaceDetails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, results: Intent?) {
        super.onActivityResult(requestCode, resultCode, results)

        // Cancelled or failed results from either the image picker or the opening-hours screen are
        // ignored.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            PICK_IMAGE_REQUEST_CODE -> handleImageResult(results)
            OPENING_HOUR_RESULT_CODE -> {
                if (results == null) return
                // The opening-hours screen returns an AddPoiBody as JSON under KEY_OPENING_HOUR,
                // and only its publicHoliday flag and openingHours list are used here.
                val intentString = results.getStringExtra("KEY_OPENING_HOUR")
                val intent = Gson().fromJson(intentString, AddPoiBody::class.java)
                openingHours?.isPublicHolidayOpen = intent != null && intent.publicHoliday == true
                // The old periods are replaced only when the result has entries. An empty list
                // keeps the periods that were there before.
                if (intent.openingHours.isNotEmpty()) {
                    openingHours?.periods?.clear()
                    for (i in intent.openingHours) {
                        // Each selected day becomes one period whose open and close share that
                        // day. For example, a selected day with open 0900 and close 1700 gives a
                        // period that opens on that day at 0900 and closes on the same day at
                        // 1700. Unselected days are dropped.
                        if (i.isSelected) {
                            val period = Periods()
                            val open = DayTime()
                            open.day = i.day
                            open.time = i.open
                            val close = DayTime()
                            close.day = i.day
                            close.time = i.close
                            period.open = open
                            period.close = close
                            period.isSelected = i.isSelected
                            period.isSecondTime = i.isSecondTime
                            openingHours?.periods?.add(period)
                        }
                    }
                }
                addPoiBody.publicHoliday = intent.publicHoliday
            }
        }
    }

    // ---------------------------------------------------------
    // Setup
    // ---------------------------------------------------------

    private fun initViewModels() {
        // Each view model gets its own ViewModelFactory, which is given only the repository it
        // needs in its constructor position, with null for the rest.
        val factory = ViewModelFactory(null, null, null, null, null, DealsApiClient(DealsApiImpl(this)))
        googleApiModel = ViewModelProviders.of(this, factory).get(MapViewModel::class.java)

        val factoryLoc = ViewModelFactory(null, null, null, CyratroRepository(GalleryApiImpl(this)))
        locationViewModel = ViewModelProviders.of(this, factoryLoc).get(PoiViewModel::class.java)

        val factoryPlan = ViewModelFactory(
            null, null, null, null, null, null, null,
            PlanRepository(TravelPlanApiImpl(this))
        )
        travelPlanViewModel = ViewModelProviders.of(this, factoryPlan).get(TravelPlanViewModel::class.java)
    }

    private fun setupListeners() {
        binding.labelOne.setOnClickListener { view: View -> toggleExpanded(view) }
        binding.thirdLayout.setOnSafeClickDefault {
            val hasPermission = when {
                // Below Android 13 (TIRAMISU) the storage write permission is requested, and from
                // 13 on the media-images permission is. A false result stops the click, so the
                // picker opens only on a later tap.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                    PermissionHelper.requestWriteStoragePermission(this@SetupAddLocationActivity)

                else ->
                    PermissionHelper.requestMediaImagesPermission(this@SetupAddLocationActivity)
            }
            if (!hasPermission) return@setOnSafeClickDefault

            // Set before opening the picker so that handleImageResult routes the returned image to
            // the logo slot.
            isUploadLogo = true
            openImagePicker()
        }
        binding.secondLayout.setOnSafeClickDefault {
            val hasPermission = when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                    PermissionHelper.requestWriteStoragePermission(this@SetupAddLocationActivity)

                else ->
                    PermissionHelper.requestMediaImagesPermission(this@SetupAddLocationActivity)
            }
            if (!hasPermission) return@setOnSafeClickDefault

            // false routes the next picked image to the banner slot.
            isUploadLogo = false
            openImagePicker()
        }

        binding.thirdImage.setOnClickListener { view: View -> clearLogo(view) }
        binding.secondImage.setOnClickListener { view: View -> clearBanner(view) }
        findViewById<TextView>(R.id.btn_add)!!.setOnSafeClickDefault {
            // The progress bar is shown first and hidden on every exit path: the validation dialog
            // here, and the failure or finish callbacks further down the chain.
            showProgressBar()

            val name = binding.thirdEdit.text.toString()
            if (name.isEmpty() || category == null) {
                DialogHelper.showConfirmDialog(
                    this@SetupAddLocationActivity,
                    FontManager.getLocalizedString(this@SetupAddLocationActivity, "cyratro_poi_error_title"),
                    FontManager.getLocalizedString(this@SetupAddLocationActivity, "cyratro_poi_submit_error"),
                    "label_ok",
                    null,
                    null,
                    null
                )
                hideProgressBar()
                return@setOnSafeClickDefault
            }

            // With both images picked, only the logo upload starts here; its success callback
            // starts the banner upload, and submitPoi runs after the last upload. With no images,
            // the POI is submitted at once.
            if (logoUri != null || bannerUri != null) {
                if (logoUri != null) {
                    uploadMedia(logoUri, true)
                } else {
                    uploadMedia(bannerUri, false)
                }
            } else {
                submitPoi()
            }
        }

        binding.labelThree.setOnClickListener { view: View -> openOpeningHours(view) }
    }

    private fun setupCategorySpinner() {
        // list holds only non-null category names, so spinner positions index this list and not
        // categories.
        val list = ArrayList<String>()
        // Default selection is the last category named "landmark"
        var defaultIndex = DEFAULT_CATEGORY_INDEX
        categories.forEachIndexed { i, category ->
            val name = category.name
            if (name != null) {
                list.add(name)
                // Example: names Cafe, null, Landmark, Park give the list Cafe, Landmark, Park and
                // defaultIndex 1, because null names are skipped. If several names match, the last
                // one wins. The match ignores case.
                if (name.lowercase() == "landmark") {
                    defaultIndex = list.size - 1
                }
            }
        }

        // Category spinner
        categoryAdapter = ShowAllAdapter(
            activity = this,
            list = list
        )
        // ShowAllAdapter styles the dropdown rows, and onItemSelected styles the collapsed view.
        binding.spinner.adapter = categoryAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Without a view there is nothing to style, and category keeps its previous value.
                if (view == null) return
                val text = (view as TextView).apply {
                    applyFontStyle("journifyTitle15", this@SetupAddLocationActivity)
                    applyColorByName("journifyGrey77")
                }

                category = list[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Setting the selection fires onItemSelected once the spinner lays out, which is what
        // first fills category.
        binding.spinner.setSelection(defaultIndex)
    }

    private fun openImagePicker() {
        // The result comes back through onActivityResult, and isUploadLogo must already be set by
        // the caller.
        MediaPicker.INSTANCE.openMediaPicker(this, MimeType.ofImage(), 1, 0)
    }

    private fun loadPlaceDetails() {
        // Without a place ID, no details are loaded and the form stays empty apart from user
        // input.
        placeId?.let {
            googleApiModel.loadPlaceDetails(
                this,
                it,
                { details ->
                    details.name?.let { binding.thirdEdit.setText(details.name) }
                    details.formattedAddress?.let { binding.labelTwo.text = details.formattedAddress }
                    details.formattedPhoneNumber?.let {
                        binding.secondEdit.setText(details.formattedPhoneNumber)
                    }

                    details.openingHours?.let { hours ->
                        val periodList = hours.periods
                        // Periods that have both times are copied into addPoiBody.openingHours and
                        // marked selected. Periods missing either time are skipped and keep their
                        // current selection. submitPoi later clears addPoiBody.openingHours and
                        // rebuilds it from openingHours, so these entries mainly set the selected
                        // flags.
                        if (periodList?.isNotEmpty() == true) {
                            for (open in periodList) {
                                val day = AddPoiOpeningHours()
                                day.day = open.open?.day
                                val timeOpen = open.open?.time
                                val timeClosed = open.close?.time
                                // Periods without both times stay unselected
                                if (timeOpen.isNullOrEmpty() || timeClosed.isNullOrEmpty()) {
                                    continue
                                }

                                day.open = timeOpen.toString()
                                day.close = timeClosed.toString()

                                open.setSelected(true)
                                addPoiBody.openingHours.add(day)
                            }
                        }
                        // The details object's hours are kept by reference, so the in-place filter
                        // below and later edits change the same periods list.
                        openingHours = details.openingHours
                        // Keep only periods that have both times
                        openingHours?.periods?.let { list ->
                            val filteredList = list.filter { period ->
                                period.close?.time?.isNotEmpty() ?: false && period.open?.time?.isNotEmpty() ?: false
                            }

                            // The list is replaced in place so every holder of the list reference
                            // sees the filtered periods. Example: periods with times 0900–1700 and
                            // 0900–empty leave only the first.
                            list.clear()
                            list.addAll(filteredList)
                        }
                    }
                    if (details.addressComponents.isEmpty().not()) {
                        for (i in details.addressComponents) {
                            if (i.types.isEmpty().not()) {
                                // Only the first type of each component is checked. Later matching
                                // components overwrite earlier ones, and components with a null
                                // short name leave the value as it was.
                                if (i.types[0] == "postal_code") {
                                    if (i.shortName != null) {
                                        postcode = i.shortName.toString()
                                    }
                                } else if (i.types[0] == "administrative_area_level_1") {
                                    if (i.shortName != null) {
                                        state = i.shortName.toString()
                                    }
                                }
                            }
                        }
                    }
                    latitude = details.geometry.location.lat
                    longitude = details.geometry.location.lng
                    // The map is shown only after a successful details load, because the
                    // coordinates come from that response.
                    showMap(latitude, longitude, details.name)
                    hideProgressBar()
                },
                { hideProgressBar() }
            )
        }
    }

    private fun showMap(lat: Double, lng: Double, title: String?) {
        // The included bar is collapsed to make room for the map fragment that is added to
        // layout_location_container.
        binding.includedBar.root.setPadding(0, 0, 0, 0)
        binding.includedBar.layout.visibility = View.GONE
        val mapFragment = SupportMapFragment.newInstance()
        if (binding.root.context != null) {
            getSupportFragmentManager()
                .beginTransaction()
                .add(
                    R.id.layout_location_container,
                    mapFragment
                ).commit()
            val center = LatLng(lat, lng)
            // The map loads asynchronously, so the marker and camera work happen in onMapReady
            // once the GoogleMap is available.
            mapFragment.getMapAsync { googleMap: GoogleMap? -> onMapReady(center, title, googleMap) }
        }
    }

    /**
     * Styles the map, adds the place marker and centers the camera on it.
     */
    private fun onMapReady(center: LatLng, title: String?, googleMap: GoogleMap?) {
        try {
            val successfullySetStyle: Boolean? = googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(binding.root.context, R.raw.map_style)
            )

            // The marker and camera move happen only when the style was applied. A null map or a
            // style that failed to apply leaves the map unmarked and uncentred.
            if (googleMap != null && successfullySetStyle == true) {
                googleMap.uiSettings.setMapToolbarEnabled(false)
                val marker = googleMap.addMarker(
                    MarkerOptions().position(center).title(title)
                )
                // The tag 0 is stored on the marker and is not read anywhere in this activity.
                tempMap = marker!!
                tempMap.setTag(0)

                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        center,
                        MAP_MIN_ZOOM
                    )
                )
            }
        } catch (e: Resources.NotFoundException) {
            // A missing map style resource is ignored
        }
    }

    private fun clearImage(imageView: ImageView, previewImageView: ImageView) {
        imageView.setImageResource(0)
        previewImageView.visibility = View.GONE
        // fourthImage is the logo's full image view. Any other view is taken as the banner, so the
        // matching URI is cleared and it will not be uploaded.
        if (imageView === binding.fourthImage) logoUri = null else bannerUri = null
    }

    // ---------------------------------------------------------
    // Image result + validation
    // ---------------------------------------------------------

    private fun handleImageResult(results: Intent?) {
        // Matisse returns the picked URIs from the result intent, and only the first one is used.
        val uris: List<Uri> = Matisse.obtainResult(results)
        if (uris.isEmpty()) return

        val fileType = contentResolver.getType(uris[0])
        showProgressBar()

        // If no descriptor can be opened, the method returns here, after showProgressBar but
        // without hiding it.
        val assetFileDescriptor = contentResolver.openAssetFileDescriptor(uris[0], "r") ?: return
        val bytes = assetFileDescriptor.length
        assetFileDescriptor.close()

        val isValidType = fileType != null
        // The allowed range is 0 to 5,000,000 bytes inclusive. A 5,000,001-byte image is rejected,
        // and so is an unknown length of -1 from AssetFileDescriptor.
        val isValidSize = bytes in 0..MAX_UPLOAD_BYTES
        if (!isValidType || !isValidSize) {
            // On rejection the small preview of the slot being filled is hidden, and the slot's
            // URI is left as it was.
            val imagePreview = if (isUploadLogo) binding.thirdImage else binding.secondImage
            imagePreview.visibility = View.GONE
            hideProgressBar()

            DialogHelper.showConfirmDialog(
                this@SetupAddLocationActivity,
                FontManager.getLocalizedString(this@SetupAddLocationActivity, "file_size_dialog_title"),
                FontManager.getLocalizedString(this@SetupAddLocationActivity, "file_size_dialog_desc"),
                "label_ok",
                null,
                null,
                null
            )
            return
        }

        // Select an existing UI reference based on isUploadLogo
        var imagePreview: ImageView
        // Logo uses thirdImage as its small preview and fourthImage as its full view, and banner
        // uses secondImage and firstImage. clearLogo and clearBanner use the same pairs.
        if (isUploadLogo) {
            logoUri = uris[0]
            imagePreview = binding.thirdImage
        } else {
            bannerUri = uris[0]
            imagePreview = binding.secondImage
        }
        imagePreview.visibility = View.VISIBLE

        imagePreview = if (isUploadLogo) binding.fourthImage else binding.firstImage

        val radius = resources.getDimensionPixelOffset(R.dimen.spacing_small)
        // Center-crop is applied first and then rounded corners on all sides, with the
        // spacing_small radius and no margin.
        val placeHolder = com.bumptech.glide.load.MultiTransformation(
            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)
        )

        val reqImageBuilder: RequestBuilder<Drawable> =
            Glide.with(imagePreview).load(uris[0]).transform(placeHolder)
        reqImageBuilder.into(imagePreview)

        imagePreview.visibility = View.VISIBLE
        hideProgressBar()
    }

    // ---------------------------------------------------------
    // Upload + submit
    // ---------------------------------------------------------

    private fun uploadMedia(uri: Uri?, isLogo: Boolean) {
        // Whether a null URI or an unopenable stream exists is never reported, so the chain stops
        // and the progress bar stays visible.
        uri?.let { pickedUri ->
            contentResolver
                .openInputStream(pickedUri)
                ?.buffered()
                ?.use { bufferedInputStream: BufferedInputStream ->
                    PassengerSessionGuard.INSTANCE.checkLoginState(this, false, true, null, false, null) { passengerProfile: PassengerObject? ->
                        val key = mediaKey
                        // Without a passenger profile or media key the upload is dropped and
                        // nothing is submitted.
                        if (passengerProfile == null || key == null) {
                            return@checkLoginState
                        }

                        // The whole image is read into memory and passed as the upload bytes
                        // together with the URI.
                        val bytes = bufferedInputStream.readBytes()

                        locationViewModel.uploadMedia(
                            passengerProfile,
                            pickedUri,
                            key.toString(),
                            bytes,
                            { result ->
                                val res: UploadMediaData? = result.data

                                // A successful logo upload either starts the banner upload or
                                // submits, so submitPoi runs once per add press. A null upload URL
                                // is stored as null.
                                if (isLogo) {
                                    addPoiBody.logo = res?.uploadUrl

                                    val banner = bannerUri
                                    if (banner != null) {
                                        // Continue uploading banner after logo
                                        uploadMedia(banner, false)
                                    } else {
                                        // Submit after all uploads done
                                        submitPoi()
                                    }
                                } else {
                                    addPoiBody.mobileBanner = res?.uploadUrl
                                    submitPoi()
                                }
                            },
                            { hideProgressBar() }
                        )
                    }
                }
        }
    }

    private fun submitPoi() {
        // The keyboard is hidden for all three text fields before submitting.
        UiHelper.hideKeyboard(binding.firstEdit.rootView, this@SetupAddLocationActivity)

        UiHelper.hideKeyboard(binding.thirdEdit.rootView, this@SetupAddLocationActivity)

        UiHelper.hideKeyboard(binding.secondEdit.rootView, this@SetupAddLocationActivity)
        val name = binding.thirdEdit.text.toString()
        // This is checked again because the method is also reached from upload callbacks after the
        // fields may have changed.
        if (name.isNotEmpty() && category != null) {
            // Cleared first so repeated submits, or entries added during the details load, do not
            // duplicate days. Only selected periods that have both an open and a close time are
            // sent.
            addPoiBody.openingHours.clear()
            openingHours?.periods?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        if (i.isSelected) {
                            val day = AddPoiOpeningHours()
                            day.day = i.open?.day

                            val timeOpen = i.open?.time
                            val timeClosed = i.close?.time
                            // Periods without both times are not sent
                            if (timeOpen == null || timeClosed == null) {
                                continue
                            }

                            day.open = timeOpen.toString()
                            day.close = timeClosed.toString()

                            addPoiBody.openingHours.add(day)
                        }
                    }
                }
            }

            addPoiBody.placeId = placeId
            addPoiBody.category = category
            addPoiBody.mediaKey = mediaKey

            val info = Infos()
            info.name = name
            val textDesc = binding.firstEdit.text.toString()
            // A blank description is sent as "N/A", and the single info entry is always tagged
            // "en". infos is cleared first so repeated submits keep one entry.
            info.description = when {
                textDesc.isBlank() -> "N/A"
                else -> textDesc
            }
            info.languageCode = "en"
            addPoiBody.infos.clear()
            addPoiBody.infos.add(info)

            addPoiBody.whatsapp = binding.secondEdit.text.toString()
            // Customer fields come from the stored profile, and any field is null when no profile
            // is stored.
            val passengerProfile = AppPreferences.getProfile(this@SetupAddLocationActivity)
            val customer = AddPoiCustomer()
            customer.id = passengerProfile?.id
            customer.name = passengerProfile?.fullName
            customer.email = passengerProfile?.email
            addPoiBody.customer = customer

            val location = AddPoiLocation()
            location.lat = latitude.toString()
            location.lng = longitude.toString()
            location.address = binding.labelTwo.text.toString()
            location.postcode = postcode
            location.state = state
            addPoiBody.location = location

            // The login check supplies the profile used for the request, while the body keeps the
            // customer built from preferences above.
            PassengerSessionGuard.INSTANCE.checkLoginState(this, false, true, null, false, null) { passengerProfile ->
                locationViewModel.addPoi(
                    passengerProfile,
                    addPoiBody,
                    { response: String ->
                        val res: AddPoiResponse =
                            Gson().fromJson(response, AddPoiResponse::class.java)
                        // The string response is parsed with Gson. The plan step runs only when
                        // data has both an id and a type, and any other response just hides the
                        // progress bar.
                        res.data?.let { poi ->
                            if (poi.id == null || poi.type == null) {
                                hideProgressBar()
                                return@addPoi
                            }
                            addPlace(poi.id.toString(), poi.type.toString())
                        } ?: hideProgressBar()
                    },
                    { hideProgressBar() }
                )
            }
        } else {
            DialogHelper.showConfirmDialog(
                this@SetupAddLocationActivity,
                FontManager.getLocalizedString(this@SetupAddLocationActivity, "cyratro_poi_error_title"),
                FontManager.getLocalizedString(this@SetupAddLocationActivity, "cyratro_poi_submit_error"),
                "label_ok",
                null,
                null,
                null
            )

            hideProgressBar()
        }
    }

    /**
     * The new location is added as one place in the given section through addPlanPlaces.
     */
    private fun addPlace(id: String, type: String) {
        val plan = Places()
        plan.sectionId = sectionId
        plan.location = Location()
        plan.location?.id = id
        plan.location?.type = type

        val body = PlanPlaces()
        body.places.add(plan)

        // With a null planId no request is made, the screen stays open, and the progress bar is
        // not hidden.
        planId?.let {
            val context: Context = binding.root.context
            travelPlanViewModel.addPlanPlaces(
                context,
                it,
                body,
                { response: AddPlanPlacesResponse ->
                    val places = PlanPlaces()
                    val plan = Places()

                    response.data?.let { planPlace ->
                        planPlace.places?.let { data ->
                            if (data.isNotEmpty()) {
                                // Only the first returned place ID is used, and a missing or empty
                                // list leaves the ID null.
                                plan.id = data[0]?.id
                            }
                        }
                    }
                    plan.date = date
                    places.places.add(plan)

                    // With a date, the new plan place is also updated to that date before closing.
                    // Without a date, the screen closes right after it is added.
                    if (date != null) {
                        travelPlanViewModel.updatePlanPlaces(
                            this,
                            it,
                            places,
                            {
                                // These AppSession flags are set before finish so that other
                                // screens pick up the changed plan.
                                AppSession.instance.setOffline(true)
                                AppSession.instance.setRefreshing(true)
                                finish()
                                hideProgressBar()
                            },
                            { hideProgressBar() }
                        )
                    } else {
                        AppSession.instance.setOffline(true)
                        AppSession.instance.setRefreshing(true)
                        finish()
                        hideProgressBar()
                    }
                },
                { hideProgressBar() }
            )
        }
    }

    // ---------------------------------------------------------
    // UI wiring
    // ---------------------------------------------------------

    private fun toggleExpanded(view: View) {
        // Expanding hides labelOne, the view that triggers this toggle.
        if (isExpanded) {
            binding.firstLayout.visibility = View.GONE
            isExpanded = false
        } else {
            binding.firstLayout.visibility = View.VISIBLE
            binding.labelOne.visibility = View.GONE
            isExpanded = true
        }
    }

    private fun clearLogo(view: View) {
        clearImage(binding.fourthImage, binding.thirdImage)
    }

    private fun clearBanner(view: View) {
        clearImage(binding.firstImage, binding.secondImage)
    }

    /**
     * Does nothing until place details have given openingHours, and the edited hours come back
     * under OPENING_HOUR_RESULT_CODE.
     */
    private fun openOpeningHours(view: View) {
        openingHours?.let {
            startActivityForResult(
                UpdateOpeningHourActivity.Companion.createIntent(this, it),
                OPENING_HOUR_RESULT_CODE
            )
        }
    }
}

/**
 * Uses the activity both as the context and for the font lookup in applyFontStyle. Rows inflate
 * layout_add_location_spinner_item, and the text goes into tv_title.
 */
internal class ShowAllAdapter constructor(private val activity: SetupAddLocationActivity, list: ArrayList<String>) :
    ArrayAdapter<String>(activity, R.layout.layout_add_location_spinner_item, R.id.tv_title, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // The cast assumes the view returned by the superclass is the TextView found under
        // tv_title.
        val text = view as TextView
        text.apply {
            applyFontStyle("journifyTitle15", activity)
        }
        return view
    }
}
