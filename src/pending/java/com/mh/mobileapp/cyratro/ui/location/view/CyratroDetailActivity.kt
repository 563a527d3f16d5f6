package com.mh.mobileapp.cyratro.ui.location.view

import adapter.ItemAdapter
import com.xwray.groupie.Group
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseToolbarActivity
import app.databinding.BaseScreenBinding
import app.databinding.TripleTextBinding2
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.shape.CornerFamily
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PassengerObject
import com.mh.mobileapp.cyratro.data.model.Deal
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant
import com.mh.mobileapp.cyratro.data.model.CyratroMerchantData
import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse
import com.mh.mobileapp.cyratro.ui.gallery.view.GalleryActivity
import app.calendar.ConfigLoader
import config.LanguageManager
import app.deals.ui.DealVoucherAdapter
import app.ui.util.applyColorByName
import app.ui.util.ViewUtilsKt.resolveColorResource
import app.ui.util.setOnSafeClickListener
import factory.ReviewRequestParams
import app.gallery.GalleryApiImpl
import app.deals.adapters.EmptyHeaderViewHolder
import links.LinkMovement
import app.gallery.CyratroRepository
import app.gallery.MerchantDetailCallback
import data.review.ReviewRepository
import data.review.ReviewApiImpl
import app.ui.util.formatText
import app.util.AppConfig
import app.util.AnalyticsTracker
import app.util.DateHelper
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.util.CyratroTextUtils
import app.util.MapHelper
import app.util.MapMarkerFactory
import app.util.PassengerSessionGuard
import cyratro.viewmodel.PoiViewModel
import cyratro.viewmodel.ReviewViewModel

class CyratroDetailActivity : BaseToolbarActivity() {

    lateinit var binding: BaseScreenBinding
    private val voucherAdapter = ItemAdapter<Group>()
    /**
     * Camera zoom used when centering on the merchant.
     */
    private val mapZoom = 15f
    lateinit var deal: Deal

    lateinit var merchantData: CyratroMerchantData

    lateinit var locationViewModel: PoiViewModel
    lateinit var reviewViewModel: ReviewViewModel

    /**
     * Set only in onMapReady. updateMarkerIcon must not run before it.
     */
    lateinit var tempMap: Marker
    /**
     * Scroll offset where the toolbar turns solid. It is 0 until the cover has been laid out.
     */
    private var headerHeight = 0

    /**
     * Shared extra parameters sent with every analytics event on this screen.
     */
    val analyticsParams = arrayOf<String>(
        AppConfig.ANALYTICS_SOURCE,
        AppConfig.CODE_MOBILE_ANDROID
    )

    /**
     * The view id is used only for the analytics entry name. The review screen opens behind the
     * login guard, and request code 201 triggers a refetch on RESULT_OK.
     */
    fun submitRating(id: Int, rating: Float) {
        PassengerSessionGuard.openLoginPage(this) {
            AnalyticsTracker.trackPageAction(
                this, AppConfig.VIEW_DISCOVER_DETAIL,
                AppConfig.ACTION_DETAIL_REVIEW,
                resources.getResourceEntryName(id),
                analyticsParams = analyticsParams
            )
            startActivityForResult(
                SubmitReviewActivity.newIntent(
                    this,
                    merchantData,
                    merchantData.user_review,
                    rating
                ), 201
            )
        }
    }

    fun loadVouchers() {
        if (!merchantData.deals.isNullOrEmpty()) {
            binding.lytDealsContainer.visibility = View.VISIBLE
            binding.lytDealsItinerary.tvTitleVoucher.text =
                LanguageManager.getText(this, "detail_voucher_header_title")

            // Cleared first so rebinding after a refresh does not duplicate vouchers. Empty
            // headers pad both ends. For example, 3 deals give 5 adapter items.
            voucherAdapter.clear()
            voucherAdapter.addItem(EmptyHeaderViewHolder())

            for (e in merchantData.deals) {
                voucherAdapter.addItem(DealVoucherAdapter(e, merchantData))
            }
            voucherAdapter.addItem(EmptyHeaderViewHolder())

            // A new horizontal layout manager is set on each bind, replacing the previous one.
            val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.lytDealsItinerary.recyclerView.layoutManager = layoutManager
            binding.lytDealsItinerary.recyclerView.adapter = voucherAdapter
        } else {
            binding.lytDealsContainer.visibility = View.GONE
        }
    }

    private var inTravelPlan = false
    private var fromTravelPlan = false

    fun setupListeners() {
        // The spinner is stopped at once here. The fetch callbacks stop it again when the request
        // ends.
        binding.refresh.setOnRefreshListener {
            fetchMerchant()
            binding.refresh.isRefreshing = false
        }

        binding.imageBack.setOnSafeClickListener {
            onBackPressed()
        }

        binding.btnItinerary.setOnSafeClickListener {
            AnalyticsTracker.trackPageAction(
                this, AppConfig.VIEW_DISCOVER_DETAIL,
                AppConfig.ACTION_DETAIL_CLOSE,
                resources.getResourceEntryName(binding.btnItinerary.id),
                analyticsParams = analyticsParams
            )

            // Opened from the travel plan, this button returns there instead of opening a new
            // travel plan screen.
            if (fromTravelPlan) {
                onBackPressed()
            } else {
                DeepLinkNavigator.openTravelPlan(this, false)
            }
        }

        binding.layoutOtherReview.textReadReview.setOnSafeClickListener {
            AnalyticsTracker.trackPageAction(
                this, AppConfig.VIEW_DISCOVER_DETAIL,
                AppConfig.ACTION_REVIEW_LIST,
                resources.getResourceEntryName(binding.layoutOtherReview.textReadReview.id),
                analyticsParams = analyticsParams
            )

            val intent = ReviewListActivity.newIntent(this, merchantData)
            startActivityForResult(intent, 206)
        }

        binding.imageRedirect.setOnSafeClickListener {
            if (this::merchantData.isInitialized) {
                AnalyticsTracker.trackPageAction(
                    this, AppConfig.VIEW_DISCOVER_DETAIL,
                    AppConfig.ACTION_DETAIL_DIRECTION,
                    resources.getResourceEntryName(binding.imageRedirect.id),
                    analyticsParams = analyticsParams,
                )

                // Only the merchant coordinate goes into the route. The address is checked but not
                // used.
                if (merchantData.address != null) {
                    val addresses = ArrayList<LatLng>()
                    addresses.add(merchantData.merchantCoordinate)
                    MapHelper.openDirections(
                        this,
                        MapHelper.createRoute("", addresses)
                    )
                }
            }
        }

        // rating
        binding.layoutSubmitReview.layoutRate1.setOnSafeClickListener {
            submitRating(binding.layoutSubmitReview.layoutRate1.id, 0f)
        }

        binding.layoutSubmitReview.layoutRate2.setOnSafeClickListener {
            submitRating(binding.layoutSubmitReview.layoutRate2.id, 1f)
        }

        binding.layoutSubmitReview.layoutRate3.setOnSafeClickListener {
            submitRating(binding.layoutSubmitReview.layoutRate3.id, 2f)
        }

        binding.layoutSubmitReview.layoutRate4.setOnSafeClickListener {
            submitRating(binding.layoutSubmitReview.layoutRate4.id, 3f)
        }

        binding.layoutSubmitReview.layoutRate5.setOnSafeClickListener {
            submitRating(binding.layoutSubmitReview.layoutRate5.id, 4f)
        }

        binding.layoutAdd.setOnSafeClickListener {
            PassengerSessionGuard.openLoginPage(this) {
                // The deal is built from merchantData only on the first add. From then on
                // fetchMerchant, the marker title and the marker category read the deal instead of
                // merchantData.
                if (!this::deal.isInitialized) {
                    deal = Deal(merchantData)
                }

                AnalyticsTracker.trackPageAction(
                    this, AppConfig.VIEW_DISCOVER_DETAIL,
                    AppConfig.ACTION_DETAIL_ADD_TO_PLAN,
                    resources.getResourceEntryName(binding.layoutAdd.id),
                    analyticsParams = analyticsParams
                    )
                DeepLinkNavigator.addToTravelPlan(this, deal, AppConfig.VIEW_DISCOVER_DETAIL)
            }
        }

        binding.emptyView.setOnSafeClickListener {
            if (this::merchantData.isInitialized) {
                AnalyticsTracker.trackPageAction(
                    this, AppConfig.VIEW_DISCOVER_DETAIL,
                    AppConfig.ACTION_IMAGE_LIST,
                    resources.getResourceEntryName(binding.emptyView.id),
                    analyticsParams = analyticsParams
                )
                val intent = GalleryActivity.newIntent(this, merchantData)
                startActivityForResult(intent, 205)
            }
        }

        // The cover's height is only known after layout. The listener removes itself on its first
        // call, so the spacer is sized once. Example: a 600px cover with a 48px offset_big gives
        // headerHeight 552.
        binding.layoutCover.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.layoutCover.viewTreeObserver.removeOnGlobalLayoutListener(this)

                headerHeight = binding.layoutCover.height - resources.getDimensionPixelOffset(R.dimen.offset_big)
                val params = binding.emptyView.layoutParams as LinearLayout.LayoutParams
                params.height = headerHeight
                binding.emptyView.layoutParams = params
            }
        })

        binding.nestedscrollview.viewTreeObserver.addOnScrollChangedListener {
            // Until that first layout headerHeight is 0, so every scroll position counts as past
            // the header and the solid toolbar is shown.
            if (binding.nestedscrollview.scrollY >= headerHeight) {
                // solid toolbar with a dark back icon once the header is scrolled past
                binding.layoutToolbar.applyColorByName("cyratroWhite")
                binding.layoutToolbar.elevation = 15f
                binding.imageBack.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                binding.imageBack.setImageResource(R.drawable.icon_leftchev)
            } else {
                // transparent toolbar with a light back icon over the header
                binding.layoutToolbar.elevation = 0f
                binding.layoutToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                binding.imageBack.setBackgroundResource(R.drawable.custom_black_circle)
                binding.imageBack.setImageResource(R.drawable.ic_left_chev_white)
            }
        }
    }

    fun setupMap() {
        val map = SupportMapFragment.newInstance()
        // The context is cast to AppCompatActivity to host the map fragment in
        // layout_location_container.
        binding.root.context?.run {
            (binding.root.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(R.id.layout_location_container, map)
                .commit()

            val latLng = LatLng(
                merchantData.lat.toDouble(),
                merchantData.lng.toDouble()
            )
            map.getMapAsync { googleMap ->
                onMapReady(latLng, googleMap)
            }
        }
    }

    private fun onMapReady(latLng: LatLng, googleMap: GoogleMap) {
        try {
            val success = googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    binding.root.context,
                    R.raw.map_style
                )
            )

            // The marker and the camera are set up only when the style was applied. If the raw
            // style resource is missing, the exception is swallowed and the map stays without a
            // marker.
            if (success != null && success) {
                // A deal's name and category take precedence over the merchant's, matching
                // fetchMerchant's preference.
                val name = if (this::deal.isInitialized) deal.name else merchantData.merchantName
                googleMap.uiSettings.a(false)
                tempMap = googleMap.addMarker(MarkerOptions().position(latLng).title(name))
                updateMarkerIcon(if (this::deal.isInitialized) deal.category else merchantData.category)
                tempMap.d(0)
                googleMap.g(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
            }
        } catch (e: Resources.NotFoundException) {
        }
    }

    private fun updateMarkerIcon(category: String) {
        // Categories are matched against localized labels, so the category must be in the current
        // language. A category that matches no label keeps the default marker icon.
        when (category) {
            LanguageManager.getText(this, "cyratro_label_food_beverage") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.icon_map_food_pin
                )
            )
            LanguageManager.getText(this, "cyratro_label_shopping") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_shopping_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_entertainment") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_entertainment_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_beauty") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_beauty_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_landmark") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_landmark_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_lodging") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_lodging_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_services") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_services_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_medical") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_medical_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_business") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_business_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_pets") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_pets_unselected
                )
            )
            LanguageManager.getText(this, "cyratro_label_financial") -> tempMap.setIcon(
                MapMarkerFactory.getUnselectedIcon(
                    this,
                    R.drawable.cyratro_ic_mark_financial_unselected
                )
            )
        }
    }

    fun bindMerchant() {
        // Fetch callbacks can arrive after the activity is destroyed, or before any merchant data
        // exists. Binding is skipped in both cases.
        if (isDestroyed || !this::merchantData.isInitialized) return

        loadVouchers()

        setupMap()

        binding.layoutInfo.lblPlace.text = CyratroTextUtils.categoryLabel(this, merchantData.category)
        binding.layoutInfo.lblPlaceName.text = merchantData.merchantName
        binding.layoutInfo.lblAddress.text = merchantData.address
        binding.layoutInfo.lblDescription.text = merchantData.merchantDesc

        Glide.with(binding.layoutInfo.image)
            .load(merchantData.logo)
            .placeholder(R.drawable.img_article_placeholder)
            .into(binding.layoutInfo.image)

        // The read-reviews link shows only when review_count is above 1.
        if (merchantData.review_count > 1) {
            binding.layoutOtherReview.textReadReview.visibility = View.VISIBLE
        } else {
            binding.layoutOtherReview.textReadReview.visibility = View.GONE
        }

        Glide.with(binding.ivCover)
            .load(merchantData.mobile_banner)
            .into(binding.ivCover)

        binding.lblCoverCount.text = merchantData.gallery_total.toString()

        if (merchantData.review_count != 0) {
            val rs = merchantData.review_count.toDouble()
            binding.layoutInfo.lblRatingValue.text = "${rs}"
            binding.layoutInfo.lblRatingValue.setTextColor(resources.getColor(R.color.cyratroPrimary))

            if (merchantData.review_count >= 1) {
                binding.layoutInfo.lytRatingViews.rs1.setImageResource(R.drawable.icon_18_star_active)
            }

            if (merchantData.review_count >= 2) {
                binding.layoutInfo.lytRatingViews.rs2.setImageResource(R.drawable.icon_18_star_active)
            }

            if (merchantData.review_count >= 3) {
                binding.layoutInfo.lytRatingViews.rs3.setImageResource(R.drawable.icon_18_star_active)
            }

            if (merchantData.review_count >= 4) {
                binding.layoutInfo.lytRatingViews.rs4.setImageResource(R.drawable.icon_18_star_active)
            }

            if (merchantData.review_count >= 5) {
                binding.layoutInfo.lytRatingViews.rs5.setImageResource(R.drawable.icon_18_star_active)
            }
        } else {
            binding.layoutInfo.lblRatingValue.text = "${0.0}"
            binding.layoutInfo.lblRatingValue.setTextColor(resources.getColor(R.color.cyratroBlack))
            binding.layoutInfo.lytRatingViews.rs1.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.layoutInfo.lytRatingViews.rs2.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.layoutInfo.lytRatingViews.rs3.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.layoutInfo.lytRatingViews.rs4.setImageResource(R.drawable.icon_18_star_inactive_grey)
            binding.layoutInfo.lytRatingViews.rs5.setImageResource(R.drawable.icon_18_star_inactive_grey)
        }

        // contact number
        if (merchantData.mobile_number.isNullOrEmpty()) {
            binding.layoutInfo.layoutContact.visibility = View.GONE
        } else {
            // The number is checked again at click time because a later fetch can replace
            // merchantData.
            binding.layoutInfo.layoutContact.setOnSafeClickListener {
                if (merchantData.mobile_number != null) {
                    AnalyticsTracker.trackPageAction(
                        this@CyratroDetailActivity, AppConfig.VIEW_DISCOVER_DETAIL,
                        AppConfig.ACTION_DETAIL_CALL,
                        resources.getResourceEntryName(binding.layoutInfo.layoutContact.id),
                        analyticsParams = analyticsParams
                    )

                    // ACTION_DIAL only opens the dialer with the number filled in. It needs no
                    // call permission.
                    val uri: Uri? = Uri.parse("tel:" + merchantData.mobile_number)
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                }
            }
        }

        merchantData.user_review?.let { userReview ->
            binding.layoutSubmitReview.setIsReviewed(true)
            binding.layoutSubmitReview.lytMyReview.visibility = View.VISIBLE
            binding.layoutSubmitReview.lblUserName.text = userReview.enrich_name
            binding.layoutSubmitReview.lblUserReview.apply {
                this.text = formatText(CyratroTextUtils.htmlToSpanned(userReview.content).toString().trim())
                movementMethod = LinkMovement.getInstance().apply {
                    setOnLinkClickListener { view: TextView, url: String ->
                        DialogHelper.openUrl(binding.root.context, url.toString())
                        true
                    }
                }
            }
            binding.layoutSubmitReview.lblUserDate.text =
                DateHelper.reformatIsoDate(userReview.updated_at)

            val rateViews: ArrayList<ImageView> = ArrayList()
            rateViews.add(binding.layoutSubmitReview.imageRate1)
            rateViews.add(binding.layoutSubmitReview.imageRate2)
            rateViews.add(binding.layoutSubmitReview.imageRate3)
            rateViews.add(binding.layoutSubmitReview.imageRate4)
            rateViews.add(binding.layoutSubmitReview.imageRate5)

            // Star i is active while i is below the rating. For example, a rating of 3 lights
            // indexes 0 to 2 and leaves 3 and 4 inactive.
            for (i in 0 until rateViews.size) {
                rateViews[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CyratroDetailActivity,
                        if (i < userReview.rating) {
                            R.drawable.icon_38_star_active
                        } else {
                            R.drawable.icon_38_star_inactive
                        },
                    ),
                )
            }
        }

        // Clears the reviewed state a previous bind may have set when this merchant has no review
        // by the passenger.
        if (merchantData.user_review == null) {
            binding.layoutSubmitReview.setIsReviewed(false)
            binding.layoutSubmitReview.lytMyReview.visibility = View.GONE
        }

        merchantData.top_review?.let { topReview ->
            binding.lblParentTopReview.visibility = View.VISIBLE

            binding.layoutOtherReview.layoutReview.lblUserName.text = topReview.enrich_name
            binding.layoutOtherReview.layoutReview.lblUserReview.apply {
                this.text = formatText(CyratroTextUtils.htmlToSpanned(topReview.content).toString().trim())
                movementMethod = LinkMovement.getInstance().apply {
                    setOnLinkClickListener { view: TextView, url: String ->
                        DialogHelper.openUrl(binding.root.context, url.toString())
                        true
                    }
                }
            }
            binding.layoutOtherReview.layoutReview.lblUserDate.text =
                DateHelper.reformatIsoDate(topReview.updated_at)

            var rateViews: ArrayList<ImageView> = ArrayList()
            rateViews.add(binding.layoutOtherReview.layoutReview.lytRatingViews.rs1)
            rateViews.add(binding.layoutOtherReview.layoutReview.lytRatingViews.rs2)
            rateViews.add(binding.layoutOtherReview.layoutReview.lytRatingViews.rs3)
            rateViews.add(binding.layoutOtherReview.layoutReview.lytRatingViews.rs4)
            rateViews.add(binding.layoutOtherReview.layoutReview.lytRatingViews.rs5)

            for (i in 0 until rateViews.size) {
                rateViews[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CyratroDetailActivity,
                        if (i < topReview.rating) {
                            R.drawable.icon_18_star_active
                        } else {
                            R.drawable.icon_18_star_inactive
                        },
                    ),
                )
            }

            // the report button is hidden on the passenger's own review
            PassengerSessionGuard.openLoginPage(this, false, true) { passenger: PassengerObject? ->
                if (passenger != null && passenger.memberShipId == topReview.enrich_id) {
                    binding.layoutOtherReview.layoutReview.imageMore.visibility = View.GONE
                } else {
                    binding.layoutOtherReview.layoutReview.imageMore.visibility = View.VISIBLE
                }
            }
        }

        // The report listener is attached only when a top review exists.
        if (merchantData.top_review == null) {
            binding.lblParentTopReview.visibility = View.GONE
        } else {
            // top_review is read again at click time, so a refetch changes which review gets
            // reported.
            binding.layoutOtherReview.layoutReview.imageMore.setOnSafeClickListener {
                val review = merchantData.top_review

                if (review != null) {
                    AnalyticsTracker.trackPageAction(
                        this@CyratroDetailActivity, AppConfig.VIEW_DISCOVER_DETAIL,
                        AppConfig.ACTION_DETAIL_REVIEW_REPORT,
                        resources.getResourceEntryName(binding.layoutOtherReview.layoutReview.imageMore.id),
                        analyticsParams = analyticsParams
                    )
                    DialogHelper.showReportReviewDialog(
                        this@CyratroDetailActivity,
                        reviewViewModel,
                        reviewViewModel.getUserFlagList(),
                        review
                    )
                }
            }
        }

        val openingHours = merchantData.opening_hours
        if (openingHours != null) {
            // groupBy keeps the order in which days first appear, so rows follow the data's order,
            // not weekday order. Only the first two time ranges of a day are shown. More than
            // seven distinct day keys would index past the seven rows.
            val grouped = openingHours.groupBy({ it.day }, { it })

            val lblDayNames = ArrayList<TextView>()
            lblDayNames.add(binding.openingHoursLayout.lblDayName1)
            lblDayNames.add(binding.openingHoursLayout.lblDayName2)
            lblDayNames.add(binding.openingHoursLayout.lblDayName3)
            lblDayNames.add(binding.openingHoursLayout.lblDayName4)
            lblDayNames.add(binding.openingHoursLayout.lblDayName5)
            lblDayNames.add(binding.openingHoursLayout.lblDayName6)
            lblDayNames.add(binding.openingHoursLayout.lblDayName7)

            val hours = ArrayList<TripleTextBinding2>()
            hours.add(binding.openingHoursLayout.dayBinding1)
            hours.add(binding.openingHoursLayout.dayBinding2)
            hours.add(binding.openingHoursLayout.dayBinding3)
            hours.add(binding.openingHoursLayout.dayBinding4)
            hours.add(binding.openingHoursLayout.dayBinding5)
            hours.add(binding.openingHoursLayout.dayBinding6)
            hours.add(binding.openingHoursLayout.dayBinding7)

            var index = 0
            // Any key other than "1" to "6" gets the Sunday label, including "0", "7" or an empty
            // key.
            grouped.forEach { entry ->
                val day = when (entry.key) {
                    "1" -> "detail_opening_hours_mon"
                    "2" -> "detail_opening_hours_tue"
                    "3" -> "detail_opening_hours_wed"
                    "4" -> "detail_opening_hours_thu"
                    "5" -> "detail_opening_hours_fri"
                    "6" -> "detail_opening_hours_sat"
                    else -> "detail_opening_hours_sun"
                }

                val times = entry.value
                val time1 = times[0]

                hours[index].lblDayName.text =
                    LanguageManager.getText(this@CyratroDetailActivity, day)
                hours[index].lblDayTime1.text =
                    "${DateHelper.formatTime(time1.start_hours)} - ${DateHelper.formatTime(time1.end_hours)}"

                if (times.size > 1) {
                    val time2 = times[1]
                    hours[index].lblDayTime2.visibility = View.VISIBLE
                    hours[index].lblDayTime2.text =
                        "${DateHelper.formatTime(time2.start_hours)} - ${DateHelper.formatTime(time2.end_hours)}"
                } else {
                    hours[index].lblDayTime2.visibility = View.GONE
                }

                index++
            }

            // Rows past the last filled one are hidden. For example, five days leave rows 6 and 7
            // hidden.
            for (i in index until lblDayNames.size) {
                lblDayNames[i].visibility = View.GONE
                hours[i].root.visibility = View.GONE
            }
        }

        binding.openingHoursLayout.lblPublicHol.text = if (merchantData.public_holiday) {
            LanguageManager.getText(this, "detail_opening_public")
        } else {
            LanguageManager.getText(this, "detail_closed_public")
        }

        // No separator is added between the configured base URL and the type. For example, type
        // "dining" and id "42" give base + "dining/42".
        binding.layoutInfo.btnShare.setOnClickListener {
            val sb = StringBuilder()
            val shareUrl = ConfigLoader.getConfig(this@CyratroDetailActivity, "URL_SHARE_POI")
            sb.append(shareUrl)
            sb.append(merchantData.type)
            sb.append("/")
            sb.append(merchantData.merchantId)
            DeepLinkNavigator.share(this@CyratroDetailActivity, sb.toString())
        }

        // A page view is logged on every bind, including after refreshes and returns from other
        // screens.
        AnalyticsTracker.trackPageAction(
            this@CyratroDetailActivity, AppConfig.VIEW_DISCOVER_DETAIL,
            analyticsParams = analyticsParams,
            loadDuration = getLoadDuration()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before setContentView so the first layout pass already runs without the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cyratro_detail)

        initViewModels()
        // Must follow initViewModels, because reviewViewModel is lateinit and only assigned there.
        reviewViewModel.attachView(this)

        // The deal extra is checked first, so when newIntent is given both a deal and a merchant,
        // the merchant extra is ignored. A deal only fills the header fields, so a loading state
        // is shown while the full merchant is fetched.
        if (intent.hasExtra(KEY_EXTRA_DEAL)) {
            val json = intent.getStringExtra(KEY_EXTRA_DEAL)
            deal = Gson().fromJson(json, Deal::class.java)
            bindDeal()
            showProgressBar()
            fetchMerchant()
        } else if (intent.hasExtra(KEY_EXTRA_MERCHANT)) {
            val json = intent.getStringExtra(KEY_EXTRA_MERCHANT)
            merchantData = Gson().fromJson(json, CyratroMerchantData::class.java)
            // A merchant passed in without opening hours is treated as incomplete and fetched
            // again. Otherwise it is bound straight from the extra with no network call.
            if(merchantData.opening_hours.isNullOrEmpty()) {
                fetchMerchant()
            } else {
                bindMerchant()
            }
        }

        // The flag is read only when the extra is present. Otherwise fromTravelPlan stays false.
        if (intent.hasExtra(KEY_EXTRA_FROM_TRAVEL_PLAN)) {
            fromTravelPlan = intent.getBooleanExtra(KEY_EXTRA_FROM_TRAVEL_PLAN, false)
        }

        val radius = binding.root.context.resources.getDimension(R.dimen.offset_small)
        binding.layoutInfo.image.shapeAppearanceModel = binding.layoutInfo.image.shapeAppearanceModel.toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()

        // The screen starts in the not-reviewed state. bindMerchant switches it when the passenger
        // has a review.
        binding.layoutSubmitReview.setIsReviewed(false)
        updateTravelPlanButton()
        setupListeners()
    }

    /**
     * Switches the add button between its two styles. The icon is tinted with the same color name
     * as the text, and MULTIPLY keeps the icon's own alpha.
     */
    fun updateTravelPlanButton() {
        var textId = ""
        var bgColorId = ""

        if (inTravelPlan) {
            binding.layoutAdd.background = ContextCompat.getDrawable(
                this, R.drawable.transparent_button_rounded_background
            )
            bgColorId = "cyratroButton"
            binding.lblEditTravelPlan.setTextColor(
                resolveColorResource(
                    this,
                    "cyratroButton"
                )
            )
            binding.setColorName("cyratroButton")
            textId = "remove_to_travel_plan"
        } else {
            binding.layoutAdd.background = ContextCompat.getDrawable(
                this, R.drawable.button_rounded_background
            )
            bgColorId = "cyratroWhite"
            binding.setColorName("cyratroWhite")
            textId = "detail_add_itinerary_btn"
        }

        binding.setTextKey(textId)
        binding.icAddItinerary.setColorFilter(
            resolveColorResource(
                this,
                bgColorId
            ),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * ViewModelProviders keeps these view models across configuration changes. The factory
     * supplies the repository and APIs each one needs.
     */
    private fun initViewModels() {
        locationViewModel = ViewModelProviders.of(
            this,
            ReviewRequestParams(cyratroRepository = CyratroRepository(GalleryApiImpl(this)))
        ).get(PoiViewModel::class.java)

        val reviewApi = ReviewRepository(ReviewApiImpl(this))
        val galleryApi = CyratroRepository(GalleryApiImpl(this))

        reviewViewModel = ViewModelProviders.of(
            this,
            ReviewRequestParams(
                cyratroRepository = galleryApi,
                reviewRepository = reviewApi
            )
        ).get(ReviewViewModel::class.java)
    }

    /**
     * Every RESULT_OK reaches the final fetchMerchant, whatever the request code: 201 from a
     * submitted review, 205 from the gallery, 206 from the review list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201 || requestCode == 205) {
                fetchMerchant()
            } else if (requestCode == 206) {
                // The review list returns its flag list as UserFlagListResponse JSON. If the extra
                // is absent, the view model's list is left unchanged.
                val userFlagListStr = data?.getStringExtra("KEY_USER_FLAG_RESPONSE")

                if (userFlagListStr != null) {
                    val userFlagList = Gson().fromJson(userFlagListStr, UserFlagListResponse::class.java)
                    reviewViewModel.updateUserFlagList(userFlagList.data)
                }
            }
            fetchMerchant()
        }
    }

    /**
     * Binds only the fields a deal carries. Rating, hours, map and reviews wait for the merchant
     * fetch.
     */
    fun bindDeal() {
        if (!this::deal.isInitialized) return

        binding.layoutInfo.lblPlaceName.text = deal.name
        binding.layoutInfo.lblAddress.text = deal.address

        binding.layoutInfo.lblDescription.apply {
            text = formatText(CyratroTextUtils.htmlToSpanned(deal.description).toString().trim())
            movementMethod = LinkMovement.getInstance().apply {
                setOnLinkClickListener { view: TextView, url: String ->
                    DialogHelper.openUrl(binding.root.context, url.toString())
                    true
                }
            }
        }

        Glide.with(binding.layoutInfo.image)
            .load(deal.logo)
            .placeholder(R.drawable.img_article_placeholder)
            .into(binding.layoutInfo.image)
    }

    /**
     * Needs deal or merchantData to be initialized. With neither set, reading merchantData throws
     * UninitializedPropertyAccessException. When both are set, the deal's type and shop id win.
     */
    fun fetchMerchant() {
        var type = ""
        var merchantId = ""
        if (this::deal.isInitialized) {
            type = deal.dealMerchantType
            merchantId = deal.merchant_shop_id
        } else {
            type = merchantData.type
            merchantId = merchantData.merchantId
        }

        // The request runs inside the login guard and receives whatever passenger it provides.
        PassengerSessionGuard.openLoginPage(this, false, true) { passenger ->
            locationViewModel.getMerchantDetail(
                passenger = passenger,
                type = type,
                merchantId = merchantId,
                callback = object : MerchantDetailCallback {
                    override fun onStart() {

                    }

                    override fun onSuccess(cyratroMerchant: CyratroMerchant) {
                        // A response without data leaves the current merchantData and views as
                        // they are, but the loading state and the refresh spinner are still
                        // cleared.
                        if (cyratroMerchant.data != null) {
                            merchantData = cyratroMerchant.data
                            bindMerchant()
                        }

                        hideProgressBar()
                        binding.refresh.isRefreshing = false
                    }

                    // On failure the current data stays on screen, and only the loading indicators
                    // are cleared.
                    override fun onFailure(message: String?) {
                        binding.refresh.isRefreshing = false
                        hideProgressBar()
                    }
                }
            )
        }
    }

    companion object {
        val KEY_EXTRA_DEAL = "KEY_DEAL"
        val KEY_EXTRA_MERCHANT = "KEY_MERCHANT"
        val KEY_EXTRA_FROM_TRAVEL_PLAN = "KEY_FROM_TRAVEL_PLAN"
        /**
         * The travel plan flag is always written, while the deal and merchant extras are written
         * only when non-null. When both are set, onCreate reads the deal.
         */
        fun newIntent(
            context: Context,
            data: Deal? = null,
            plan: Boolean = false,
            merchant: CyratroMerchantData? = null
        ): Intent {
            val intent = Intent(context, CyratroDetailActivity::class.java)
            if (data != null) {
                val json = Gson().toJson(data)
                intent.putExtra(KEY_EXTRA_DEAL, json)
            }

            intent.putExtra(KEY_EXTRA_FROM_TRAVEL_PLAN, plan)

            if (merchant != null) {
                val json1 = Gson().toJson(merchant)
                intent.putExtra(KEY_EXTRA_MERCHANT, json1)
            }

            return intent
        }
    }

}
